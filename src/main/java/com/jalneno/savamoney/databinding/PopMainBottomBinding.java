/*
 * Binds the pop_main_bottom layout, exposing its three LinearLayout children as final fields once
 * each has been found. inflate builds the tree and passes it to bind, which searches the children
 * in a fixed order and throws on the first one missing. A returned binding therefore always holds
 * all three views.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopMainBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnJizhang;

  @NonNull
  public final LinearLayout btnSavamoney;

  @NonNull
  public final LinearLayout btnZz;

  /**
   * Private; instances come only from bind, after every child lookup has succeeded.
   */
  private PopMainBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnJizhang,
      @NonNull LinearLayout btnSavamoney, @NonNull LinearLayout btnZz) {
    this.rootView = rootView;
    this.btnJizhang = btnJizhang;
    this.btnSavamoney = btnSavamoney;
    this.btnZz = btnZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root, which bind needs, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_main_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainBottomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups follow field order; with btn_jizhang present and btn_savamoney absent, the block
      // is left there and btn_zz is never searched.
      id = R.id.btn_jizhang;
      LinearLayout btnJizhang = ViewBindings.findChildViewById(rootView, id);
      if (btnJizhang == null) {
        break missingId;
      }

      id = R.id.btn_savamoney;
      LinearLayout btnSavamoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSavamoney == null) {
        break missingId;
      }

      id = R.id.btn_zz;
      LinearLayout btnZz = ViewBindings.findChildViewById(rootView, id);
      if (btnZz == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new PopMainBottomBinding((LinearLayout) rootView, btnJizhang, btnSavamoney, btnZz);
    }
    // id holds the first child that was not found, so the exception names exactly one view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
