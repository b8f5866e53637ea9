/*
 * Fills nine view fields of a MoneyActivity from its layout and empties them in unbind, in the
 * ButterKnife Unbinder pattern. The layout must contain a MyGridView, a ProgressBar, an ImageView
 * and the listed text views under these ids.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.MyGridView;

public class MoneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets this to null and treats null as already cleared.
   */
  private MoneyActivity target;

  public MoneyActivity_ViewBinding(MoneyActivity target) {
    // Roots the search at the decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyActivity_ViewBinding(MoneyActivity target, View source) {
    this.target = target;

    // A lookup throws if its id is not found under source or the view is not of the given class.
    // The quoted text names the field.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws at the check above.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.grid_view = null;
    target.tv_progress = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_total_money = null;
    target.iv_icon = null;
    target.progressbar = null;
  }
}
