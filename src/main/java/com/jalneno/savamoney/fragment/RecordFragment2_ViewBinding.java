/*
 * Binds the view pager of RecordFragment2 from the viewpager id and nulls it on unbind. A second
 * unbind throws IllegalStateException, because target is already null by then.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;
import com.jalneno.savamoney.R;

public class RecordFragment2_ViewBinding implements Unbinder {
  private RecordFragment2 target;

  public RecordFragment2_ViewBinding(RecordFragment2 target, View source) {
    this.target = target;

    // Throws IllegalStateException if the viewpager id is missing or the view is not an
    // SViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SViewPager.class);
  }

  @Override
  public void unbind() {
    RecordFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
