/*
 * Binds pop_data_list4, a LinearLayout root with a TextView and a ListView. bind looks up btn_add
 * first and list_item second. It returns a binding only when both are present and otherwise throws
 * an exception named after the first missing id.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopDataList4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Only a reference to the ListView; its adapter and contents are left to the caller.
   */
  @NonNull
  public final ListView listItem;

  private PopDataList4Binding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ListView listItem) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDataList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_data_list4, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so a null parent with attachToParent true fails
      // with NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataList4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      return new PopDataList4Binding((LinearLayout) rootView, btnAdd, listItem);
    }
    // For example, if btn_add exists but list_item does not, the message ends in id/list_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
