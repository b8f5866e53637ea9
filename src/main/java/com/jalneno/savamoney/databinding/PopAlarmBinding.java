/*
 * Wraps the inflated pop_alarm layout, whose root is a LinearLayout, in an object that holds typed
 * references to eleven of its child views, so callers reach them without repeated id lookups.
 * Either inflate method builds the view tree and hands its root to bind, and callers may also pass
 * an existing tree to bind directly. bind resolves the children in a fixed order and builds the
 * binding only when every one exists. The references never change afterwards, since every field is
 * final and the only constructor is private.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopAlarmBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the view it was given to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RelativeLayout btnTixing;

  @NonNull
  public final RelativeLayout btnType;

  @NonNull
  public final TextView btnUpdata;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTime;

  @NonNull
  public final ImageView ivKg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way an instance is made, and bind passes only views it actually
   * found.
   */
  private PopAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSure, @NonNull RelativeLayout btnTixing,
      @NonNull RelativeLayout btnType, @NonNull TextView btnUpdata,
      @NonNull EditText edContent, @NonNull EditText edTime, @NonNull ImageView ivKg,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSure = btnSure;
    this.btnTixing = btnTixing;
    this.btnType = btnType;
    this.btnUpdata = btnUpdata;
    this.edContent = edContent;
    this.edTime = edTime;
    this.ivKg = ivKg;
    this.ivType = ivType;
    this.rlView = rlView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's own layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate with attachToRoot true returns the parent
    // instead of the layout root; attaching by hand below keeps bind working on the root.
    View root = inflater.inflate(R.layout.pop_alarm, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The generic return is cast to the declared type, so a view with this id but a different
      // class throws ClassCastException here instead of breaking out.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_tixing;
      RelativeLayout btnTixing = ViewBindings.findChildViewById(rootView, id);
      if (btnTixing == null) {
        break missingId;
      }

      id = R.id.btn_type;
      RelativeLayout btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      TextView btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_time;
      EditText edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.iv_kg;
      ImageView ivKg = ViewBindings.findChildViewById(rootView, id);
      if (ivKg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new PopAlarmBinding((LinearLayout) rootView, btnDelete, btnSure, btnTixing, btnType,
          btnUpdata, edContent, edTime, ivKg, ivType, rlView, tvType);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view the layout lacks; only the first missing id is reported even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
