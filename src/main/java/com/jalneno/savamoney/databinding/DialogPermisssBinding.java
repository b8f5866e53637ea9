/*
 * Maps the dialog_permisss layout onto eight typed fields: a close LinearLayout, an ImageView,
 * three RelativeLayout groups, one TextView and two plain Views. inflate produces the tree and
 * delegates to bind. bind checks the eight ids one after another and constructs the binding only
 * when all are present, so every public field is non-null on a returned instance. A missing id
 * ends binding with a NullPointerException carrying that id's resource name.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

@SuppressWarnings("all")
public final class DialogPermisssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView ivTz;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlTz;

  @NonNull
  public final RelativeLayout rlZqd;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as plain View, so a view of any widget class with id view_line2 satisfies bind.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private DialogPermisssBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout close,
      @NonNull ImageView ivTz, @NonNull RelativeLayout rlNotify, @NonNull RelativeLayout rlTz,
      @NonNull RelativeLayout rlZqd, @NonNull TextView tv1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.close = close;
    this.ivTz = ivTz;
    this.rlNotify = rlNotify;
    this.rlTz = rlTz;
    this.rlZqd = rlZqd;
    this.tv1 = tv1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermisssBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermisssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to create layout params for the root; any
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_permisss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermisssBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return. For example, if close, iv_tz and rl_notify
    // exist but rl_tz does not, the block ends with id equal to R.id.rl_tz.
    missingId: {
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_tz;
      ImageView ivTz = ViewBindings.findChildViewById(rootView, id);
      if (ivTz == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_tz;
      RelativeLayout rlTz = ViewBindings.findChildViewById(rootView, id);
      if (rlTz == null) {
        break missingId;
      }

      id = R.id.rl_zqd;
      RelativeLayout rlZqd = ViewBindings.findChildViewById(rootView, id);
      if (rlZqd == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogPermisssBinding((RelativeLayout) rootView, close, ivTz, rlNotify, rlTz,
          rlZqd, tv1, viewLine2, viewLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
