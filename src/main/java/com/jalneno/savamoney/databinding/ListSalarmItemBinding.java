/*
 * Holds typed references to one inflated list_salarm_item view tree, a LinearLayout root plus one
 * RelativeLayout and four TextViews, so callers read fields instead of searching by id. Creation
 * flows from inflate to bind to the private constructor. inflate builds the tree, and bind looks
 * up each required child by id. bind then either returns a filled instance or throws, naming the
 * first id it could not find. All references are final and set once, so an instance stays tied to
 * the tree it was bound to.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ListSalarmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private ListSalarmItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llView,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemTitle, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, so callers can hand it to a list or
    // adapter as the item view.
    return rootView;
  }

  @NonNull
  public static ListSalarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached tree whose root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSalarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the item root rather than the
    // parent, which is the view bind must search. When attachToParent is true, parent must be
    // non-null, because it then receives addView.
    View root = inflater.inflate(R.layout.list_salarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSalarmItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order. The first null jumps out with id still holding that view's
      // id, so no later view is checked.
      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ListSalarmItemBinding((LinearLayout) rootView, llView, tvItemDesc, tvItemTitle,
          tvText, tvTime);
    }
    // getResourceName turns the numeric id into a package:type/name string. For example, it gives
    // com.jalneno.savamoney:id/tv_time when tv_time is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
