/*
 * Gives typed access to the views of the activity_backup_file layout through final fields. Callers
 * get an instance from inflate, which inflates the layout and then delegates to bind, or they pass
 * an existing tree directly to bind. bind looks up ten children one after another, and the first
 * lookup that returns null ends the block and leads to a NullPointerException naming that id. Only
 * a complete set of views reaches the private constructor.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView;

/**
 * The private constructor makes bind the only way in, so a caller never holds an instance with a
 * missing child.
 */
public final class ActivityBackupFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  /**
   * This field is bound from the grid_view id but typed SwipeListView, so the lookup only succeeds
   * when the layout puts that class under this id.
   */
  @NonNull
  public final SwipeListView gridView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts a widget of any class carrying view_line.
   */
  @NonNull
  public final View viewLine;

  private ActivityBackupFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull SwipeListView gridView, @NonNull ImageView icon, @NonNull ImageView imgBack,
      @NonNull RelativeLayout lyTopBar, @NonNull RelativeLayout rlView, @NonNull TextView tvBack,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gridView = gridView;
    this.icon = icon;
    this.imgBack = imgBack;
    this.lyTopBar = lyTopBar;
    this.rlView = rlView;
    this.tvBack = tvBack;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters during inflation, and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false; attaching happens
    // only in the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backup_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupFileBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so which id the error reports depends on this order. If
      // cancel and icon are both absent, the message names cancel.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      SwipeListView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ActivityBackupFileBinding((LinearLayout) rootView, cancel, gridView, icon, imgBack,
          lyTopBar, rlView, tvBack, tvText, tvTitle, viewLine);
    }
    // The id is turned into its resource name so the exception message is readable. The name comes
    // from the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
