/*
 * Binds six views of a HelpActivity, including a MyListView and three LinearLayout buttons, to the
 * activity's fields and clears them in unbind, as a ButterKnife Unbinder.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.MyListView;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the decor view as the lookup root, so the layout must be set on the window first.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or a wrong view class throws, naming the field from
    // the quoted text.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", MyListView.class);
    target.btn_qq_grou = Utils.findRequiredViewAsType(source, R.id.btn_qq_grou, "field 'btn_qq_grou'", LinearLayout.class);
    target.btn_qq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btn_qq'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the null check above and throw.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.list_item = null;
    target.btn_qq_grou = null;
    target.btn_qq = null;
    target.btn_right = null;
  }
}
