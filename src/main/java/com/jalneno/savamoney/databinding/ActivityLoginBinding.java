/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to twelve typed child-view
 * fields. inflate creates the hierarchy and passes it to bind, and bind alone can also wrap a
 * hierarchy inflated elsewhere. Lookups run in a fixed order, and the first absent ID ends binding
 * with a NullPointerException that names it.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLogin1;

  @NonNull
  public final LinearLayout btnLogin2;

  /**
   * btnSelect is a RelativeLayout, while btnLogin1 and btnLogin2 are LinearLayouts. Code that
   * treats them alike can rely only on the ViewGroup and View methods they share.
   */
  @NonNull
  public final RelativeLayout btnSelect;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreatid;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, and bind has null-checked every argument before calling it.
   * Several parameters share a type, so a swapped argument would compile silently. The order must
   * match the call in bind.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLogin1,
      @NonNull LinearLayout btnLogin2, @NonNull RelativeLayout btnSelect,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLogo, @NonNull TextView tvBack, @NonNull TextView tvCreatid,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin1 = btnLogin1;
    this.btnLogin2 = btnLogin2;
    this.btnSelect = btnSelect;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.tvBack = tvBack;
    this.tvCreatid = tvCreatid;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, the view under which all twelve children
    // were found.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's own layout_width and layout_height are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is left to addView below, so
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is added before bind runs,
      // so it stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Worked example: if tv_desc were absent, the first nine lookups would succeed and the tenth
    // would return null. The break would skip the constructor with id still R.id.tv_desc, and the
    // message would end with id/tv_desc.
    missingId: {
      id = R.id.btn_login1;
      LinearLayout btnLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin1 == null) {
        break missingId;
      }

      id = R.id.btn_login2;
      LinearLayout btnLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin2 == null) {
        break missingId;
      }

      id = R.id.btn_select;
      RelativeLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_creatid;
      TextView tvCreatid = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatid == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The cast to RelativeLayout
      // is the last check that can fail.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin1, btnLogin2, btnSelect,
          cancel, imgBack, ivIcon, ivLogo, tvBack, tvCreatid, tvDesc, tvName, tvTips);
    }
    // Resolves the ID through rootView's resources. Because the exception follows, bind never
    // returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
