/*
 * Finds the MeFragment views in an inflated layout by id, stores them in the fragment's fields,
 * and clears them again on unbind. The constructor resolves nineteen views from the source view,
 * including a RecyclerView, a SwipeListView and the refresh layout. unbind may be called once: it
 * nulls its own reference before clearing, so a repeat call fails instead of touching the fragment
 * twice. Every field set in the constructor is nulled in unbind, so a field added to one method
 * must be added to the other.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltato.customview.RefreshLoadMoreLayout;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; cleared on the first unbind, after which further unbind calls throw.
   */
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id cannot be found under source or the
    // view is not of the given class; the quoted text names the field in that error.
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.btn_details = Utils.findRequiredViewAsType(source, R.id.btn_details, "field 'btn_details'", LinearLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // ll_view2 must be a RelativeLayout in the layout, while ll_view above must be a LinearLayout;
    // a mismatch fails here with an exception instead of at first use.
    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", RelativeLayout.class);
    target.btn_select_month = Utils.findRequiredViewAsType(source, R.id.btn_select_month, "field 'btn_select_month'", LinearLayout.class);
    target.ll_surplus = Utils.findRequiredViewAsType(source, R.id.ll_surplus, "field 'll_surplus'", LinearLayout.class);
    target.tv_rili = Utils.findRequiredViewAsType(source, R.id.tv_rili, "field 'tv_rili'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", ImageView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeListView.class);
    // refresh has to be a RefreshLoadMoreLayout from com.jaltato.customview, not a plain layout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLoadMoreLayout.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Guards against a second unbind; the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were filled, refresh included.
    target.iv_heard = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_income = null;
    target.tv_pay = null;
    target.tv_surplus = null;
    target.iv_setting = null;
    target.btn_details = null;
    target.ll_view = null;
    target.ll_view2 = null;
    target.btn_select_month = null;
    target.ll_surplus = null;
    target.tv_rili = null;
    target.tv_date = null;
    target.rl_view = null;
    target.view_bg = null;
    target.recyView = null;
    target.list_item = null;
    target.refresh = null;
  }
}
