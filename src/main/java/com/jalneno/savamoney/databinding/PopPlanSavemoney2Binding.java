/*
 * Binds the pop_plan_savemoney2 layout, giving typed access to thirteen child views: two
 * RelativeLayout rows, three EditText fields, a CardView, an ImageView and several TextViews. The
 * inflate overloads create the tree and hand it to bind, which resolves each child by id in a
 * fixed sequence and aborts with a NullPointerException naming the first absent one. Only after
 * all thirteen are found does bind call the private constructor, so each public field of a
 * returned binding refers to a live view in that tree.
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

public final class PopPlanSavemoney2Binding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is a LinearLayout only because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnModle;

  @NonNull
  public final RelativeLayout btnStarttime;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edKeepTime;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edPlan;

  @NonNull
  public final ImageView icTitle;

  /**
   * Declared as CardView, so the view carrying rl_money in the layout must be a CardView; any
   * other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CardView rlMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvModle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so every instance has passed the full set of checks in bind.
   */
  private PopPlanSavemoney2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnModle, @NonNull RelativeLayout btnStarttime,
      @NonNull TextView btnSure, @NonNull EditText edKeepTime, @NonNull EditText edMoney,
      @NonNull EditText edPlan, @NonNull ImageView icTitle, @NonNull CardView rlMoney,
      @NonNull TextView tvDesc, @NonNull TextView tvEndTitle, @NonNull TextView tvModle,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnModle = btnModle;
    this.btnStarttime = btnStarttime;
    this.btnSure = btnSure;
    this.edKeepTime = edKeepTime;
    this.edMoney = edMoney;
    this.edPlan = edPlan;
    this.icTitle = icTitle;
    this.rlMoney = rlMoney;
    this.tvDesc = tvDesc;
    this.tvEndTitle = tvEndTitle;
    this.tvModle = tvModle;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanSavemoney2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a tree that is not attached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanSavemoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root rather than the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.pop_plan_savemoney2, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanSavemoney2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The first of thirteen lookups; they run in field order and stop at the first null, so
      // views after a missing one are never searched.
      id = R.id.btn_modle;
      RelativeLayout btnModle = ViewBindings.findChildViewById(rootView, id);
      if (btnModle == null) {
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

      id = R.id.ed_keep_time;
      // Each lookup result is assigned to its declared type, so a view with this id that is not an
      // EditText throws ClassCastException here rather than returning null.
      EditText edKeepTime = ViewBindings.findChildViewById(rootView, id);
      if (edKeepTime == null) {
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

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_modle;
      TextView tvModle = ViewBindings.findChildViewById(rootView, id);
      if (tvModle == null) {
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

      // The root is cast to LinearLayout; a layout whose top view has another type fails here even
      // when all children were found.
      return new PopPlanSavemoney2Binding((LinearLayout) rootView, btnModle, btnStarttime, btnSure,
          edKeepTime, edMoney, edPlan, icTitle, rlMoney, tvDesc, tvEndTitle, tvModle, tvStart,
          tvTitle);
    }
    // Only a break reaches this line, and id still holds the failed lookup; if ed_money is
    // missing, the message names ed_money whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
