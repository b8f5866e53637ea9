/*
 * Finds the AssetsFragment views in an inflated layout by id and stores them in the fragment's
 * fields. The constructor fills each field from the source view. unbind may run only once per
 * binding and sets the same ten fields back to null, so the fragment stops holding references to
 * the views.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public class AssetsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; after that it is null, which marks the binding as cleared.
   */
  private AssetsFragment target;

  public AssetsFragment_ViewBinding(AssetsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the given class; the quoted text names the field in that error.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_rili = Utils.findRequiredViewAsType(source, R.id.btn_rili, "field 'btn_rili'", LinearLayout.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeListView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.progressbar2 = Utils.findRequiredViewAsType(source, R.id.progressbar2, "field 'progressbar2'", ProgressBar.class);
    target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsFragment target = this.target;
    // A second unbind call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_rili = null;
    target.list_item = null;
    target.btn_add = null;
    target.tv_date = null;
    target.tv_total_money = null;
    target.progressbar = null;
    target.tv_pay_money = null;
    target.progressbar2 = null;
    target.tv_income_money = null;
  }
}
