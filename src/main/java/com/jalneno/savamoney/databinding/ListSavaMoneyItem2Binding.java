/*
 * Binds one inflated list_sava_money_item2 tree whose root is a SwipeItemLayout. It exposes
 * seventeen required children as final fields: three Buttons, two ImageViews, a RelativeLayout,
 * seven ProgressBars and four TextViews. inflate creates the tree and passes its root to bind.
 * bind resolves every child by id in a fixed order, then calls the private constructor. If any
 * child is absent, no instance is made; bind throws with the name of the first absent id instead.
 * Callers thus get either every view or an exception, never a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeItemLayout;

/**
 * Once built, an instance holds only references and does no further lookups, so its fields stay
 * valid for as long as the view tree they point into.
 */
public final class ListSavaMoneyItem2Binding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout llView;

  /**
   * Seven separate bars, each under its own id from progressbar1 to progressbar7. bind requires
   * all seven, so a layout lacking any one of them makes bind throw.
   */
  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final ProgressBar progressbar3;

  @NonNull
  public final ProgressBar progressbar4;

  @NonNull
  public final ProgressBar progressbar5;

  @NonNull
  public final ProgressBar progressbar6;

  @NonNull
  public final ProgressBar progressbar7;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * The argument order here must match the order in which bind passes them. Several arguments
   * share a type, so a swap would still compile and would silently bind the wrong view.
   */
  private ListSavaMoneyItem2Binding(@NonNull SwipeItemLayout rootView, @NonNull Button btnArchive,
      @NonNull Button btnDelete, @NonNull Button btnUpdata, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull RelativeLayout llView,
      @NonNull ProgressBar progressbar1, @NonNull ProgressBar progressbar2,
      @NonNull ProgressBar progressbar3, @NonNull ProgressBar progressbar4,
      @NonNull ProgressBar progressbar5, @NonNull ProgressBar progressbar6,
      @NonNull ProgressBar progressbar7, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemTitle, @NonNull TextView tvProgress, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnDelete = btnDelete;
    this.btnUpdata = btnUpdata;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llView = llView;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.progressbar3 = progressbar3;
    this.progressbar4 = progressbar4;
    this.progressbar5 = progressbar5;
    this.progressbar6 = progressbar6;
    this.progressbar7 = progressbar7;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvProgress = tvProgress;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    // Returned with its SwipeItemLayout type rather than plain View, so callers can use that
    // class's own members without casting.
    return rootView;
  }

  @NonNull
  public static ListSavaMoneyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSavaMoneyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item root itself, which bind needs to
    // search. Adding the root to the parent afterwards gives the same attached result. The parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_sava_money_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSavaMoneyItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after any break id names exactly the view
      // that was not found.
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

      // The seven progress bars are checked one by one in number order. If progressbar3 and
      // progressbar6 were both absent, only progressbar3 would be reported.
      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.progressbar3;
      ProgressBar progressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar3 == null) {
        break missingId;
      }

      id = R.id.progressbar4;
      ProgressBar progressbar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar4 == null) {
        break missingId;
      }

      id = R.id.progressbar5;
      ProgressBar progressbar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar5 == null) {
        break missingId;
      }

      id = R.id.progressbar6;
      ProgressBar progressbar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar6 == null) {
        break missingId;
      }

      id = R.id.progressbar7;
      ProgressBar progressbar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar7 == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a SwipeItemLayout.
      return new ListSavaMoneyItem2Binding((SwipeItemLayout) rootView, btnArchive, btnDelete,
          btnUpdata, ivIcon, ivRight, llView, progressbar1, progressbar2, progressbar3, progressbar4,
          progressbar5, progressbar6, progressbar7, tvItemDesc, tvItemTitle, tvProgress,
          tvTotalMoney);
    }
    // Builds the message from the resource name, such as com.jalneno.savamoney:id/tv_progress,
    // rather than the raw integer, so the failing view can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
