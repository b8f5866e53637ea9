/*
 * Binds the tab indicator and the view pager of a MainActivity to its fields, and nulls both in
 * unbind, as a ButterKnife Unbinder.
 */
package com.jalneno.savamoney.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.view.navi.view.indicator.FixedIndicatorView;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;
import com.jalneno.savamoney.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both lookups use tabmain_ ids and throw if either view is missing or of another class.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tabmain_indicator, "field 'indicator'", FixedIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'viewPager'", SViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
