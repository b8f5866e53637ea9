/*
 * Gives typed access to the fragment_home layout: a LinearLayout root and ten required
 * descendants, among them a CardView, a SwipeListView, a RecyclerView and a RoundProgressBar next
 * to text and image views. Inflation always ends in bind, and bind is the only path to the private
 * constructor. bind resolves each id in a fixed order beneath the root and throws on the first
 * that is absent, so a binding it returns has every public field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.RoundProgressBar;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDetails;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final ImageView viewBg;

  /**
   * Parameter order is the contract with the single call in bind; several parameters share a type,
   * so a reordering here would still compile.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDetails,
      @NonNull CardView cardview, @NonNull ImageView iv, @NonNull SwipeListView listItem,
      @NonNull RoundProgressBar progressBar, @NonNull RecyclerView recyView,
      @NonNull TextView tvProgress, @NonNull TextView tvSaveMoney, @NonNull TextView tvTotalMoney,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.cardview = cardview;
    this.iv = iv;
    this.listItem = listItem;
    this.progressBar = progressBar;
    this.recyView = recyView;
    this.tvProgress = tvProgress;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the fragment_home root, which bind casts; parent,
    // when given, supplies layout params and, if attachToParent is true, receives the root through
    // addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // A break from any check leaves the block with id holding the failing id; the block returns on
    // success, so the lines after it handle only failure.
    missingId: {
      id = R.id.btn_details;
      LinearLayout btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The local's type inserts a cast on assignment, so a view with id progressBar that is not a
      // RoundProgressBar throws ClassCastException rather than reaching the missing-view report.
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // tvProgress, tvSaveMoney and tvTotalMoney are all TextViews, so these arguments must stay
      // in the constructor's order: swapped ones would compile and bind the wrong view.
      return new FragmentHomeBinding((LinearLayout) rootView, btnDetails, cardview, iv, listItem,
          progressBar, recyView, tvProgress, tvSaveMoney, tvTotalMoney, viewBg);
    }
    // Reports only the first missing id in check order; with both tv_progress and view_bg absent,
    // the message names tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
