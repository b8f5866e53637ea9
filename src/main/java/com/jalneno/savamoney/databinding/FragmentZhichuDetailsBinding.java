/*
 * Inflates or wraps fragment_zhichu_details and exposes nineteen child views as final fields: four
 * LinearLayouts, a RelativeLayout, a BarChart, a PieView1, a SwipeListView, a RecyclerView and ten
 * TextViews. Both inflate overloads lead to bind. bind resolves each ID in a fixed order, stops at
 * the first one not found and throws with its resource name; only when all succeed does it build
 * the holder. The root must be a LinearLayout and is cast without a check. Nothing is kept beyond
 * the references taken in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.chart.widget.BarChart;
import com.jalneno.savamoney.chart.widget.PieView1;
import com.jalneno.savamoney.view.swipe.SwipeListView;

/**
 * Each field refers to a view inside rootView's hierarchy; the holder adds no listeners or data of
 * its own.
 */
public final class FragmentZhichuDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  /**
   * BarChart and PieView1 are bound like any other view; this class does not configure them.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final PieView1 pieView;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final RelativeLayout topView1;

  @NonNull
  public final LinearLayout topView2;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDateTypename;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private: instances arise only through bind, once all nineteen views have been found.
   */
  private FragmentZhichuDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout btnRight, @NonNull BarChart chart,
      @NonNull SwipeListView listItem, @NonNull LinearLayout llDate, @NonNull PieView1 pieView,
      @NonNull RecyclerView recyView, @NonNull RelativeLayout topView1,
      @NonNull LinearLayout topView2, @NonNull TextView tvAverage, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvDateTypename, @NonNull TextView tvMoney, @NonNull TextView tvText2,
      @NonNull TextView tvTips, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.chart = chart;
    this.listItem = listItem;
    this.llDate = llDate;
    this.pieView = pieView;
    this.recyView = recyView;
    this.topView1 = topView1;
    this.topView2 = topView2;
    this.tvAverage = tvAverage;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDateTypename = tvDateTypename;
    this.tvMoney = tvMoney;
    this.tvText2 = tvText2;
    this.tvTips = tvTips;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhichuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhichuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's root rather than parent; attaching,
    // if requested, follows.
    View root = inflater.inflate(R.layout.fragment_zhichu_details, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhichuDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the missing view.
    int id;
    // A break exits straight to the throw. Because id is assigned before every lookup, it always
    // names the view that failed.
    missingId: {
      // The order of checks decides which ID is reported: btn_left comes first and tv_total_money
      // last, so if both are missing the message names btn_left.
      id = R.id.btn_left;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.pieView;
      PieView1 pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.top_view1;
      RelativeLayout topView1 = ViewBindings.findChildViewById(rootView, id);
      if (topView1 == null) {
        break missingId;
      }

      id = R.id.top_view2;
      LinearLayout topView2 = ViewBindings.findChildViewById(rootView, id);
      if (topView2 == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_date, tv_date1 and tv_date2 are three separate required IDs, so a layout holding only
      // tv_date still fails here.
      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_typename;
      TextView tvDateTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTypename == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException
      // rather than the message below.
      return new FragmentZhichuDetailsBinding((LinearLayout) rootView, btnLeft, btnRight, chart,
          listItem, llDate, pieView, recyView, topView1, topView2, tvAverage, tvCount, tvDate,
          tvDate1, tvDate2, tvDateTypename, tvMoney, tvText2, tvTips, tvTotalMoney);
    }
    // For example, if only tv_tips is absent, every earlier lookup passes, id holds R.id.tv_tips,
    // and the message ends with id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
