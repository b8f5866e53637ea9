/*
 * Binds the pop_custom_image layout: a LinearLayout root holding a GridView, a RoundImageView from
 * this app's view package, an ImageView and several text and layout views. Callers either inflate
 * the layout through one of the two inflate methods or hand an existing tree to bind. Both paths
 * end in the same sequence of seven id lookups. Lookups stop at the first id that is not found, so
 * later views are never searched for in that case.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.RoundImageView;

public final class PopCustomImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCustom;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared with the app's RoundImageView type, so bind requires the iv_bg view to be that class
   * or a subclass of it.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private PopCustomImageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCustom,
      @NonNull LinearLayout cancel, @NonNull GridView gridView, @NonNull ImageView imgBack,
      @NonNull RoundImageView ivBg, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_custom_image, parent, false);
    if (attachToParent) {
      // Runs after inflation so the parent receives the fully built tree; the binding wraps the
      // layout root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_custom;
      TextView btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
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

      id = R.id.iv_bg;
      // Casts to RoundImageView; if iv_bg in the layout is a plain ImageView this throws
      // ClassCastException rather than breaking out with the missing-view message.
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // All seven children were found; the root cast still throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new PopCustomImageBinding((LinearLayout) rootView, btnCustom, cancel, gridView,
          imgBack, ivBg, tvBack, tvTitle);
    }
    // Names the id through the resources of the view's own context, so a missing grid_view yields
    // a message ending in id/grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
