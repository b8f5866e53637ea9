/*
 * Gives typed access to the activity_money layout: a LinearLayout root plus nine children, among
 * them a CardView, a MyGridView, a ProgressBar, an ImageView and five TextViews. The inflate
 * overloads create the view tree and hand its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves the nine ids in declaration order and returns a binding only when every
 * one is found, so callers can use each field without null checks. The instance keeps no state
 * beyond these references.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.MyGridView;

public final class ActivityMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypename;

  private ActivityMoneyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull MyGridView gridView, @NonNull ImageView ivIcon, @NonNull ProgressBar progressbar,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.gridView = gridView;
    this.ivIcon = ivIcon;
    this.progressbar = progressbar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; attaching it is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind always gets the layout's own root,
    // while a non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Ids are searched under rootView. The order of these checks decides which id is reported
      // when several are absent: with tv_name and tv_typename both missing, the message names
      // tv_name.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once every lookup
      // has succeeded.
      return new ActivityMoneyBinding((LinearLayout) rootView, cardview, gridView, ivIcon,
          progressbar, tvDesc, tvName, tvProgress, tvTotalMoney, tvTypename);
    }
    // id still holds the value set just before the failing check, so the message names exactly
    // that view, for example com.jalneno.savamoney:id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
