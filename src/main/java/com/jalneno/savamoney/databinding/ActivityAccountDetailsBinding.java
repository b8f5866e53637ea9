/*
 * Binds the account details layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id and either returns a binding holding all of them
 * or throws with the name of the first id it could not find. The root also serves as the refresh
 * field, so getRoot and refresh return the same RefreshLoadMoreLayout.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;
import com.jaltato.customview.RefreshLoadMoreLayout;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final RefreshLoadMoreLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnRili;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbar2;

  /**
   * The same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RefreshLoadMoreLayout refresh;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityAccountDetailsBinding(@NonNull RefreshLoadMoreLayout rootView,
      @NonNull TextView btnAdd, @NonNull LinearLayout btnRili, @NonNull LinearLayout cancel,
      @NonNull ImageView ivIcon, @NonNull SwipeListView listItem, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbar2, @NonNull RefreshLoadMoreLayout refresh,
      @NonNull RelativeLayout rlView, @NonNull TextView tvDate, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvName, @NonNull TextView tvPayMoney, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRili = btnRili;
    this.cancel = cancel;
    this.ivIcon = ivIcon;
    this.listItem = listItem;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.refresh = refresh;
    this.rlView = rlView;
    this.tvDate = tvDate;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RefreshLoadMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately below, so inflate always returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    // Passing attachToParent as true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup breaks out of this labelled block on the first missing view, which skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_rili;
      LinearLayout btnRili = ViewBindings.findChildViewById(rootView, id);
      if (btnRili == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list_item;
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

      // There is no lookup here: the layout root is itself the refresh layout. The cast throws
      // ClassCastException if the root has any other type.
      RefreshLoadMoreLayout refresh = (RefreshLoadMoreLayout) rootView;

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; rootView is passed twice, once as the
      // root and once as refresh.
      return new ActivityAccountDetailsBinding((RefreshLoadMoreLayout) rootView, btnAdd, btnRili,
          cancel, ivIcon, listItem, progressbar, progressbar2, refresh, rlView, tvDate,
          tvIncomeMoney, tvName, tvPayMoney, tvTotalMoney);
    }
    // getResourceName turns the id into a package:type/entry name for the message. For example,
    // the tv_date id gives a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids fails here, at bind time, rather than later when a null
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
