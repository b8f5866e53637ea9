/*
 * Binds fifteen views of a RecordDataActivity to its fields and clears them in unbind, as a
 * ButterKnife Unbinder. The layout must supply a NoSlidingViewPager, eight LinearLayout controls,
 * two EditText fields, three TextViews and an ImageView under the listed ids.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.NoSlidingViewPager;

public class RecordDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity holding the bound fields. It is null after unbind, which is what the repeat check
   * tests.
   */
  private RecordDataActivity target;

  public RecordDataActivity_ViewBinding(RecordDataActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDataActivity_ViewBinding(RecordDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the given class, naming the field
    // from the quoted text.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field viewPager is read from id viewpager, written in lower case.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoSlidingViewPager.class);
    target.ll_day = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'll_day'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.ll_reduce = Utils.findRequiredViewAsType(source, R.id.ll_reduce, "field 'll_reduce'", LinearLayout.class);
    target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_sure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    target.ed_input = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'ed_input'", EditText.class);
    // Field tv_result is bound as an EditText, so the tv_result view in the layout must be one.
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", EditText.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.btn_type = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'btn_type'", TextView.class);
    target.btn_account = Utils.findRequiredViewAsType(source, R.id.btn_account, "field 'btn_account'", LinearLayout.class);
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so calling unbind again throws at the check above.
    this.target = null;

    target.cancel = null;
    target.viewPager = null;
    target.ll_day = null;
    target.ll_add = null;
    target.ll_reduce = null;
    target.ll_dot = null;
    target.ll_delete = null;
    target.ll_sure = null;
    target.ed_input = null;
    target.tv_result = null;
    target.tv_day = null;
    target.tv_sure = null;
    target.btn_type = null;
    target.btn_account = null;
    target.iv_account = null;
  }
}
