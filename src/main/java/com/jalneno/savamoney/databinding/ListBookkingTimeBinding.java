/*
 * Binds the list_bookking_time layout: a RelativeLayout holding a CardView, a LinearLayout, a
 * SwipeListView, a title RelativeLayout and four TextViews. Callers get an instance from either
 * inflate overload or from bind on an existing view. All three routes run the same ordered lookups
 * in bind and build the object through the private constructor. Nothing in the binding updates
 * views; it only gives callers typed handles, starting from getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public final class ListBookkingTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout llV;

  /**
   * Typed as SwipeListView, so the view carrying recyView in the XML must be that class or a
   * subclass.
   */
  @NonNull
  public final SwipeListView recyView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvWeek;

  private ListBookkingTimeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout llV, @NonNull SwipeListView recyView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDate, @NonNull TextView tvIncome, @NonNull TextView tvPay,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.llV = llV;
    this.recyView = recyView;
    this.rlTitle = rlTitle;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookkingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookkingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // the optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.list_bookking_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookkingTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ll_v;
      LinearLayout llV = ViewBindings.findChildViewById(rootView, id);
      if (llV == null) {
        break missingId;
      }

      // findChildViewById searches below rootView for the id. The result is cast to SwipeListView
      // on assignment, so a view of another type throws ClassCastException rather than breaking
      // out.
      id = R.id.recyView;
      SwipeListView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The four TextView arguments share one type,
      // so swapping any two of them would still compile and wire the wrong views.
      return new ListBookkingTimeBinding((RelativeLayout) rootView, cardview, llV, recyView,
          rlTitle, tvDate, tvIncome, tvPay, tvWeek);
    }
    // id still holds the value from the failed lookup, for example R.id.rlTitle when rlTitle alone
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
