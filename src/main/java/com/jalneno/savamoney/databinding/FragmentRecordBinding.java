/*
 * Inflates or wraps fragment_record and exposes eight child views as final fields, among them a
 * CardView and an SViewPager. Both inflate overloads lead into bind. bind resolves the IDs one by
 * one and builds the holder only when all eight are found; otherwise it throws, naming the first
 * absent ID. The root must be a LinearLayout.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAsset;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final SViewPager viewpager;

  /**
   * Private, so each instance comes from bind with every view already non-null.
   */
  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAsset,
      @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2, @NonNull CardView cardview,
      @NonNull TextView tv, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull SViewPager viewpager) {
    this.rootView = rootView;
    this.btnAsset = btnAsset;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.cardview = cardview;
    this.tv = tv;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. parent, if present, only shapes layout params, and attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the missing view.
    int id;
    // Control leaves this block by break only on a failed lookup; the return inside is the only
    // path to a result.
    missingId: {
      id = R.id.btn_asset;
      LinearLayout btnAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnAsset == null) {
        break missingId;
      }

      id = R.id.btn_item1;
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The ID tv is checked between cardview and tv_item1, so if cardview and tv are both absent,
      // cardview is named.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      SViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout ends in
      // ClassCastException, not the message below.
      return new FragmentRecordBinding((LinearLayout) rootView, btnAsset, btnItem1, btnItem2,
          cardview, tv, tvItem1, tvItem2, viewpager);
    }
    // id holds the last ID assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
