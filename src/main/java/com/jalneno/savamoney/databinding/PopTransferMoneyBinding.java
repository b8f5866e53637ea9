/*
 * Wraps the pop_transfer_money layout, exposing its LinearLayout root and eighteen child views as
 * final typed fields. Calls run from either inflate overload to bind. The layout is inflated
 * unattached, optionally added to the given parent, and then bound. bind resolves each child by id
 * in declaration order and passes them all to the private constructor. A binding therefore exists
 * only when every listed id is present under the root; otherwise bind throws, naming the first
 * missing one.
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

public final class PopTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRl1;

  @NonNull
  public final RelativeLayout btnRl2;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CardView car;

  @NonNull
  public final CardView car2;

  @NonNull
  public final EditText edDesc;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edMoney2;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccount2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with one parameter per field; bind supplies values it has already null-checked, so
   * callers cannot pass nulls.
   */
  private PopTransferMoneyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnRl1,
      @NonNull RelativeLayout btnRl2, @NonNull TextView btnSure, @NonNull CardView car,
      @NonNull CardView car2, @NonNull EditText edDesc, @NonNull EditText edMoney,
      @NonNull EditText edMoney2, @NonNull ImageView ivAccount, @NonNull ImageView ivAccount2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAccount1,
      @NonNull TextView tvAccount2, @NonNull TextView tvMoney1, @NonNull TextView tvMoney2,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRl1 = btnRl1;
    this.btnRl2 = btnRl2;
    this.btnSure = btnSure;
    this.car = car;
    this.car2 = car2;
    this.edDesc = edDesc;
    this.edMoney = edMoney;
    this.edMoney2 = edMoney2;
    this.ivAccount = ivAccount;
    this.ivAccount2 = ivAccount2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, so the caller receives a detached tree and must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; passing parent still
    // lets the inflater size the root's layout params to that container.
    View root = inflater.inflate(R.layout.pop_transfer_money, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTransferMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, each writing its id first. When one returns null, the break
    // leaves that id in place for the error message; for instance, if car2 is missing, id ends as
    // R.id.car2 and car2 is named.
    missingId: {
      id = R.id.btn_rl1;
      // ViewBindings.findChildViewById searches below rootView for this id and yields null when no
      // such view exists.
      RelativeLayout btnRl1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRl1 == null) {
        break missingId;
      }

      id = R.id.btn_rl2;
      RelativeLayout btnRl2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRl2 == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.car;
      CardView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car2;
      CardView car2 = ViewBindings.findChildViewById(rootView, id);
      if (car2 == null) {
        break missingId;
      }

      id = R.id.ed_desc;
      EditText edDesc = ViewBindings.findChildViewById(rootView, id);
      if (edDesc == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ed_money2;
      EditText edMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (edMoney2 == null) {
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

      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups returned views. The LinearLayout cast throws
      // ClassCastException if bind was called on a differently typed root.
      return new PopTransferMoneyBinding((LinearLayout) rootView, btnRl1, btnRl2, btnSure, car,
          car2, edDesc, edMoney, edMoney2, ivAccount, ivAccount2, tv1, tv2, tvAccount1, tvAccount2,
          tvMoney1, tvMoney2, tvStart, tvTitle);
    }
    // Converts the integer id from the failed step into its resource name using the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
