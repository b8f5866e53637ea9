/*
 * Wraps one inflated activity_custom layout as an object holding its RelativeLayout root and a
 * final, typed field for each of seven required child views. inflate creates the view tree and
 * hands it to bind, and bind can also be called alone on a tree that already exists. bind resolves
 * the ids in a fixed order and builds the object only when every one is found, so a returned
 * instance never has a null field.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityCustomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnCustom,
      @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel, @NonNull GridView gridView,
      @NonNull ImageView imgBack, @NonNull TextView tvCustom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.tvCustom = tvCustom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root that bind needs; the parent still supplies
    // matching layout params. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_custom;
      LinearLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityCustomBinding((RelativeLayout) rootView, btnCustom, btnRight, cancel,
          gridView, imgBack, tvCustom, tvTitle);
    }
    // Only a break reaches this line, so id names the failed lookup: with btn_custom and btn_right
    // found but cancel missing, the message ends with the package:type/entry name of R.id.cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
