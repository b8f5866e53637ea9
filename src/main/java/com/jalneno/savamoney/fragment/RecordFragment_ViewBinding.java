/*
 * Binds RecordFragment's cancel layout and view pager by id and nulls both on unbind. unbind works
 * once; a repeat call throws, because target was cleared first.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;
import com.jalneno.savamoney.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // Like cancel above, this throws IllegalStateException if the id is missing or the view has
    // another class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SViewPager.class);
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.viewPager = null;
  }
}
