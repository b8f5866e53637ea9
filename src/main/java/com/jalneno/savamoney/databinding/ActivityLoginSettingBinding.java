/*
 * Holds typed references to the root LinearLayout and six child views of the
 * activity_login_setting layout, so callers can reach them without looking them up themselves. A
 * caller either inflates the layout through one of the inflate overloads, which both end in bind,
 * or passes a view it has already inflated straight to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when all six are present. If any is missing it throws,
 * so a returned binding never carries a null view. All fields are final and are set once in the
 * private constructor.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivityLoginSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView changeGesture;

  @NonNull
  public final ConstraintLayout fingerprintCL;

  @NonNull
  public final ImageView fingerprintImg;

  @NonNull
  public final AppCompatTextView fingerprintTV;

  @NonNull
  public final ImageView gestureImg;

  @NonNull
  public final ConstraintLayout gestureLockCL;

  private ActivityLoginSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView changeGesture, @NonNull ConstraintLayout fingerprintCL,
      @NonNull ImageView fingerprintImg, @NonNull AppCompatTextView fingerprintTV,
      @NonNull ImageView gestureImg, @NonNull ConstraintLayout gestureLockCL) {
    this.rootView = rootView;
    this.changeGesture = changeGesture;
    this.fingerprintCL = fingerprintCL;
    this.fingerprintImg = fingerprintImg;
    this.fingerprintTV = fingerprintTV;
    this.gestureImg = gestureImg;
    this.gestureLockCL = gestureLockCL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true, so the parent only
    // supplies the root's layout params. The add happens explicitly below, which means bind always
    // receives the layout's own root and not the parent that an attaching inflate would return.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.changeGesture;
      AppCompatTextView changeGesture = ViewBindings.findChildViewById(rootView, id);
      if (changeGesture == null) {
        break missingId;
      }

      id = R.id.fingerprintCL;
      ConstraintLayout fingerprintCL = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCL == null) {
        break missingId;
      }

      id = R.id.fingerprintImg;
      ImageView fingerprintImg = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintImg == null) {
        break missingId;
      }

      id = R.id.fingerprintTV;
      AppCompatTextView fingerprintTV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTV == null) {
        break missingId;
      }

      id = R.id.gestureImg;
      ImageView gestureImg = ViewBindings.findChildViewById(rootView, id);
      if (gestureImg == null) {
        break missingId;
      }

      id = R.id.gestureLockCL;
      ConstraintLayout gestureLockCL = ViewBindings.findChildViewById(rootView, id);
      if (gestureLockCL == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all id checks have passed.
      return new ActivityLoginSettingBinding((LinearLayout) rootView, changeGesture, fingerprintCL,
          fingerprintImg, fingerprintTV, gestureImg, gestureLockCL);
    }
    // This is reached only through a break, with id holding the first absent view. getResourceName
    // gives a package:type/entry string such as com.jalneno.savamoney:id/fingerprintCL, and that
    // string becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
