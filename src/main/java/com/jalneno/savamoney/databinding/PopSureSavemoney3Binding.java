/*
 * Holds typed references to the views of the pop_sure_savemoney3 layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up seventeen required child views
 * by id and passes them with the root to the private constructor. All fields are final and set
 * once, so an instance only ever describes one inflated view tree. getRoot hands back the root for
 * use as a dialog or popup content view. If any child is absent, bind throws instead of returning
 * a partly filled binding.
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

public final class PopSureSavemoney3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RelativeLayout btnRl1;

  @NonNull
  public final RelativeLayout btnRl2;

  @NonNull
  public final RelativeLayout btnStarttime;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final TextView imgDelete1;

  @NonNull
  public final TextView imgDelete2;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccount2;

  @NonNull
  public final CardView rlMoney;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvStart;

  /**
   * Private so that bind is the only way to build an instance, which means every field has already
   * passed its null check.
   */
  private PopSureSavemoney3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RelativeLayout btnRl1, @NonNull RelativeLayout btnRl2,
      @NonNull RelativeLayout btnStarttime, @NonNull TextView btnSure, @NonNull EditText edInput,
      @NonNull EditText edMoney, @NonNull TextView imgDelete1, @NonNull TextView imgDelete2,
      @NonNull ImageView ivAccount, @NonNull ImageView ivAccount2, @NonNull CardView rlMoney,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAccount1,
      @NonNull TextView tvAccount2, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRl1 = btnRl1;
    this.btnRl2 = btnRl2;
    this.btnStarttime = btnStarttime;
    this.btnSure = btnSure;
    this.edInput = edInput;
    this.edMoney = edMoney;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.ivAccount = ivAccount;
    this.ivAccount2 = ivAccount2;
    this.rlMoney = rlMoney;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSureSavemoney3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSureSavemoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.pop_sure_savemoney3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSureSavemoney3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the outer variable before searching. A break therefore leaves id
    // holding the first id that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // this id, which is what triggers the break.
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

      id = R.id.btn_starttime;
      RelativeLayout btnStarttime = ViewBindings.findChildViewById(rootView, id);
      if (btnStarttime == null) {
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

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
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

      id = R.id.rl_money;
      CardView rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // bind is handed a root that is not a LinearLayout.
      return new PopSureSavemoney3Binding((LinearLayout) rootView, btnCancel, btnRl1, btnRl2,
          btnStarttime, btnSure, edInput, edMoney, imgDelete1, imgDelete2, ivAccount, ivAccount2,
          rlMoney, tv1, tv2, tvAccount1, tvAccount2, tvStart);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
