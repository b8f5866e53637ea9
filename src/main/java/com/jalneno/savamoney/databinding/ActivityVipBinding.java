/*
 * Binds the VIP screen layout to typed fields. bind checks the thirteen required children by id in
 * a fixed order and stops at the first one that is missing, throwing with its resource name.
 * Otherwise it wraps the root LinearLayout and all thirteen views in one object with final fields.
 * inflate inflates the layout, adds it to a parent when asked, and calls bind.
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
import com.jalneno.savamoney.view.MyGridView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Typed as MyGridView; the lookup result is cast to that class when it is assigned in bind.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final LinearLayout rlNoAmr;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvXy;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull TextView btnVip, @NonNull LinearLayout cancel, @NonNull MyGridView gridView,
      @NonNull ImageView ivHeard, @NonNull ImageView ivVipStatus, @NonNull RelativeLayout rlBtn,
      @NonNull LinearLayout rlNoAmr, @NonNull LinearLayout rlView, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvText, @NonNull TextView tvXy) {
    // Each view is assigned once to a final field, so the binding keeps pointing at the same views
    // for its whole life.
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnVip = btnVip;
    this.cancel = cancel;
    this.gridView = gridView;
    this.ivHeard = ivHeard;
    this.ivVipStatus = ivVipStatus;
    this.rlBtn = rlBtn;
    this.rlNoAmr = rlNoAmr;
    this.rlView = rlView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller has to place the root in a container itself,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root without adding it. addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block, so the throw is reached only on failure, and id
    // then names that view.
    missingId: {
      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_no_amr;
      LinearLayout rlNoAmr = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAmr == null) {
        break missingId;
      }

      id = R.id.rl_view;
      LinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // All thirteen lookups found a view; the root is cast to LinearLayout and passed along with
      // them in constructor order.
      return new ActivityVipBinding((LinearLayout) rootView, btnRefresh, btnVip, cancel, gridView,
          ivHeard, ivVipStatus, rlBtn, rlNoAmr, rlView, tvDesc, tvName, tvText, tvXy);
    }
    // Builds the message from the failing id's resource name, for example one ending in id/tv_xy
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
