/*
 * Binds the pop_sure_savemoney layout to a LinearLayout root and seventeen child views found by
 * id. The short inflate passes a null parent and no attach to the long one. The long one inflates
 * without attaching, adds the root to the parent only if asked, then calls bind. bind checks every
 * child in a fixed order and builds the instance through the private constructor. A missing child
 * ends in a NullPointerException naming its resource.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopSureSavemoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RelativeLayout btnRl1;

  @NonNull
  public final RelativeLayout btnRl2;

  /**
   * Typed as CardView even though its name matches the RelativeLayout fields; bind looks it up as
   * CardView too.
   */
  @NonNull
  public final CardView btnRl3;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final TextView imgDelete1;

  @NonNull
  public final TextView imgDelete2;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccount2;

  @NonNull
  public final CardView rlView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  private PopSureSavemoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RelativeLayout btnRl1, @NonNull RelativeLayout btnRl2, @NonNull CardView btnRl3,
      @NonNull TextView btnSure, @NonNull EditText edInput, @NonNull TextView imgDelete1,
      @NonNull TextView imgDelete2, @NonNull ImageView ivAccount, @NonNull ImageView ivAccount2,
      @NonNull CardView rlView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAccount1, @NonNull TextView tvAccount2, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRl1 = btnRl1;
    this.btnRl2 = btnRl2;
    this.btnRl3 = btnRl3;
    this.btnSure = btnSure;
    this.edInput = edInput;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.ivAccount = ivAccount;
    this.ivAccount2 = ivAccount2;
    this.rlView = rlView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSureSavemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from its XML until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSureSavemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here, so the inflater always returns the layout root
    // itself; attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.pop_sure_savemoney, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, as addView is invoked on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSureSavemoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw
    // below. id then still holds the value assigned just before the failed lookup; for example, a
    // missing rl_view leaves id equal to R.id.rl_view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rl1;
      RelativeLayout btnRl1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRl1 == null) {
        break missingId;
      }

      id = R.id.btn_rl2;
      RelativeLayout btnRl2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRl2 == null) {
        break missingId;
      }

      id = R.id.btn_rl3;
      // The result is assigned to a CardView variable, so a view with this id of another class
      // fails with ClassCastException rather than a null break.
      CardView btnRl3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRl3 == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.img_delete1;
      TextView imgDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete1 == null) {
        break missingId;
      }

      id = R.id.img_delete2;
      TextView imgDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_account2;
      ImageView ivAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount2 == null) {
        break missingId;
      }

      id = R.id.rl_view;
      CardView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_account1;
      TextView tvAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_account2;
      TextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Only reached with all seventeen children non-null. Casting rootView fails if the bound
      // view is not a LinearLayout.
      return new PopSureSavemoneyBinding((LinearLayout) rootView, btnCancel, btnRl1, btnRl2, btnRl3,
          btnSure, edInput, imgDelete1, imgDelete2, ivAccount, ivAccount2, rlView, tv1, tv2,
          tvAccount1, tvAccount2, tvDesc, tvMoney);
    }
    // getResourceName resolves the id through the root's Resources to a full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
