/*
 * Connects six views of a ProposalActivity, including two EditText inputs, to its fields and
 * clears them in unbind, acting as a ButterKnife Unbinder.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;

public class ProposalActivity_ViewBinding implements Unbinder {
  private ProposalActivity target;

  public ProposalActivity_ViewBinding(ProposalActivity target) {
    // Searches from the window's decor view, so the activity must have set its layout first.
    this(target, target.getWindow().getDecorView());
  }

  public ProposalActivity_ViewBinding(ProposalActivity target, View source) {
    this.target = target;

    // Any absent id or wrong view class makes the lookup throw, with the quoted field name in the
    // message.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_realse = Utils.findRequiredViewAsType(source, R.id.btn_realse, "field 'btn_realse'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // ed_contact and ed_content must be EditText views in the layout, or the type check inside the
    // lookup fails.
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
  }

  @Override
  public void unbind() {
    ProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the null check reject any later unbind.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.btn_realse = null;
    target.tv_num = null;
    target.ed_contact = null;
    target.ed_content = null;
  }
}
