/*
 * Binds eight views of a RecordDetailsActivity2 to its fields and nulls them in unbind, as a
 * ButterKnife Unbinder. The views are two ProgressBars, four TextViews, a cancel LinearLayout and
 * a SwipeExpandableListView.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeExpandableListView;

public class RecordDetailsActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and refuses to run when it already is.
   */
  private RecordDetailsActivity2 target;

  public RecordDetailsActivity2_ViewBinding(RecordDetailsActivity2 target) {
    // Falls back to the window's decor view as root, which finds the views only after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDetailsActivity2_ViewBinding(RecordDetailsActivity2 target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    // progressbar and progressbar2 come from separate ids. Each must be a ProgressBar or the
    // lookup throws, naming the field from the quoted text.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.progressbar2 = Utils.findRequiredViewAsType(source, R.id.progressbar2, "field 'progressbar2'", ProgressBar.class);
    target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeExpandableListView.class);
  }

  @Override
  public void unbind() {
    RecordDetailsActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the first unbind gets past the null check; later calls throw.
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.tv_total_money = null;
    target.progressbar = null;
    target.tv_pay_money = null;
    target.progressbar2 = null;
    target.tv_income_money = null;
    target.list_item = null;
  }
}
