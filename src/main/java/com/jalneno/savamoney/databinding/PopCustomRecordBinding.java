/*
 * Binds pop_custom_record, a LinearLayout root with two TextViews, an EditText and an ImageView.
 * bind checks btn_sure, ed_custom, ic_title and tv_title in that order and builds the binding only
 * when all four exist. A caller holding an instance can therefore use every field without null
 * checks.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopCustomRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  /**
   * Only a reference is held, so reading its text at any time gives the current contents; the
   * binding keeps no copy.
   */
  @NonNull
  public final EditText edCustom;

  @NonNull
  public final ImageView icTitle;

  @NonNull
  public final TextView tvTitle;

  private PopCustomRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText edCustom, @NonNull ImageView icTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edCustom = edCustom;
    this.icTitle = icTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must place getRoot() in some container or window before
    // it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_custom_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      // Found views stay in locals until every lookup has passed, so a failure partway leaves no
      // partly filled binding behind.
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_custom;
      EditText edCustom = ViewBindings.findChildViewById(rootView, id);
      if (edCustom == null) {
        break missingId;
      }

      id = R.id.ic_title;
      ImageView icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopCustomRecordBinding((LinearLayout) rootView, btnSure, edCustom, icTitle,
          tvTitle);
    }
    // For example, a layout without ic_title gives a NullPointerException whose message ends in
    // id/ic_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
