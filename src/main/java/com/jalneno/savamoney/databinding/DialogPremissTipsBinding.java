/*
 * Binds the dialog_premiss_tips layout, whose RelativeLayout root holds three required TextViews:
 * btn_right, tv_1 and tv_content. The inflate overloads build the tree and pass it to bind. If a
 * view is missing, bind throws with the first missing id's name instead of returning a partly
 * filled binding.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

@SuppressWarnings("all")
public final class DialogPremissTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  private DialogPremissTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRight,
      @NonNull TextView tv1, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremissTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremissTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView attaches. A given parent just shapes the root's layout params, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_premiss_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremissTipsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_right, then tv_1, then tv_content. id always holds the most recent attempt,
    // which is the one reported after a break.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new DialogPremissTipsBinding((RelativeLayout) rootView, btnRight, tv1, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
