/*
 * Binds a list_vip_item tree rooted at a RelativeLayout and exposes eight required children as
 * final fields: five TextViews, an ImageView and two LinearLayouts. inflate builds the tree, and
 * bind searches for each child by id in a fixed order. If all are found, bind calls the private
 * constructor. Otherwise it throws with the resource name of the first id not found. Unlike the
 * list_type_item binding, rlItem here is a separate child found by lookup, not the root.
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

public final class ListVipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so only TextView members are reachable through this field without a cast.
   */
  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivBg;

  /**
   * Here ll_view is a LinearLayout, while the other item bindings bind an ll_view of
   * RelativeLayout type. Each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout llView;

  /**
   * Looked up under rl_item like the other children, so the layout must contain a child with that
   * id below the root.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSymbol;

  /**
   * The parameter order must match the call in bind. Most arguments are TextViews, so a swapped
   * pair would compile but bind the wrong view.
   */
  private ListVipItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRight,
      @NonNull ImageView ivBg, @NonNull LinearLayout llView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvDesc, @NonNull TextView tvItemTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBg = ivBg;
    this.llView = llView;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvMoney = tvMoney;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind was given, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root instead of the parent, so bind searches the
    // right tree. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVipItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order, and the first null breaks out with id holding that view's id. If
      // both tv_money and tv_symbol were missing, only tv_money would be reported.
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ListVipItemBinding((RelativeLayout) rootView, btnRight, ivBg, llView, rlItem,
          tvDesc, tvItemTitle, tvMoney, tvSymbol);
    }
    // getResourceName turns the id into text, such as com.jalneno.savamoney:id/tv_symbol, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
