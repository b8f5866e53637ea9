/*
 * Binds a tree inflated from R.layout.activity_saf_scan. Either inflate overload inflates that
 * resource and passes its root to bind. bind looks up the three required children by id and
 * returns an instance holding them, or throws, naming the first id it could not find.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivitySafScanBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPickExcel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvStatus;

  private ActivitySafScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnPickExcel,
      @NonNull RecyclerView rvList, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPickExcel = btnPickExcel;
    this.rvList = rvList;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so bind receives this layout's root rather than the parent.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_saf_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafScanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, the error names the earliest.
      // For example, btn_pick_excel is named before rv_list.
      id = R.id.btn_pick_excel;
      Button btnPickExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnPickExcel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a LinearLayout.
      return new ActivitySafScanBinding((LinearLayout) rootView, btnPickExcel, rvList, tvStatus);
    }
    // id here is the one that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
