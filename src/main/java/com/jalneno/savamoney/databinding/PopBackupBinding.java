/*
 * Binds the pop_backup layout, a LinearLayout root with two TextViews and three LinearLayout
 * children held as btnCancel, btnExport1 and btnExport2. inflate builds the tree, and bind looks
 * up the five children in field order. The binding is constructed only if none is missing;
 * otherwise bind throws an exception naming the first absent id.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnExport1;

  @NonNull
  public final LinearLayout btnExport2;

  @NonNull
  public final TextView tvBackupTime;

  @NonNull
  public final TextView tvTitle;

  private PopBackupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnExport1, @NonNull LinearLayout btnExport2,
      @NonNull TextView tvBackupTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExport1 = btnExport1;
    this.btnExport2 = btnExport2;
    this.tvBackupTime = tvBackupTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached and gets its layout parameters from
    // whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_backup, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation finished, so the parent receives the complete tree and
      // the binding still wraps the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBackupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The three button fields are LinearLayouts, not TextViews; giving any of these ids a
      // different view class in the layout makes the assignment throw ClassCastException.
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_export1;
      LinearLayout btnExport1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExport1 == null) {
        break missingId;
      }

      id = R.id.btn_export2;
      LinearLayout btnExport2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExport2 == null) {
        break missingId;
      }

      id = R.id.tv_backup_time;
      TextView tvBackupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new PopBackupBinding((LinearLayout) rootView, btnCancel, btnExport1, btnExport2,
          tvBackupTime, tvTitle);
    }
    // The message carries the id's resource name, so a layout without tv_title fails with a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
