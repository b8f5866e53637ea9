/*
 * Binds one inflated activity_excel_file layout, which has a LinearLayout root, to an object with
 * a final typed field for each of its seven required child views. inflate creates the tree and
 * passes it to bind, and bind alone can wrap a tree built elsewhere. bind checks the ids in a
 * fixed order and throws on the first absent one, so a returned binding has every field set.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivityExcelFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ListView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class with this id is accepted, while the other fields
   * also require their specific widget class.
   */
  @NonNull
  public final View viewLine;

  private ActivityExcelFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull ListView gridView, @NonNull ImageView imgBack, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tvBack, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.lyTopBar = lyTopBar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below so that
    // the new root, not the parent, reaches bind. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_excel_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // The local's type sets the cast inside the generic lookup, so a view with this id that is
      // not a ListView throws ClassCastException instead of breaking out.
      ListView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      return new ActivityExcelFileBinding((LinearLayout) rootView, cancel, gridView, imgBack,
          lyTopBar, tvBack, tvTitle, viewLine);
    }
    // id holds the last lookup tried, which is the one that failed: with cancel, grid_view and
    // img_back found and ly_top_bar absent, the message names R.id.ly_top_bar and the remaining
    // three ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
