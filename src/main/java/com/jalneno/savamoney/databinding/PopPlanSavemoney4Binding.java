/*
 * Binds the pop_plan_savemoney4 layout, a shorter form that exposes seven children: two EditText
 * inputs, a CardView, an ImageView and three TextViews. inflate builds the tree and hands it to
 * bind, which checks each child in field order and throws a NullPointerException naming the first
 * id it cannot find. Only a full match reaches the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class PopPlanSavemoney4Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edPlan;

  @NonNull
  public final ImageView icTitle;

  /**
   * The rl_money view has to be a CardView; a different view type throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final CardView rlMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private PopPlanSavemoney4Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText edMoney, @NonNull EditText edPlan, @NonNull ImageView icTitle,
      @NonNull CardView rlMoney, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edMoney = edMoney;
    this.edPlan = edPlan;
    this.icTitle = icTitle;
    this.rlMoney = rlMoney;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanSavemoney4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached tree with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanSavemoney4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the return value is the layout's root, not the parent, which keeps
    // bind working on the right view.
    View root = inflater.inflate(R.layout.pop_plan_savemoney4, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanSavemoney4Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Seven lookups run in field order and stop at the first null; with btn_sure absent, no
      // other id is searched.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ed_plan;
      EditText edPlan = ViewBindings.findChildViewById(rootView, id);
      if (edPlan == null) {
        break missingId;
      }

      id = R.id.ic_title;
      ImageView icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.rl_money;
      CardView rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top view has another type.
      return new PopPlanSavemoney4Binding((LinearLayout) rootView, btnSure, edMoney, edPlan, icTitle,
          rlMoney, tvDesc, tvTitle);
    }
    // id holds the id of the lookup that failed, so the message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
