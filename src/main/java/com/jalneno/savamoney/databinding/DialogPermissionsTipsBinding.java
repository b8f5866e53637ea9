/*
 * Gives typed access to the three TextViews of the dialog_permissions_tips layout under a
 * LinearLayout root. A view tree from either inflate overload, or one supplied by the caller, goes
 * through bind. bind requires btn_left, btn_right and tc_content, and throws naming the first one
 * that is absent.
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

@SuppressWarnings("all")
public final class DialogPermissionsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tcContent;

  private DialogPermissionsTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView tcContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tcContent = tcContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and bind then expects that root to be a LinearLayout.
    View root = inflater.inflate(R.layout.dialog_permissions_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsTipsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id set to that lookup's id. With
    // btn_left present and btn_right absent, the message names btn_right, and tc_content is never
    // looked up.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tc_content;
      TextView tcContent = ViewBindings.findChildViewById(rootView, id);
      if (tcContent == null) {
        break missingId;
      }

      return new DialogPermissionsTipsBinding((LinearLayout) rootView, btnLeft, btnRight,
          tcContent);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
