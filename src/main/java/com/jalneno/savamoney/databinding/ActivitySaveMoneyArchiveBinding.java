/*
 * Binds a tree inflated from R.layout.activity_save_money_archive, whose one required child is a
 * SwipeListView2 with id list_item. inflate builds the tree and delegates to bind. bind either
 * returns an instance wrapping the LinearLayout root and that list, or throws NullPointerException
 * naming list_item.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.swipe.SwipeListView2;

public final class ActivitySaveMoneyArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeListView2 listItem;

  private ActivitySaveMoneyArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeListView2 listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind sees this layout's root, not the
    // parent. A null parent with attachToParent set to true fails here.
    View root = inflater.inflate(R.layout.activity_save_money_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyArchiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.list_item;
      // The assignment casts to SwipeListView2, so a list_item of another view class throws
      // ClassCastException rather than reaching the error below.
      SwipeListView2 listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivitySaveMoneyArchiveBinding((LinearLayout) rootView, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
