/*
 * Binds the pop_plan_savemoney3 layout and exposes fourteen of its child views as final typed
 * fields, four of them EditText inputs including edRatios. The inflate overloads create the tree
 * and pass it to bind, which looks every child up in field order and throws a NullPointerException
 * naming the first id it cannot find. Because the constructor is private and called only once all
 * lookups succeed, no returned binding carries a null view, and callers may read any field without
 * checking it.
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

public final class PopPlanSavemoney3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's top view has to be a LinearLayout.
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

  /**
   * Found by the ed_ratios id, which is looked up after ed_plan and before ic_title; if ed_plan is
   * missing, ed_ratios is never searched.
   */
  @NonNull
  public final EditText edRatios;

  @NonNull
  public final ImageView icTitle;

  /**
   * Must be a CardView in the layout; bind assigns the lookup result to this type, so a mismatch
   * throws ClassCastException rather than reporting a missing view.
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
   * Reachable only from bind, once all fourteen lookups have returned non-null.
   */
  private PopPlanSavemoney3Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnModle, @NonNull RelativeLayout btnStarttime,
      @NonNull TextView btnSure, @NonNull EditText edKeepTime, @NonNull EditText edMoney,
      @NonNull EditText edPlan, @NonNull EditText edRatios, @NonNull ImageView icTitle,
      @NonNull CardView rlMoney, @NonNull TextView tvDesc, @NonNull TextView tvEndTitle,
      @NonNull TextView tvModle, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnModle = btnModle;
    this.btnStarttime = btnStarttime;
    this.btnSure = btnSure;
    this.edKeepTime = edKeepTime;
    this.edMoney = edMoney;
    this.edPlan = edPlan;
    this.edRatios = edRatios;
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
  public static PopPlanSavemoney3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached tree without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanSavemoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the call returns the layout's own root, which bind needs; with
    // true the inflater would return the parent.
    View root = inflater.inflate(R.layout.pop_plan_savemoney3, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanSavemoney3Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Every lookup first writes its id, then searches the descendants of rootView; a null result
      // leaves the labelled block at once.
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

      id = R.id.ed_ratios;
      // Only reached when the six earlier views were all found.
      EditText edRatios = ViewBindings.findChildViewById(rootView, id);
      if (edRatios == null) {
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

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout,
      // even though every child was found.
      return new PopPlanSavemoney3Binding((LinearLayout) rootView, btnModle, btnStarttime, btnSure,
          edKeepTime, edMoney, edPlan, edRatios, icTitle, rlMoney, tvDesc, tvEndTitle, tvModle,
          tvStart, tvTitle);
    }
    // id is the first id whose lookup returned null; the resource name is fetched from the root's
    // Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
