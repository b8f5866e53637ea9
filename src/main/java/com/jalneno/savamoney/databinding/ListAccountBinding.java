/*
 * Binds the list_account layout, whose root is a SwipeItemLayout holding a button, an image, a
 * relative layout and two text views. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the five children by id in a fixed order and builds the binding with all
 * of them, or throws naming the first id it could not find.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeItemLayout;

public final class ListAccountBinding implements ViewBinding {
  /**
   * Typed as SwipeItemLayout, so getRoot returns that class and callers need no cast.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemTitle;

  private ListAccountBinding(@NonNull SwipeItemLayout rootView, @NonNull Button btnUpdata,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llView, @NonNull TextView tvItemMoney,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.ivIcon = ivIcon;
    this.llView = llView;
    this.tvItemMoney = tvItemMoney;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the swipe root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. When attachToParent is true,
    // addView attaches the view afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is looked up first, so a layout missing every child reports btn_updata.
      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_item_money;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast to SwipeItemLayout runs only after all five children were found; a root of
      // another type throws ClassCastException here.
      return new ListAccountBinding((SwipeItemLayout) rootView, btnUpdata, ivIcon, llView,
          tvItemMoney, tvItemTitle);
    }
    // Resolves the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
