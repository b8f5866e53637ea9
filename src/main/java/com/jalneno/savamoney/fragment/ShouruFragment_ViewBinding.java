/*
 * Binds ShouruFragment's grid view from the grid_view id and nulls it on unbind. A second unbind
 * throws, since the first call cleared target.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;

public class ShouruFragment_ViewBinding implements Unbinder {
  private ShouruFragment target;

  public ShouruFragment_ViewBinding(ShouruFragment target, View source) {
    this.target = target;

    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
  }

  @Override
  public void unbind() {
    ShouruFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_view = null;
  }
}
