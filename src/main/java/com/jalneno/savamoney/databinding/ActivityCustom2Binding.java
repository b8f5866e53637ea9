/*
 * Gives typed access to the views of the activity_custom2 layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate that layout and hand the result to bind. bind looks up seven
 * children in order and throws a NullPointerException naming the first id it cannot find. When all
 * are present, the private constructor stores them in final fields.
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

public final class ActivityCustom2Binding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to RelativeLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  /**
   * The grid_view id must resolve to a GridView; a view of another class under that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustom2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCustom, @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel,
      @NonNull GridView gridView, @NonNull ImageView imgBack, @NonNull TextView tvCustom,
      @NonNull TextView tvTitle) {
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
  public static ActivityCustom2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustom2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if btn_right and tv_custom are both missing, btn_right is checked first, so only
    // btn_right appears in the error.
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

      // This cast succeeds only when the root is a RelativeLayout, and it runs only after all
      // seven children were found.
      return new ActivityCustom2Binding((RelativeLayout) rootView, btnCustom, btnRight, cancel,
          gridView, imgBack, tvCustom, tvTitle);
    }
    // This line is reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
