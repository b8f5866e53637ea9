/*
 * Binds the pop_plan_savemoney layout and exposes twelve children as final fields, among them two
 * RelativeLayout rows, two EditText inputs, a CardView and paired TextViews. The inflate overloads
 * create the tree and pass it to bind, which searches each child in a fixed order and throws a
 * NullPointerException naming the first absent id. The private constructor runs only once all
 * twelve are found, so callers never meet a null field.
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

public final class PopPlanSavemoneyBinding implements ViewBinding {
  /**
   * The layout's top view; it must be a LinearLayout, since bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnEndtime;

  @NonNull
  public final RelativeLayout btnStarttime;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edPlan;

  @NonNull
  public final ImageView icTitle;

  /**
   * Typed as CardView, so rl_money must be a CardView in the layout or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CardView rlMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind after all lookups have succeeded.
   */
  private PopPlanSavemoneyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnEndtime, @NonNull RelativeLayout btnStarttime,
      @NonNull TextView btnSure, @NonNull EditText edMoney, @NonNull EditText edPlan,
      @NonNull ImageView icTitle, @NonNull CardView rlMoney, @NonNull TextView tvDesc,
      @NonNull TextView tvEnd, @NonNull TextView tvEndTitle, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEndtime = btnEndtime;
    this.btnStarttime = btnStarttime;
    this.btnSure = btnSure;
    this.edMoney = edMoney;
    this.edPlan = edPlan;
    this.icTitle = icTitle;
    this.rlMoney = rlMoney;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvEndTitle = tvEndTitle;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanSavemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the tree unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanSavemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root for bind; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.pop_plan_savemoney, parent, false);
    // parent has to be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanSavemoneyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The first of twelve lookups, run in field order; a missing btn_endtime ends the search
      // before btn_starttime is tried.
      id = R.id.btn_endtime;
      RelativeLayout btnEndtime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndtime == null) {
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

      id = R.id.tv_end;
      // Each result is assigned to its declared type; a tv_end view that is not a TextView throws
      // ClassCastException here instead of being reported as missing.
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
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

      // The cast to LinearLayout throws ClassCastException for any other root type, even when all
      // children were found.
      return new PopPlanSavemoneyBinding((LinearLayout) rootView, btnEndtime, btnStarttime, btnSure,
          edMoney, edPlan, icTitle, rlMoney, tvDesc, tvEnd, tvEndTitle, tvStart, tvTitle);
    }
    // Only a break leads here, with id set to the first lookup that returned null; if tv_end is
    // missing, the message names tv_end and the three ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
