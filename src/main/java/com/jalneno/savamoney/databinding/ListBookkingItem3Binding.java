/*
 * Holds typed references into the list_bookking_item3 layout: a RelativeLayout root, one
 * LinearLayout and four TextViews. The inflate overloads only produce the root view and defer to
 * bind. bind resolves the five children in order and throws on the first absent one, so every
 * field of a returned instance is non-null.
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

public final class ListBookkingItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSurplus;

  private ListBookkingItem3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvDate, @NonNull TextView tvIncome, @NonNull TextView tvPay,
      @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookkingItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookkingItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_bookking_item3, parent, false);
    // When attaching, the root is added with addView after inflation, so it lands as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookkingItem3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If both ll_view and tv_pay are
      // absent, the break happens at ll_view and only that name reaches the message.
      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup above and only fails at this cast.
      return new ListBookkingItem3Binding((RelativeLayout) rootView, llView, tvDate, tvIncome,
          tvPay, tvSurplus);
    }
    // The failure surfaces as a NullPointerException, so callers catching lookup failures must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
