/*
 * Wires fifteen views from a layout into the fields of TypeNameFragment2, and later clears them.
 * The constructor finds each view by id under the given root and checks it against the field's
 * type. A missing id or a widget of another class fails right there, so the layout must contain
 * every listed id. unbind() may be called only once after binding, and it nulls the same fields so
 * the fragment stops holding the views.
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

public class TypeNameFragment2_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind() sets it to null, and that null is how a
   * later call knows the bindings are already cleared.
   */
  private TypeNameFragment2 target;

  public TypeNameFragment2_ViewBinding(TypeNameFragment2 target, View source) {
    this.target = target;

    // barChart is bound from R.id.chart, not from an id named after the field. The quoted text
    // only labels the field in the failure message.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'barChart'", BarChart.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_date1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tv_date1'", TextView.class);
    target.tv_date2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tv_date2'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.top_view1 = Utils.findRequiredViewAsType(source, R.id.top_view1, "field 'top_view1'", RelativeLayout.class);
    target.top_view2 = Utils.findRequiredViewAsType(source, R.id.top_view2, "field 'top_view2'", LinearLayout.class);
    // list_item is checked as a SwipeListView. The layout's list_item element must be that class
    // or a subclass, or the lookup fails.
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeListView.class);
    target.circle_frame = Utils.findRequiredViewAsType(source, R.id.circle_frame, "field 'circle_frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TypeNameFragment2 target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so the binding keeps no reference to the fragment once
    // unbinding starts.
    this.target = null;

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
