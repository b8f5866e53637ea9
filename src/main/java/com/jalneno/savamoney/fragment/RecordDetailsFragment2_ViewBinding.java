/*
 * Finds the RecordDetailsFragment2 views in an inflated layout by id, stores them in the
 * fragment's fields, and nulls them on unbind. It binds the same views as the
 * RecordDetailsFragment binding, plus the two extra date text views tv_date1 and tv_date2. The
 * constructor fails as soon as one of the fifteen views is missing or has the wrong class. unbind
 * works once and clears every field the constructor set.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.chart.widget.BarChart;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public class RecordDetailsFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private RecordDetailsFragment2 target;

  public RecordDetailsFragment2_ViewBinding(RecordDetailsFragment2 target, View source) {
    this.target = target;

    // barChart is filled from the id chart, not from an id named after the field. Each lookup
    // throws IllegalStateException when the id is absent or the class differs; the quoted text
    // names the field.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'barChart'", BarChart.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // tv_date1 and tv_date2 are bound only for this fragment, so its layout must contain both ids.
    target.tv_date1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tv_date1'", TextView.class);
    target.tv_date2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tv_date2'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.top_view1 = Utils.findRequiredViewAsType(source, R.id.top_view1, "field 'top_view1'", RelativeLayout.class);
    target.top_view2 = Utils.findRequiredViewAsType(source, R.id.top_view2, "field 'top_view2'", LinearLayout.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeListView.class);
    // circle_frame must be a FrameLayout in the layout.
    target.circle_frame = Utils.findRequiredViewAsType(source, R.id.circle_frame, "field 'circle_frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RecordDetailsFragment2 target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fifteen fields, the two extra date views included.
    target.barChart = null;
    target.tv_text = null;
    target.tv_text2 = null;
    target.tv_tips = null;
    target.ll_date = null;
    target.btn_left = null;
    target.btn_right = null;
    target.tv_date = null;
    target.tv_date1 = null;
    target.tv_date2 = null;
    target.tv_money = null;
    target.top_view1 = null;
    target.top_view2 = null;
    target.list_item = null;
    target.circle_frame = null;
  }
}
