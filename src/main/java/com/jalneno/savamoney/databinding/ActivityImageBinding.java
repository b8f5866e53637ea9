/*
 * Binds the activity_image layout to typed fields so callers get its 36 required child views
 * without separate lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up every child by ID in a fixed order and fails with a NullPointerException naming the first one
 * it cannot find. Otherwise it passes all of them to the private constructor, and the resulting
 * object only holds final references into that hierarchy.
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
import com.jalneno.savamoney.view.NoSlidingViewPager;

public final class ActivityImageBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind casts whatever root it receives to LinearLayout
   * only after every child lookup has succeeded, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAccount;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final TextView btnType;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final CardView car;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDot;

  /**
   * llItem0 through llItem9 are ten separate fields matched one to one with ll_item0 to ll_item9.
   * No array covers them, so code that treats them as a set must name each field.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llItem7;

  @NonNull
  public final LinearLayout llItem8;

  @NonNull
  public final LinearLayout llItem9;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  /**
   * This field is declared as EditText rather than TextView, unlike the other tv-prefixed fields,
   * so it exposes the editable-text API. Changing its type in the layout means changing it here
   * and in bind.
   */
  @NonNull
  public final EditText tvResult;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final NoSlidingViewPager viewpager;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. Many neighbouring parameters share a type, so a swapped argument in bind's
   * call would still compile. The order must match exactly.
   */
  private ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAccount,
      @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2, @NonNull TextView btnType,
      @NonNull LinearLayout cancel, @NonNull CardView car, @NonNull EditText edInput,
      @NonNull ImageView imgBack, @NonNull ImageView ivAccount, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llDelete, @NonNull LinearLayout llDot,
      @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull LinearLayout llItem3, @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5,
      @NonNull LinearLayout llItem6, @NonNull LinearLayout llItem7, @NonNull LinearLayout llItem8,
      @NonNull LinearLayout llItem9, @NonNull LinearLayout llReduce, @NonNull LinearLayout llSure,
      @NonNull RelativeLayout lyTopBar, @NonNull TextView tv1, @NonNull TextView tvAccount,
      @NonNull TextView tvDay, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull EditText tvResult, @NonNull TextView tvSure, @NonNull View view1, @NonNull View view2,
      @NonNull NoSlidingViewPager viewpager) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnType = btnType;
    this.cancel = cancel;
    this.car = car;
    this.edInput = edInput;
    this.imgBack = imgBack;
    this.ivAccount = ivAccount;
    this.llAdd = llAdd;
    this.llDay = llDay;
    this.llDelete = llDelete;
    this.llDot = llDot;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
    this.llItem8 = llItem8;
    this.llItem9 = llItem9;
    this.llReduce = llReduce;
    this.llSure = llSure;
    this.lyTopBar = lyTopBar;
    this.tv1 = tv1;
    this.tvAccount = tvAccount;
    this.tvDay = tvDay;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvResult = tvResult;
    this.tvSure = tvSure;
    this.view1 = view1;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root that was passed to bind. Every child field was found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no ViewGroup from which to build LayoutParams. The root
   * element's own layout_width and layout_height are then not applied.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when a parent is given. The
    // parent only supplies layout parameters, and inflate returns the layout's root instead of the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    // Attachment is done here by hand. If attachToParent is true, parent must be non-null, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Any failed lookup breaks out of this block past the constructor call. The throw is reached
    // only when some child is absent, and the return only when all 36 are present.
    missingId: {
      id = R.id.btn_account;
      // If no view under rootView carries the ID, the lookup returns null. The result is assigned
      // through an unchecked generic cast, so a view of a different class with this ID fails with
      // a ClassCastException instead of null.
      LinearLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_item1;
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_type;
      TextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.car;
      CardView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // Worked example: if the layout lacked ll_dot, the first twelve lookups would succeed and
      // this thirteenth would return null. The break would leave id equal to R.id.ll_dot, and the
      // thrown message would end with id/ll_dot.
      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = ViewBindings.findChildViewById(rootView, id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.ll_item7;
      LinearLayout llItem7 = ViewBindings.findChildViewById(rootView, id);
      if (llItem7 == null) {
        break missingId;
      }

      id = R.id.ll_item8;
      LinearLayout llItem8 = ViewBindings.findChildViewById(rootView, id);
      if (llItem8 == null) {
        break missingId;
      }

      id = R.id.ll_item9;
      LinearLayout llItem9 = ViewBindings.findChildViewById(rootView, id);
      if (llItem9 == null) {
        break missingId;
      }

      id = R.id.ll_reduce;
      LinearLayout llReduce = ViewBindings.findChildViewById(rootView, id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      EditText tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoSlidingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The 36 children are passed in the constructor's parameter order, and the cast of rootView
      // happens only here.
      return new ActivityImageBinding((LinearLayout) rootView, btnAccount, btnItem1, btnItem2,
          btnType, cancel, car, edInput, imgBack, ivAccount, llAdd, llDay, llDelete, llDot,
          llItem0, llItem1, llItem2, llItem3, llItem4, llItem5, llItem6, llItem7, llItem8, llItem9,
          llReduce, llSure, lyTopBar, tv1, tvAccount, tvDay, tvItem1, tvItem2, tvResult, tvSure,
          view1, view2, viewpager);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into a
    // package:type/entry name and itself throws Resources.NotFoundException if those resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
