/*
 * Gives typed access to the views of the pop_wheel_time2 layout: a RelativeLayout root holding a
 * DateTimePickerView, cancel and confirm text views, a title, three LinearLayout items and six
 * numbered text views. Both inflate methods end in bind, and so does any caller that already has
 * the view tree. bind finds each required child by id and builds the binding only when all of them
 * are present. Every field is final and is set once in the private constructor, so a binding keeps
 * pointing at the tree it was bound to.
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
import com.jalneno.savamoney.view.wheel.DateTimePickerView;

public final class PopWheelTime2Binding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot; every child the layout needs is a public
   * final field that bind has checked to be non-null.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final LinearLayout btnItem3;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * bind does not look this up by id; it is given the root view itself, so rlItem and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final DateTimePickerView startTime;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  private PopWheelTime2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
                               @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2,
                               @NonNull LinearLayout btnItem3, @NonNull TextView btnSure,
                               @NonNull LinearLayout llSelect, @NonNull RelativeLayout rlItem,
                               @NonNull DateTimePickerView startTime, @NonNull TextView tvItem1,
                               @NonNull TextView tvItem2, @NonNull TextView tvItem3,
                               @NonNull TextView tvText1, @NonNull TextView tvText2,
                               @NonNull TextView tvText3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnSure = btnSure;
    this.llSelect = llSelect;
    this.rlItem = rlItem;
    this.startTime = startTime;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelTime2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done separately below, and attachToParent set to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_wheel_time2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelTime2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching. When a child is absent, the break leaves the block
    // with id still holding that child's id, and the code after the block reports it. The lookups
    // run in a fixed order and stop at the first missing view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_item1;
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      LinearLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // No lookup and no id update is needed here because this is the root. The cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.start_time;
      DateTimePickerView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups have returned a view.
      return new PopWheelTime2Binding((RelativeLayout) rootView, btnCancel, btnItem1, btnItem2,
          btnItem3, btnSure, llSelect, rlItem, startTime, tvItem1, tvItem2, tvItem3, tvText1,
          tvText2, tvText3, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
