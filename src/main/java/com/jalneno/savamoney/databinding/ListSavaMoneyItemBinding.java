/*
 * Binds one inflated list_sava_money_item tree rooted at a SwipeItemLayout. Its fifteen required
 * children are held as final fields. inflate creates the tree, and bind resolves each child by id
 * before calling the private constructor. A missing child ends bind with an exception naming the
 * first id not found, so a returned instance always has every field set. Unlike the
 * list_sava_money_item2 binding, this one carries two CardViews, a single ProgressBar and an extra
 * tv_typename text.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeItemLayout;

public final class ListSavaMoneyItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdata;

  /**
   * car and cardview are bound under two distinct ids, and both must be present in the layout.
   */
  @NonNull
  public final CardView car;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llView;

  /**
   * A single bar under the id progressbar, so the layout must not rename it with a number suffix.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypename;

  /**
   * Private, so instances come only through bind. The parameter order must line up with the call
   * in bind, because same-typed arguments would compile even if swapped.
   */
  private ListSavaMoneyItemBinding(@NonNull SwipeItemLayout rootView, @NonNull Button btnArchive,
      @NonNull Button btnDelete, @NonNull Button btnUpdata, @NonNull CardView car,
      @NonNull CardView cardview, @NonNull ImageView ivIcon, @NonNull ImageView ivRight,
      @NonNull RelativeLayout llView, @NonNull ProgressBar progressbar,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemTitle, @NonNull TextView tvProgress,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnDelete = btnDelete;
    this.btnUpdata = btnUpdata;
    this.car = car;
    this.cardview = cardview;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llView = llView;
    this.progressbar = progressbar;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvProgress = tvProgress;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    // Returns the SwipeItemLayout that bind received and cast, typed so callers need no further
    // cast.
    return rootView;
  }

  @NonNull
  public static ListSavaMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree, so a caller must add the root to a container itself before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSavaMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the item root, not the parent. The root
    // is then added by hand when asked. A null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.list_sava_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSavaMoneyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this fixed order, and the first miss breaks out with id set to that view.
      id = R.id.btn_archive;
      Button btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      // If both car and cardview were absent, the exception would name only car, since it is
      // looked up first.
      id = R.id.car;
      CardView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast requires the layout root
      // to be a SwipeItemLayout.
      return new ListSavaMoneyItemBinding((SwipeItemLayout) rootView, btnArchive, btnDelete,
          btnUpdata, car, cardview, ivIcon, ivRight, llView, progressbar, tvItemDesc, tvItemTitle,
          tvProgress, tvTotalMoney, tvTypename);
    }
    // getResourceName yields package:type/name text, such as com.jalneno.savamoney:id/tv_typename,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
