/*
 * Binds the activity_gesture_login layout to a GestureLockDisplayView, a GestureLockLayout and
 * three TextViews under a ConstraintLayout root. inflate creates the tree, and bind resolves each
 * child by id in the order display_view, gesture_view, hintTV, reSet, setting_hint. The
 * constructor stores them in public final fields for callers to read. The first id that cannot be
 * found stops the lookup and is named in a NullPointerException.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.gesture.gesture.GestureLockDisplayView;
import com.jalneno.savamoney.gesture.gesture.GestureLockLayout;

public final class ActivityGestureLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureLockDisplayView displayView;

  @NonNull
  public final GestureLockLayout gestureView;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView settingHint;

  private ActivityGestureLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockDisplayView displayView, @NonNull GestureLockLayout gestureView,
      @NonNull TextView hintTV, @NonNull TextView reSet, @NonNull TextView settingHint) {
    this.rootView = rootView;
    this.displayView = displayView;
    this.gestureView = gestureView;
    this.hintTV = hintTV;
    this.reSet = reSet;
    this.settingHint = settingHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no parent LayoutParams and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root. A non-null parent still shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_gesture_login, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.display_view;
      GestureLockDisplayView displayView = ViewBindings.findChildViewById(rootView, id);
      if (displayView == null) {
        break missingId;
      }

      id = R.id.gesture_view;
      GestureLockLayout gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      // R.id.hintTV is the same id the gesture lock layout uses, but the search covers only
      // rootView's descendants, so the match comes from this layout.
      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.reSet;
      TextView reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.setting_hint;
      TextView settingHint = ViewBindings.findChildViewById(rootView, id);
      if (settingHint == null) {
        break missingId;
      }

      return new ActivityGestureLoginBinding((ConstraintLayout) rootView, displayView, gestureView,
          hintTV, reSet, settingHint);
    }
    // For example, if display_view and gesture_view exist but hintTV does not, id still holds
    // R.id.hintTV and the message ends in id/hintTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
