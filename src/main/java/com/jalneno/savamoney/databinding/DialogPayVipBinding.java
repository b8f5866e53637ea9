/*
 * Holds the views of the dialog_pay_vip layout under a RelativeLayout root: two LinearLayout rows
 * (btn_alipay, btn_wechat), a close area, four ImageViews, two RelativeLayout groups and three
 * text views. inflate creates the view tree and hands it to bind. bind looks up all twelve
 * required children in a fixed order and returns the binding only if each one is found. Otherwise
 * it throws a NullPointerException naming the first absent id, so a layout that lacks one of these
 * ids fails at bind time rather than when a field is used.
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

@SuppressWarnings("all")
public final class DialogPayVipBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout close;

  /**
   * ic_ali and ic_wx are ids separate from iv_alipay and iv_wechat, and bind requires all four
   * ImageViews, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView icAli;

  @NonNull
  public final ImageView icWx;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout rlAliType;

  @NonNull
  public final RelativeLayout rlWxType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  private DialogPayVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAlipay,
      @NonNull TextView btnRight, @NonNull LinearLayout btnWechat, @NonNull LinearLayout close,
      @NonNull ImageView icAli, @NonNull ImageView icWx, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivWechat, @NonNull RelativeLayout rlAliType,
      @NonNull RelativeLayout rlWxType, @NonNull TextView tv1, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnRight = btnRight;
    this.btnWechat = btnWechat;
    this.close = close;
    this.icAli = icAli;
    this.icWx = icWx;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.rlAliType = rlAliType;
    this.rlWxType = rlWxType;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false, and the explicit
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_alipay, btn_right, btn_wechat, close, ic_ali, ic_wx,
    // iv_alipay, iv_wechat, rl_ali_type, rl_wx_type, tv_1, tv_content. If both iv_alipay and
    // tv_content are missing, only iv_alipay is reported, because the first failure breaks out of
    // the block with id still holding its value.
    missingId: {
      id = R.id.btn_alipay;
      LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ic_ali;
      ImageView icAli = ViewBindings.findChildViewById(rootView, id);
      if (icAli == null) {
        break missingId;
      }

      id = R.id.ic_wx;
      ImageView icWx = ViewBindings.findChildViewById(rootView, id);
      if (icWx == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_ali_type;
      RelativeLayout rlAliType = ViewBindings.findChildViewById(rootView, id);
      if (rlAliType == null) {
        break missingId;
      }

      id = R.id.rl_wx_type;
      RelativeLayout rlWxType = ViewBindings.findChildViewById(rootView, id);
      if (rlWxType == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogPayVipBinding((RelativeLayout) rootView, btnAlipay, btnRight, btnWechat,
          close, icAli, icWx, ivAlipay, ivWechat, rlAliType, rlWxType, tv1, tvContent);
    }
    // Reached only through a break, when id names the failed lookup; getResourceName turns it into
    // text such as package:id/btn_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
