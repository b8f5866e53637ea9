/*
 * Binds a list_type_item tree with a LinearLayout root. It exposes an ImageView, a TextView and
 * rlItem, which is the root itself. inflate creates the tree, and bind looks up the two real
 * children in order, throwing with the first missing id. bind returns a binding only when both are
 * found.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ListTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView, kept as a second field under its own name, so writes through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind, after both child lookups have succeeded.
   */
  private ListTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rlItem, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, with no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root for bind. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.list_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Child views are searched below the root, so only iv_icon and tv_date are looked up by id.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so no id is set and no null check is
      // needed for it. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ListTypeItemBinding((LinearLayout) rootView, ivIcon, rlItem, tvDate);
    }
    // Reached only after a failed lookup, so id is either iv_icon or tv_date, and getResourceName
    // gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
