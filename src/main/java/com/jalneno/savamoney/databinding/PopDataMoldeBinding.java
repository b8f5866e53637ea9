/*
 * Binds pop_data_molde, a RelativeLayout root with two TextViews, tv_day and tv_month. bind reuses
 * the root as rlItem, then looks up the two text views in order. It builds the binding only if
 * both are found.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopDataMoldeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  private PopDataMoldeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvDay, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDataMoldeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataMoldeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent still supplies layout parameters for the root even though
    // attachToRoot is false and the root is not added here.
    View root = inflater.inflate(R.layout.pop_data_molde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataMoldeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Cast only, no lookup, so this step cannot trigger the missing-view exception; a root that
      // is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // rootView is cast again to fill the root field, so rlItem and getRoot() return the same
      // object.
      return new PopDataMoldeBinding((RelativeLayout) rootView, rlItem, tvDay, tvMonth);
    }
    // For example, a missing tv_day gives a message ending in id/tv_day, and tv_month is then not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
