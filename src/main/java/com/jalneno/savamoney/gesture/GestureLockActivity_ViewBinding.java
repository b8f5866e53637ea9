/*
 * Binds five views of GestureLockActivity into its fields and clears them on unbind(). The five
 * include a GestureLockLayout and a constraint-layout Group. Each lookup fails at construction if
 * its id is absent or holds the wrong class.
 */
package com.jalneno.savamoney.gesture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.gesture.gesture.GestureLockLayout;

public class GestureLockActivity_ViewBinding implements Unbinder {
  private GestureLockActivity target;

  /**
   * The window's decor view serves as the root. The activity's content view must already be set
   * when this runs, or the lookups find nothing and throw.
   */
  public GestureLockActivity_ViewBinding(GestureLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GestureLockActivity_ViewBinding(GestureLockActivity target, View source) {
    this.target = target;

    // The field is bound from R.id.gestureLock, and the quoted name only appears in the error
    // message.
    target.mGestureLockLayout = Utils.findRequiredViewAsType(source, R.id.gestureLock, "field 'mGestureLockLayout'", GestureLockLayout.class);
    target.hintTV = Utils.findRequiredViewAsType(source, R.id.hintTV, "field 'hintTV'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
  }

  @Override
  public void unbind() {
    GestureLockActivity target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGestureLockLayout = null;
    target.hintTV = null;
    target.name = null;
    target.iv_heard = null;
    target.group = null;
  }
}
