/*
 * Gives typed access to the views of the activity_asset layout, so callers read fields instead of
 * looking views up by id. Both inflate methods end in bind, and bind can also take a view tree
 * that already exists. bind looks up ten child views in a fixed order and builds the binding only
 * when every one is found. If one is missing, it throws an exception that names the first id it
 * failed to find. The root and the children are held in final fields that never change after
 * construction.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

/**
 * The constructor is private, so instances come only from bind, and every public field has already
 * been checked as present by the time a caller can read it.
 */
public final class ActivityAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityAssetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull SwipeListView listItem,
      @NonNull ProgressBar progressbar, @NonNull ProgressBar progressbar2,
      @NonNull TextView tvIncomeMoney, @NonNull TextView tvPayMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes in the XML are not applied until the returned root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters, and attaching is
    // left to addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.list_item;
      // findChildViewById has a generic return type, so if a view of another class carries
      // list_item, this assignment throws ClassCastException instead of taking the null branch.
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all ten lookups have already succeeded.
      return new ActivityAssetBinding((LinearLayout) rootView, btnAdd, cancel, imgBack, listItem,
          progressbar, progressbar2, tvIncomeMoney, tvPayMoney, tvTitle, tvTotalMoney);
    }
    // Control reaches this line only through a break, so id always holds the id whose lookup just
    // failed. getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
