/*
 * Wraps the tab_main_center layout, whose root is a single ImageView with no children to look up.
 * Binding checks only for null and casts the root.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalneno.savamoney.R;

public final class TabMainCenterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TabMainCenterBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_main_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainCenterBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so null is the only failure reported, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout or the view passed in has a root other than an
    // ImageView.
    return new TabMainCenterBinding((ImageView) rootView);
  }
}
