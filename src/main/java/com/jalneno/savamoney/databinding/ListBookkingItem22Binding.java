/*
 * Binds the list_bookking_item2_2 row layout, whose root is a SwipeItemLayout, to eleven typed
 * child references: two buttons, two images, a RelativeLayout, a LinearLayout, four TextViews and
 * a plain View. Both inflate overloads funnel into bind, which resolves every child in a fixed
 * order. It either returns a fully populated instance or throws, so a caller never sees a partly
 * filled binding. It differs from ListBookkingItem2Binding only in the layout it inflates and the
 * extra viewLine reference.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeItemLayout;

public final class ListBookkingItem22Binding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ListBookkingItem22Binding(@NonNull SwipeItemLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdata, @NonNull ImageView ivIcon, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlItem, @NonNull LinearLayout tag, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemMoney, @NonNull TextView tvItemTitle, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdata = btnUpdata;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.rlItem = rlItem;
    this.tag = tag;
    this.tvItemDesc = tvItemDesc;
    this.tvItemMoney = tvItemMoney;
    this.tvItemTitle = tvItemTitle;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookkingItem22Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, because LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookkingItem22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.list_bookking_item2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookkingItem22Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still names the view that
      // was not found. For example, if btn_updata is absent the block exits with id equal to
      // R.id.btn_updata, and that name goes into the message.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tag;
      LinearLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_money;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Found as a plain View, so any widget type carrying view_line satisfies this check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ListBookkingItem22Binding((SwipeItemLayout) rootView, btnDelete, btnUpdata, ivIcon,
          ivTag, rlItem, tag, tvItemDesc, tvItemMoney, tvItemTitle, tvTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
