/*
 * Binds the list_backup_item layout, whose root is a SwipeItemLayout holding a delete button, an
 * image, a linear layout and two text views. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds the five children by id in order and either returns a binding
 * holding them or throws naming the first missing id.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeItemLayout;

public final class ListBackupItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as LinearLayout here, so a view with the rlItem id must be a LinearLayout or its
   * subclass for the binding to hold.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ListBackupItemBinding(@NonNull SwipeItemLayout rootView, @NonNull Button btnDelete,
      @NonNull ImageView icon, @NonNull LinearLayout rlItem, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.icon = icon;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBackupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBackupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only shapes the layout params. addView attaches the view
    // afterwards if attachToParent is true, so a null parent is only valid when it is false.
    View root = inflater.inflate(R.layout.list_backup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBackupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The delete button is checked first, so if it and tv_name are both missing, the error names
      // btn_delete.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rlItem;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to SwipeItemLayout happens only once all five children are found; any other root
      // type throws ClassCastException.
      return new ListBackupItemBinding((SwipeItemLayout) rootView, btnDelete, icon, rlItem, tvDate,
          tvName);
    }
    // Converts the stored id number to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
