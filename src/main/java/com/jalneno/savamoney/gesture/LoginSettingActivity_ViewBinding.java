/*
 * Binds LoginSettingActivity's views and routes clicks on four of them to its onViewClicked(View).
 * For each clickable view, the constructor finds it, casts it into the activity's field, keeps the
 * raw view in a field here and attaches a debouncing listener. The other four views are only
 * looked up and cast. unbind() nulls the activity's fields, then detaches the four listeners
 * through the kept views and drops those references. It can run only once per binding.
 */
package com.jalneno.savamoney.gesture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;

public class LoginSettingActivity_ViewBinding implements Unbinder {
  private LoginSettingActivity target;

  /**
   * These kept views let unbind() remove the listeners after the activity's own fields are
   * cleared.
   */
  private View cancelView;

  private View changeGestureView;

  private View fingerprintImgView;

  private View gestureImgView;

  public LoginSettingActivity_ViewBinding(LoginSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSettingActivity_ViewBinding(final LoginSettingActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first, so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", LinearLayout.class);
    cancelView = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one too quickly, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same method with the clicked view, so onViewClicked must
        // tell the sources apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    // title comes from R.id.tv_title, not from an id that matches the field name.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeGesture, "field 'changeGesture' and method 'onViewClicked'");
    target.changeGesture = Utils.castView(view, R.id.changeGesture, "field 'changeGesture'", AppCompatTextView.class);
    changeGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fingerprintImg, "field 'fingerprintImg' and method 'onViewClicked'");
    target.fingerprintImg = Utils.castView(view, R.id.fingerprintImg, "field 'fingerprintImg'", ImageView.class);
    fingerprintImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gestureImg, "field 'gestureImg' and method 'onViewClicked'");
    target.gestureImg = Utils.castView(view, R.id.gestureImg, "field 'gestureImg'", ImageView.class);
    gestureImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fingerprintCL = Utils.findRequiredViewAsType(source, R.id.fingerprintCL, "field 'fingerprintCL'", ConstraintLayout.class);
    target.gestureLockCL = Utils.findRequiredViewAsType(source, R.id.gestureLockCL, "field 'gestureLockCL'", ConstraintLayout.class);
    target.fingerprintTV = Utils.findRequiredViewAsType(source, R.id.fingerprintTV, "field 'fingerprintTV'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LoginSettingActivity target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.changeGesture = null;
    target.fingerprintImg = null;
    target.gestureImg = null;
    target.fingerprintCL = null;
    target.gestureLockCL = null;
    target.fingerprintTV = null;

    // The listeners are removed through the views this binding kept, because the activity's fields
    // were nulled just above. Without this step, clicks on those views would still call into the
    // activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    changeGestureView.setOnClickListener(null);
    changeGestureView = null;
    fingerprintImgView.setOnClickListener(null);
    fingerprintImgView = null;
    gestureImgView.setOnClickListener(null);
    gestureImgView = null;
  }
}
