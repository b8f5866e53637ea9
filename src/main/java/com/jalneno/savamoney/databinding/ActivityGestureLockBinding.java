/*
 * Binds the activity_gesture_lock layout. inflate builds the hierarchy, and bind fetches a
 * GestureLockLayout, a Group, two TextViews and an ImageView by id. The private constructor stores
 * them together with the ConstraintLayout root. Lookups stop at the first absent id, in the order
 * gestureLock, group, hintTV, iv_heard, name, and that id's resource name goes into the thrown
 * NullPointerException.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.gesture.gesture.GestureLockLayout;

public final class ActivityGestureLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureLockLayout gestureLock;

  /**
   * A ConstraintLayout Group is a helper view declared in the layout, so it is found by id like
   * any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final TextView name;

  private ActivityGestureLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockLayout gestureLock, @NonNull Group group, @NonNull TextView hintTV,
      @NonNull ImageView ivHeard, @NonNull TextView name) {
    this.rootView = rootView;
    this.gestureLock = gestureLock;
    this.group = group;
    this.hintTV = hintTV;
    this.ivHeard = ivHeard;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, so the inflated root
    // reaches bind, not the parent.
    View root = inflater.inflate(R.layout.activity_gesture_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gestureLock;
      // findChildViewById returns a generic type that is assigned without a check, so a view of
      // another type under this id would fail with a ClassCastException.
      GestureLockLayout gestureLock = ViewBindings.findChildViewById(rootView, id);
      if (gestureLock == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityGestureLockBinding((ConstraintLayout) rootView, gestureLock, group, hintTV,
          ivHeard, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
