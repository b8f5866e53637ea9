/*
 * Attaches seven views of a LoginActivity's layout to its fields, among them two login buttons, a
 * RelativeLayout and two text views, and nulls them in unbind as a ButterKnife Unbinder.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up views from the window's decor view. The content layout must be in place or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // Field btn_login is filled from id btn_login1, while btn_login2 uses its own name, so the
    // layout must keep both ids.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login1, "field 'btn_login'", LinearLayout.class);
    target.btn_login2 = Utils.findRequiredViewAsType(source, R.id.btn_login2, "field 'btn_login2'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_creatid = Utils.findRequiredViewAsType(source, R.id.tv_creatid, "field 'tv_creatid'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Refuses a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_login = null;
    target.btn_login2 = null;
    target.iv_icon = null;
    target.btn_select = null;
    target.tv_tips = null;
    target.tv_creatid = null;
  }
}
