/*
 * Binds five views of a RecordDetailsActivity3 to its fields and clears them in unbind, as a
 * ButterKnife Unbinder. The views are a cancel LinearLayout, three TextViews and a SwipeListView.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

public class RecordDetailsActivity3_ViewBinding implements Unbinder {
  private RecordDetailsActivity3 target;

  public RecordDetailsActivity3_ViewBinding(RecordDetailsActivity3 target) {
    // Uses the decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDetailsActivity3_ViewBinding(RecordDetailsActivity3 target, View source) {
    this.target = target;

    // An absent id or a view of another class makes each lookup throw, naming the field through
    // the quoted text.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", SwipeListView.class);
  }

  @Override
  public void unbind() {
    RecordDetailsActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a second unbind throws at the check above.
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.tv_money = null;
    target.tv_desc = null;
    target.list_item = null;
  }
}
