/*
 * Looks up the 24 views of SettingActivity's layout by resource id and stores each one in the
 * matching field of the activity, then sets those fields back to null when unbind is called.
 * Either constructor does every lookup at once, so each listed id must exist in the view tree it
 * is given, or construction fails before the activity can use any field. The binding holds only a
 * reference to the activity, and unbind drops that reference first, so a second unbind is refused.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Searches from the window's decor view, so this has to run after the activity's content view is
   * set; before that, the lookups find nothing and throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and casts it to the given class; a missing view,
   * or one of another type, raises IllegalStateException with a message that uses the quoted field
   * description.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field is named title but the id is tv_title, so renaming either one means editing both
    // the field and this line.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_about = Utils.findRequiredViewAsType(source, R.id.btn_about, "field 'btn_about'", RelativeLayout.class);
    target.btn_help = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'btn_help'", RelativeLayout.class);
    target.btn_privacy = Utils.findRequiredViewAsType(source, R.id.btn_privacy, "field 'btn_privacy'", RelativeLayout.class);
    target.btn_agreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'btn_agreement'", RelativeLayout.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // btn_quit and btn_zx are looked up as TextView rather than RelativeLayout like most btn_
    // rows, so the layout must use TextView widgets, or subclasses, for these ids.
    target.btn_quit = Utils.findRequiredViewAsType(source, R.id.btn_quit, "field 'btn_quit'", TextView.class);
    target.btn_zx = Utils.findRequiredViewAsType(source, R.id.btn_zx, "field 'btn_zx'", TextView.class);
    target.btn_fankui = Utils.findRequiredViewAsType(source, R.id.btn_fankui, "field 'btn_fankui'", RelativeLayout.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", RelativeLayout.class);
    target.btn_tixing = Utils.findRequiredViewAsType(source, R.id.btn_tixing, "field 'btn_tixing'", RelativeLayout.class);
    target.btn_guanli = Utils.findRequiredViewAsType(source, R.id.btn_guanli, "field 'btn_guanli'", RelativeLayout.class);
    target.btn_notify = Utils.findRequiredViewAsType(source, R.id.btn_notify, "field 'btn_notify'", RelativeLayout.class);
    target.btn_export_excel = Utils.findRequiredViewAsType(source, R.id.btn_export_excel, "field 'btn_export_excel'", RelativeLayout.class);
    target.btn_import_excel = Utils.findRequiredViewAsType(source, R.id.btn_import_excel, "field 'btn_import_excel'", RelativeLayout.class);
    target.btn_me = Utils.findRequiredViewAsType(source, R.id.btn_me, "field 'btn_me'", RelativeLayout.class);
    target.btn_home = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btn_home'", RelativeLayout.class);
    target.btn_mark = Utils.findRequiredViewAsType(source, R.id.btn_mark, "field 'btn_mark'", RelativeLayout.class);
    target.btn_backup = Utils.findRequiredViewAsType(source, R.id.btn_backup, "field 'btn_backup'", RelativeLayout.class);
    target.btn_lock = Utils.findRequiredViewAsType(source, R.id.btn_lock, "field 'btn_lock'", RelativeLayout.class);
    target.iv_kg = Utils.findRequiredViewAsType(source, R.id.iv_kg, "field 'iv_kg'", ImageView.class);
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
  }

  /**
   * Clears this.target before nulling the fields, so a second call hits the null check and throws.
   * The field list must match the constructor's list for every bound view to be released.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.btn_about = null;
    target.btn_help = null;
    target.btn_privacy = null;
    target.btn_agreement = null;
    target.btn_update = null;
    target.tv_tips = null;
    target.btn_quit = null;
    target.btn_zx = null;
    target.btn_fankui = null;
    target.btn_share = null;
    target.btn_tixing = null;
    target.btn_guanli = null;
    target.btn_notify = null;
    target.btn_export_excel = null;
    target.btn_import_excel = null;
    target.btn_me = null;
    target.btn_home = null;
    target.btn_mark = null;
    target.btn_backup = null;
    target.btn_lock = null;
    target.iv_kg = null;
    target.iv_lock = null;
  }
}
