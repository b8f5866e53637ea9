/*
 * Binds a tree inflated from R.layout.activity_save_money and exposes its eleven required children
 * as typed final fields. The inflate overloads inflate that resource and hand the root to bind.
 * bind finds each child by id in a fixed order, stops at the first absent one and reports it, and
 * otherwise passes every view to the private constructor. Instances therefore never hold a null
 * view. getRoot returns the LinearLayout the lookups started from.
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

public final class ActivitySaveMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The id list_item also appears in the archive layout, where it binds as SwipeListView2. Here
   * the same id binds as SwipeListView, so the id alone does not fix the type.
   */
  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the child whose id is view, a LinearLayout inside the tree, not the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Private, so bind is the only path to an instance. It receives only views bind has already
   * checked for null.
   */
  private ActivitySaveMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnView,
      @NonNull LinearLayout cancel, @NonNull ImageView icon, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull SwipeListView listItem, @NonNull RelativeLayout rlView,
      @NonNull TextView tvDesc, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.cancel = cancel;
    this.icon = icon;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.listItem = listItem;
    this.rlView = rlView;
    this.tvDesc = tvDesc;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's parent-dependent layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind receives this layout's root. When attachToParent is
    // true, the next step adds the root by hand, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the failing entry. For example, if
      // btn_view and cancel are found but icon is not, the message names id/icon.
      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list_item;
      // The assignment casts to SwipeListView, so a list_item of another class throws
      // ClassCastException instead of reaching the error below.
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. Several arguments share a type, so the order
      // must track the constructor's parameters exactly.
      return new ActivitySaveMoneyBinding((LinearLayout) rootView, btnView, cancel, icon, imgBack,
          ivIcon, listItem, rlView, tvDesc, tvText, tvTitle, view);
    }
    // Reached only through a break. The resource name makes the message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
