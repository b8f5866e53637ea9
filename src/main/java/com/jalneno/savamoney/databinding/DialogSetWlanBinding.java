/*
 * Binds the dialog_set_wlan layout: a RelativeLayout root with three required Buttons,
 * bt_set_wlan, btn_cancle and btn_ok. inflate creates the tree and optionally adds it to a parent.
 * bind then resolves the buttons in that order and throws with the first missing id's name.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

@SuppressWarnings("all")
public final class DialogSetWlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSetWlan;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  private DialogSetWlanBinding(@NonNull RelativeLayout rootView, @NonNull Button btSetWlan,
      @NonNull Button btnCancle, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btSetWlan = btSetWlan;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params derived from
    // parent and returns the root itself; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_set_wlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWlanBinding bind(@NonNull View rootView) {
    int id;
    // If bt_set_wlan is found but btn_cancle is not, the block is left with id = R.id.btn_cancle,
    // and btn_ok is never checked.
    missingId: {
      id = R.id.bt_set_wlan;
      Button btSetWlan = ViewBindings.findChildViewById(rootView, id);
      if (btSetWlan == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogSetWlanBinding((RelativeLayout) rootView, btSetWlan, btnCancle, btnOk);
    }
    // The message text carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
