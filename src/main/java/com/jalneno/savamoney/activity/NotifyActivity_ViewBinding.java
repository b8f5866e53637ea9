/*
 * Binds eight views of a NotifyActivity to its fields and nulls them in unbind, as a ButterKnife
 * Unbinder. The views include a SwipeListView2 list, a RelativeLayout and several LinearLayout
 * buttons.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView2;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  public NotifyActivity_ViewBinding(NotifyActivity target) {
    // Takes the decor view as root, so lookups succeed only once the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyActivity_ViewBinding(NotifyActivity target, View source) {
    this.target = target;

    // Each required lookup throws for an absent id or a mismatched class, naming the field through
    // the quoted text. The field title is read from id tv_title, and btn_add is a TextView.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.btn_course = Utils.findRequiredViewAsType(source, R.id.btn_course, "field 'btn_course'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeListView2.class);
    target.ll_view1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'll_view1'", LinearLayout.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind meets a null target and throws.
    this.target = null;

    target.cancel = null;
    target.btn_right = null;
    target.btn_course = null;
    target.title = null;
    target.list_item = null;
    target.ll_view1 = null;
    target.rl_view = null;
    target.btn_add = null;
  }
}
