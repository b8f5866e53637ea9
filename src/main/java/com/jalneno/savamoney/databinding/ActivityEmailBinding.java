/*
 * Turns one inflated activity_email layout into an object whose sixteen final fields point at its
 * required child views, with the RelativeLayout root reachable through getRoot. inflate builds the
 * tree from R.layout.activity_email and passes it to bind, which can also be called directly on an
 * existing tree. bind looks the ids up one by one in a fixed order and throws at the first missing
 * one, so it either returns a binding with every field set or returns nothing. Instances share no
 * state and hold references only; the views stay in whatever hierarchy holds them.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivityEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llView1;

  @NonNull
  public final RelativeLayout llView2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, because bind is the only caller and it passes views already checked to be non-null.
   */
  private ActivityEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnLogin, @NonNull LinearLayout btnSelect, @NonNull LinearLayout cancel,
      @NonNull EditText etCode, @NonNull EditText etEmail, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull RelativeLayout llView1,
      @NonNull RelativeLayout llView2, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnSelect = btnSelect;
    this.cancel = cancel;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent and without container-specific layout params, so the
    // caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching so that inflate returns the layout's own root
    // rather than the parent; passing the parent still lets LayoutInflater give the root layout
    // params for that parent. Calling with attachToParent true and a null parent throws
    // NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_get_code;
      // findChildViewById is generic, so the declared local type is what the found view is cast
      // to; a view with this id that is not a TextView fails with ClassCastException instead of a
      // null result.
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      RelativeLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      RelativeLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout; all sixteen lookups have passed by this point.
      return new ActivityEmailBinding((RelativeLayout) rootView, btnGetCode, btnLogin, btnSelect,
          cancel, etCode, etEmail, imgBack, ivIcon, ivLogo, llView1, llView2, tvBack, tvDesc,
          tvDesc2, tvTime, tvTips);
    }
    // Only a break reaches this line, leaving id set to the first absent view: if every lookup up
    // to tv_desc2 succeeded and tv_time failed, the message names R.id.tv_time in
    // getResourceName's package:type/entry form, and tv_tips is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
