/*
 * Gives typed access to the list_custom_item2 layout: a RelativeLayout root with two ImageViews, a
 * LinearLayout and a TextView. bind checks the four children in the order icon, iv_delete, rlItem,
 * tv_zb and throws, naming the first absent one. The inflate overloads just produce the root and
 * delegate to bind.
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

public final class ListCustomItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed LinearLayout here, unlike the RelativeLayout rlItem fields of the booking item bindings,
   * so code shared across them cannot treat rlItem as one type.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvZb;

  private ListCustomItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivDelete, @NonNull LinearLayout rlItem, @NonNull TextView tvZb) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivDelete = ivDelete;
    this.rlItem = rlItem;
    this.tvZb = tvZb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given, even if the root is not attached.
    View root = inflater.inflate(R.layout.list_custom_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomItem2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlItem;
      // If the view with id rlItem is not a LinearLayout, the assignment throws ClassCastException
      // rather than reaching the break.
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      // Every lookup succeeded, so returning here skips the exception that follows the labelled
      // block.
      return new ListCustomItem2Binding((RelativeLayout) rootView, icon, ivDelete, rlItem, tvZb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
