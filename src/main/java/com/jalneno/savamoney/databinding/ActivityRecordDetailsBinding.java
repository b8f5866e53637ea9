/*
 * Holds typed references to the views of the activity_record_details layout, whose root is a
 * RefreshLoadMoreLayout. The inflate overloads inflate that layout and pass the result to bind,
 * and callers with an existing root can call bind directly. bind looks up fifteen child views by
 * id in a fixed order and throws at the first one missing. The refresh field is not looked up at
 * all: it is the root itself, so refresh and getRoot() return the same object. All view fields are
 * final and set once through the private constructor.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltato.customview.RefreshLoadMoreLayout;
import com.jaltato.customview.rlm.RlmScrollView;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public final class ActivityRecordDetailsBinding implements ViewBinding {
  /**
   * The same object as the refresh field; bind casts the root to RefreshLoadMoreLayout twice, once
   * for each.
   */
  @NonNull
  private final RefreshLoadMoreLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout btnRili;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwipeListView listItem;

  /**
   * Filled from the root by cast rather than by id lookup, so it can never be reported as a
   * missing view.
   */
  @NonNull
  public final RefreshLoadMoreLayout refresh;

  @NonNull
  public final RlmScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after every looked-up view is known to be non-null.
   */
  private ActivityRecordDetailsBinding(@NonNull RefreshLoadMoreLayout rootView,
      @NonNull LinearLayout btnRight, @NonNull LinearLayout btnRili, @NonNull TextView btnView,
      @NonNull LinearLayout cancel, @NonNull CardView cardview, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull SwipeListView listItem,
      @NonNull RefreshLoadMoreLayout refresh, @NonNull RlmScrollView scrollView,
      @NonNull TextView tvDate, @NonNull TextView tvIncome, @NonNull TextView tvNum,
      @NonNull TextView tvPay, @NonNull TextView tvSurplus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnRili = btnRili;
    this.btnView = btnView;
    this.cancel = cancel;
    this.cardview = cardview;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.listItem = listItem;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvSurplus = tvSurplus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RefreshLoadMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root even when a parent
    // is given. The parent only shapes the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    // A null parent together with attachToParent true is not allowed, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Any failed lookup jumps past the return to the throw below, carrying the id that failed in
    // the variable id.
    missingId: {
      // Order matters only for error reporting: the first absent id in this sequence is the one
      // named, even if later ones are also absent.
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_rili;
      LinearLayout btnRili = ViewBindings.findChildViewById(rootView, id);
      if (btnRili == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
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

      // findChildViewById searches the root's descendants rather than the root itself, so the
      // root's own view is taken by cast. This cast throws ClassCastException before the remaining
      // lookups run if the root is some other type.
      RefreshLoadMoreLayout refresh = (RefreshLoadMoreLayout) rootView;

      // Unlike the other ids, this one is camel case, which is why it reads scrollView rather than
      // scroll_view.
      id = R.id.scrollView;
      RlmScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root instance is passed as both rootView and refresh.
      return new ActivityRecordDetailsBinding((RefreshLoadMoreLayout) rootView, btnRight, btnRili,
          btnView, cancel, cardview, imgBack, ivIcon, listItem, refresh, scrollView, tvDate,
          tvIncome, tvNum, tvPay, tvSurplus, tvTitle);
    }
    // The message uses the full resource name. For example, if tv_pay is the first absent view, it
    // ends in :id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
