/*
 * Wraps the activity_mx_details2 layout, keeping its LinearLayout root and seven children: a
 * CardView, a SwipeListView, two ProgressBars and three TextViews. Either inflate overload builds
 * the tree detached from any parent and then calls bind, which also accepts a tree inflated by
 * other means. bind checks the seven ids one after another and constructs the binding only when
 * all of them resolve. Otherwise it throws, naming the first id it could not find.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public final class ActivityMxDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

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
  public final TextView tvTotalMoney;

  private ActivityMxDetails2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull SwipeListView listItem, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbar2, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvPayMoney, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.listItem = listItem;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMxDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMxDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The explicit addView below
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mx_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMxDetails2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // progressbar and progressbar2 are separate ids checked in sequence. If only progressbar2 is
      // missing, this lookup still succeeds and the exception names progressbar2.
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

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws ClassCastException here instead
      // of the missing-view exception.
      return new ActivityMxDetails2Binding((LinearLayout) rootView, cardview, listItem, progressbar,
          progressbar2, tvIncomeMoney, tvPayMoney, tvTotalMoney);
    }
    // id is the first id whose lookup returned null, and its full resource name, for example
    // com.jalneno.savamoney:id/list_item, becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
