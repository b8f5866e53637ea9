/*
 * Binds TypeFragment's view pager from the viewpager id and nulls it on unbind. Calling unbind
 * twice throws IllegalStateException, because target is null after the first call.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;
import com.jalneno.savamoney.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SViewPager.class);
  }

  @Override
  public void unbind() {
    TypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
