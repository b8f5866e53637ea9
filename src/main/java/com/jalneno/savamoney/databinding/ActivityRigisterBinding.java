/*
 * Wraps a tree inflated from R.layout.activity_rigister and exposes its sixteen required child
 * views as typed final fields, so callers need no lookups or casts of their own. Either inflate
 * overload inflates the resource and passes its root to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind resolves every child id in a fixed order and hands the
 * results to the private constructor. Each instance therefore either holds every view or was never
 * created. getRoot returns the RelativeLayout the lookups started from.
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

public final class ActivityRigisterBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts it to RelativeLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edVerify;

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
   * The constructor is private, so bind is the only way to build an instance. It stores views that
   * bind has already checked for null, which is what backs the NonNull annotations on the public
   * fields.
   */
  private ActivityRigisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout btnSelect, @NonNull TextView btnVerify, @NonNull LinearLayout cancel,
      @NonNull EditText edPhone, @NonNull EditText edVerify, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull RelativeLayout llView1,
      @NonNull RelativeLayout llView2, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSelect = btnSelect;
    this.btnVerify = btnVerify;
    this.cancel = cancel;
    this.edPhone = edPhone;
    this.edVerify = edVerify;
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

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's parent-dependent
   * layout attributes are not turned into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ActivityRigisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRigisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is left to the next step because inflating with attach set to true returns the
    // parent, and bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.activity_rigister, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds all sixteen ids, but it must itself be a
   * RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityRigisterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if btn_login is found but btn_select is not, id equals R.id.btn_select at the
      // throw and the message names id/btn_select.
      id = R.id.btn_login;
      // findChildViewById returns null when no view under rootView carries the id. The assignment
      // to TextView also casts, so a view of another class with this id throws ClassCastException
      // instead of reaching the error below.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_verify;
      EditText edVerify = ViewBindings.findChildViewById(rootView, id);
      if (edVerify == null) {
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

      // Reached only when all sixteen lookups succeeded. The argument order must match the
      // constructor's parameter list, because many neighbours share a type and a swap would still
      // compile.
      return new ActivityRigisterBinding((RelativeLayout) rootView, btnLogin, btnSelect, btnVerify,
          cancel, edPhone, edVerify, imgBack, ivIcon, ivLogo, llView1, llView2, tvBack, tvDesc,
          tvDesc2, tvTime, tvTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so code that wants to
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
