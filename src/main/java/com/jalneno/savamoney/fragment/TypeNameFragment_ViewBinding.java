/*
 * Binds eleven views from a layout into the fields of TypeNameFragment and releases them again.
 * Each lookup goes by id under the given root view and checks the type. A layout that lacks any
 * id, or holds another widget class under it, makes the constructor fail. unbind() works once and
 * nulls the same eleven fields.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.chart.widget.BarChart;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public class TypeNameFragment_ViewBinding implements Unbinder {
  private TypeNameFragment target;

  public TypeNameFragment_ViewBinding(TypeNameFragment target, View source) {
    this.target = target;

    // barChart comes from R.id.chart rather than from an id matching its name. Renaming either the
    // field or the id means this line must change with it.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'barChart'", BarChart.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeListView.class);
    target.circle_frame = Utils.findRequiredViewAsType(source, R.id.circle_frame, "field 'circle_frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TypeNameFragment target = this.target;
    // This throws on a repeat call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.tv_text = null;
    target.tv_text2 = null;
    target.tv_tips = null;
    target.tv_money = null;
    target.ll_date = null;
    target.btn_left = null;
    target.btn_right = null;
    target.tv_date = null;
    target.list_item = null;
    target.circle_frame = null;
  }
}
