/*
 * Holds typed references to the views of the activity_record_surplus layout, which has a
 * LinearLayout root. Each inflate overload inflates that layout and passes the root to bind, and
 * bind can also be given an existing root directly. bind resolves fourteen child views by id,
 * strictly in sequence. If any lookup returns null, it throws an exception naming that id;
 * otherwise it passes everything to the private constructor. The view references are final and
 * never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.MyListView;

public final class ActivityRecordSurplusBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRili;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MyListView listItem;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * A separate view from progressbar2; both are required, and bind fails if either id is missing
   * from the layout.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so every instance comes from bind with all fourteen views and the root already
   * resolved.
   */
  private ActivityRecordSurplusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRili, @NonNull LinearLayout cancel, @NonNull CardView cardview,
      @NonNull ImageView imgBack, @NonNull MyListView listItem, @NonNull RelativeLayout lyTopBar,
      @NonNull ProgressBar progressbar, @NonNull ProgressBar progressbar2, @NonNull TextView tvBack,
      @NonNull TextView tvDate, @NonNull TextView tvIncomeMoney, @NonNull TextView tvPayMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnRili = btnRili;
    this.cancel = cancel;
    this.cardview = cardview;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.lyTopBar = lyTopBar;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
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
  public static ActivityRecordSurplusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached tree whose root the caller must add
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordSurplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is the layout's own root, which bind
    // needs. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_record_surplus, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordSurplusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // A null from any lookup leaves this block through break, skipping the constructor and
    // reaching the throw with id still holding the failed lookup's id.
    missingId: {
      // The sequence sets which missing view gets reported: with both tv_date and tv_title absent,
      // the lookups stop at tv_date, and only that id appears in the message.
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

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list_item;
      MyListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      // Throws ClassCastException when the root is not a LinearLayout, even though all children
      // were found.
      return new ActivityRecordSurplusBinding((LinearLayout) rootView, btnRili, cancel, cardview,
          imgBack, listItem, lyTopBar, progressbar, progressbar2, tvBack, tvDate, tvIncomeMoney,
          tvPayMoney, tvTitle, tvTotalMoney);
    }
    // getResourceName turns the numeric id into its package:id/entry name. For example, a missing
    // progressbar2 produces a message ending in :id/progressbar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
