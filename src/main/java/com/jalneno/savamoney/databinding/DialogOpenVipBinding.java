/*
 * Binds the dialog_open_vip layout to typed fields, so callers reach its two text buttons, close
 * area and two text views without repeated lookups. Both inflate overloads end in bind, which
 * resolves each required child by id and then either builds the object or throws, naming the first
 * id it could not find. The root is a RelativeLayout, returned by getRoot.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

@SuppressWarnings("all")
public final class DialogOpenVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  private DialogOpenVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout close, @NonNull TextView tv1,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.close = close;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent without adding the view. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check, so a break leaves id naming the first missing
    // view, and the views after it are never looked up.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      return new DialogOpenVipBinding((RelativeLayout) rootView, btnLeft, btnRight, close, tv1,
          tvContent);
    }
    // getResourceName turns the int id into text of the form package:id/btn_right for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
