/*
 * Binds activity_permissions, whose layout has no child views referenced here, so the binding
 * holds only its LinearLayout root. Both inflate overloads end in bind, which does no id lookups
 * and simply wraps the root.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalneno.savamoney.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPermissionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard. A null root
    // throws NullPointerException with the message rootView before reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast still requires the root to be a LinearLayout, otherwise ClassCastException is
    // thrown.
    return new ActivityPermissionsBinding((LinearLayout) rootView);
  }
}
