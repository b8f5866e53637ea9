/*
 * Binds a tree inflated from R.layout.activity_setting and exposes its eleven required children as
 * typed final fields. The inflate overloads inflate the resource and pass its root to bind, which
 * also accepts a tree built elsewhere. bind resolves each id in a fixed order, breaks out at the
 * first one with no matching view, and turns that id into a named NullPointerException. When every
 * lookup succeeds, the private constructor stores them all, so no field is ever null.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAbout;

  @NonNull
  public final RelativeLayout btnLock;

  @NonNull
  public final RelativeLayout btnPermiss;

  @NonNull
  public final RelativeLayout btnPrivacy;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final RelativeLayout btnSdk;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final TextView btnZx;

  @NonNull
  public final ImageView ivLock;

  /**
   * Bound from the id tv. The field name follows that id as it stands.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only source of instances. Six parameters are RelativeLayout and four
   * are TextView, so argument order is not type-checked beyond that.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAbout, @NonNull RelativeLayout btnLock,
      @NonNull RelativeLayout btnPermiss, @NonNull RelativeLayout btnPrivacy,
      @NonNull TextView btnQuit, @NonNull RelativeLayout btnSdk, @NonNull RelativeLayout btnUpdate,
      @NonNull TextView btnZx, @NonNull ImageView ivLock, @NonNull TextView tv,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnLock = btnLock;
    this.btnPermiss = btnPermiss;
    this.btnPrivacy = btnPrivacy;
    this.btnQuit = btnQuit;
    this.btnSdk = btnSdk;
    this.btnUpdate = btnUpdate;
    this.btnZx = btnZx;
    this.ivLock = ivLock;
    this.tv = tv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. Parent-dependent layout attributes on
    // the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching waits for the next step so bind
    // receives this layout's root rather than the parent, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before every lookup, so when a break happens it names the failing view. For
      // example, if btn_about through btn_quit are found but btn_sdk is not, the message names
      // id/btn_sdk.
      id = R.id.btn_about;
      RelativeLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      RelativeLayout btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_permiss;
      RelativeLayout btnPermiss = ViewBindings.findChildViewById(rootView, id);
      if (btnPermiss == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      RelativeLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      // btn_quit is looked up as a TextView although most btn_ ids here are RelativeLayouts. A
      // view of the wrong class with this id throws ClassCastException at the assignment rather
      // than the error below.
      id = R.id.btn_quit;
      TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_sdk;
      RelativeLayout btnSdk = ViewBindings.findChildViewById(rootView, id);
      if (btnSdk == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RelativeLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_zx;
      TextView btnZx = ViewBindings.findChildViewById(rootView, id);
      if (btnZx == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The argument order must match the
      // constructor, since a swap between same-typed views would still compile.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAbout, btnLock, btnPermiss,
          btnPrivacy, btnQuit, btnSdk, btnUpdate, btnZx, ivLock, tv, tvTips);
    }
    // Reached only through a break. getResourceName converts the failing id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
