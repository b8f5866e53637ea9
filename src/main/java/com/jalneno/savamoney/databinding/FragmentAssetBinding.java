/*
 * Gives typed access to the fragment_asset layout: a LinearLayout root and twelve required
 * descendants, namely six TextViews, two LinearLayouts, two ProgressBars, an ImageView and a
 * SwipeListView. Each inflate overload builds the view tree and passes it to bind, and bind is the
 * only caller of the private constructor. bind looks the twelve views up by id in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name; a returned
 * binding therefore holds a non-null reference in every public field.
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

public final class FragmentAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although its id starts with btn_; the layout element with id btn_add must be
   * a TextView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnRili;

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
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  private FragmentAssetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnRili, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull SwipeListView listItem, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbar2, @NonNull TextView tvDate, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvPayMoney, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRili = btnRili;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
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
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the fragment_asset root instead of
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that failed, while
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Order matters for the error: if both tv_date and tv_title were missing, the checks stop at
      // tv_date, so only tv_date appears in the message.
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list_item;
      // Storing the generic result in a SwipeListView local inserts a cast, so a view with this id
      // of another type throws ClassCastException instead of the missing-view error.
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

      // Reached only when all twelve lookups returned views; the root cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentAssetBinding((LinearLayout) rootView, btnAdd, btnRili, cancel, imgBack,
          listItem, progressbar, progressbar2, tvDate, tvIncomeMoney, tvPayMoney, tvTitle,
          tvTotalMoney);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so callers
    // that want to handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
