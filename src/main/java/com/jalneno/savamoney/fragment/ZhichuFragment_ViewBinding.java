/*
 * Binds the single GridView of ZhichuFragment's layout, grid_view, from the given root and nulls
 * it on unbind(). A second unbind() throws because target is already null.
 */
package com.jalneno.savamoney.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;

public class ZhichuFragment_ViewBinding implements Unbinder {
  private ZhichuFragment target;

  public ZhichuFragment_ViewBinding(ZhichuFragment target, View source) {
    this.target = target;

    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
  }

  @Override
  public void unbind() {
    ZhichuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_view = null;
  }
}
