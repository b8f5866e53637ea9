/*
 * Fills VipActivity's 13 view fields from its layout when constructed and sets them back to null
 * in unbind. All lookups run in one pass, each by resource id against the given source view. So
 * all 13 ids, including the one for the custom MyGridView, must be present with compatible types,
 * and any missing one stops the constructor. After unbind the target reference is null, and a
 * second unbind throws.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.MyGridView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Uses the decor view of the activity's window as the search root, so the content view has to be
   * set first.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", ImageView.class);
    // Cast to MyGridView, so the layout must declare that custom class at grid_view; a plain
    // GridView would fail the type check.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    // rl_view and rl_no_amr are bound as LinearLayout, while rl_btn below is a RelativeLayout; the
    // class given here must match the widget the layout declares for each id.
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", LinearLayout.class);
    target.rl_no_amr = Utils.findRequiredViewAsType(source, R.id.rl_no_amr, "field 'rl_no_amr'", LinearLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rl_btn'", RelativeLayout.class);
  }

  /**
   * Reads the target into a local variable and clears the field, then nulls each view so the
   * activity no longer holds the bound views.
   */
  @Override
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.iv_heard = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.iv_vip_status = null;
    target.grid_view = null;
    target.tv_text = null;
    target.tv_xy = null;
    target.rl_view = null;
    target.rl_no_amr = null;
    target.btn_refresh = null;
    target.rl_btn = null;
  }
}
