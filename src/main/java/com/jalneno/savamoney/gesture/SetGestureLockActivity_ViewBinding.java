/*
 * Binds SetGestureLockActivity's display view, hint texts, gesture layout and reset text. Clicks
 * on the reset text go to onViewClicked() with no argument. The reset view is also stored here, so
 * unbind() can detach its listener after the activity's fields are nulled. Construction fails if
 * any id is missing or holds another class, and unbind() runs only once.
 */
package com.jalneno.savamoney.gesture;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.gesture.gesture.GestureLockDisplayView;
import com.jalneno.savamoney.gesture.gesture.GestureLockLayout;

public class SetGestureLockActivity_ViewBinding implements Unbinder {
  private SetGestureLockActivity target;

  private View resetView;

  /**
   * The decor view is used as the root, so the activity's content must be set before this
   * constructor runs.
   */
  public SetGestureLockActivity_ViewBinding(SetGestureLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetGestureLockActivity_ViewBinding(final SetGestureLockActivity target, View source) {
    this.target = target;

    View view;
    // Field names differ from their ids: mLockDisplayView comes from display_view,
    // mSettingHintText from setting_hint, and mGestureLockLayout from gesture_view.
    target.mLockDisplayView = Utils.findRequiredViewAsType(source, R.id.display_view, "field 'mLockDisplayView'", GestureLockDisplayView.class);
    target.mSettingHintText = Utils.findRequiredViewAsType(source, R.id.setting_hint, "field 'mSettingHintText'", TextView.class);
    target.mGestureLockLayout = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'mGestureLockLayout'", GestureLockLayout.class);
    view = Utils.findRequiredView(source, R.id.reSet, "field 'reSet' and method 'onViewClicked'");
    target.reSet = Utils.castView(view, R.id.reSet, "field 'reSet'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Only one view is clickable here, so the handler is called without the clicked view.
        target.onViewClicked();
      }
    });
    target.hintTV = Utils.findRequiredViewAsType(source, R.id.hintTV, "field 'hintTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SetGestureLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLockDisplayView = null;
    target.mSettingHintText = null;
    target.mGestureLockLayout = null;
    target.reSet = null;
    target.hintTV = null;

    // This runs after reSet was nulled, so it uses the reference this binding stored.
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
