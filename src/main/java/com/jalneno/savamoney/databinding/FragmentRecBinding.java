/*
 * Inflates or wraps the fragment_rec layout and exposes its views as typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads lead into bind. bind
 * resolves each required child by ID in a fixed order and either builds the holder or throws,
 * naming the first ID that was absent. The root itself must be a RefreshLoadMoreLayout and also
 * fills the refresh field, so the top element and the refresh container are one object. Instances
 * do not change after construction.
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

import com.jaltato.customview.RefreshLoadMoreLayout;
import com.jaltato.customview.rlm.RlmScrollView;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

/**
 * Holds one reference per bound view and no other state; views are never looked up again after
 * bind, so a view later replaced in the hierarchy is not reflected here.
 */
public final class FragmentRecBinding implements ViewBinding {
  @NonNull
  private final RefreshLoadMoreLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnSelectMonth;

  @NonNull
  public final LinearLayout btnTransfer;

  @NonNull
  public final TextView btnType;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final LinearLayout llSurplus;

  @NonNull
  public final RecyclerView recyView;

  /**
   * Not found by ID: bind fills it by casting the root, so refresh and getRoot() are identical.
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
  public final TextView tvPay;

  @NonNull
  public final TextView tvRili;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRecBinding(@NonNull RefreshLoadMoreLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull LinearLayout btnSelectMonth, @NonNull LinearLayout btnTransfer,
      @NonNull TextView btnType, @NonNull CardView cardview, @NonNull SwipeListView listItem,
      @NonNull LinearLayout llSurplus, @NonNull RecyclerView recyView,
      @NonNull RefreshLoadMoreLayout refresh, @NonNull RlmScrollView scrollView,
      @NonNull TextView tvDate, @NonNull TextView tvIncome, @NonNull TextView tvPay,
      @NonNull TextView tvRili, @NonNull TextView tvSurplus, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSelectMonth = btnSelectMonth;
    this.btnTransfer = btnTransfer;
    this.btnType = btnType;
    this.cardview = cardview;
    this.listItem = listItem;
    this.llSurplus = llSurplus;
    this.recyView = recyView;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
    this.tvRili = tvRili;
    this.tvSurplus = tvSurplus;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RefreshLoadMoreLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params during inflation, but inflation itself never
   * attaches; attaching happens afterwards with addView. If attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the new view, so bind
    // always receives the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere; rootView must be the fragment_rec top view, or the
   * lookups fail.
   */
  @NonNull
  public static FragmentRecBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the missing view.
    int id;
    // Leaving this block through break means a view was missing. id still holds the ID that
    // failed, because each step assigns id before searching.
    missingId: {
      // IDs are checked in this order, so when several are missing only the first is reported:
      // btn_add before btn_select_month, and so on.
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_select_month;
      LinearLayout btnSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMonth == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      LinearLayout btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.btn_type;
      TextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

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

      id = R.id.ll_surplus;
      LinearLayout llSurplus = ViewBindings.findChildViewById(rootView, id);
      if (llSurplus == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      // A cast rather than a lookup: if the root is some other view type, this throws
      // ClassCastException, not the NullPointerException below.
      RefreshLoadMoreLayout refresh = (RefreshLoadMoreLayout) rootView;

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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_rili;
      TextView tvRili = ViewBindings.findChildViewById(rootView, id);
      if (tvRili == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new FragmentRecBinding((RefreshLoadMoreLayout) rootView, btnAdd, btnSelectMonth,
          btnTransfer, btnType, cardview, listItem, llSurplus, recyView, refresh, scrollView,
          tvDate, tvIncome, tvPay, tvRili, tvSurplus, viewBg);
    }
    // Turns the numeric ID into its full resource name for the message, so a missing tv_date
    // yields a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type see a missing view the same
    // way as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
