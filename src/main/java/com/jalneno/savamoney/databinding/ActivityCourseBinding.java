/*
 * Gives typed access to the views of the activity_course layout through final fields. Callers
 * obtain an instance from one of the inflate overloads, which inflate the layout and call bind, or
 * they call bind on a tree they already hold. bind looks up seventeen child views in a fixed
 * order. The first lookup that returns null stops the sequence and raises a NullPointerException
 * naming that id. Only when all seventeen are found does it cast the root and pass everything to
 * the private constructor.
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

/**
 * bind is the only factory, since the constructor is private, so every public field is known to be
 * present once an instance exists.
 */
public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnItem1 through btnItem4 are each looked up by their own id, and each one is required: a
   * layout missing any one of them fails bind.
   */
  @NonNull
  public final TextView btnItem1;

  @NonNull
  public final TextView btnItem2;

  @NonNull
  public final TextView btnItem3;

  @NonNull
  public final TextView btnItem4;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  /**
   * llHw, llOp, llQt and llXm are bound from ll_hw, ll_op, ll_qt and ll_xm. All four must exist as
   * LinearLayouts, or bind fails with a NullPointerException or a ClassCastException.
   */
  @NonNull
  public final LinearLayout llHw;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final LinearLayout llQt;

  @NonNull
  public final LinearLayout llXm;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The arguments are positional and several share a type, so swapping two of them in the call
   * from bind, such as btnItem1 and btnItem2, would still compile but wire fields to the wrong
   * views.
   */
  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnItem1,
      @NonNull TextView btnItem2, @NonNull TextView btnItem3, @NonNull TextView btnItem4,
      @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull ImageView imgRight, @NonNull LinearLayout llHw, @NonNull LinearLayout llOp,
      @NonNull LinearLayout llQt, @NonNull LinearLayout llXm, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnItem4 = btnItem4;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.llHw = llHw;
    this.llOp = llOp;
    this.llQt = llQt;
    this.llXm = llXm;
    this.lyTopBar = lyTopBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not turned into layout
    // parameters during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens only through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // With seventeen checks in this order, the error reports only the earliest missing id.
    // Example: if btn_item3 and ll_qt are both missing, the message names btn_item3.
    missingId: {
      id = R.id.btn_item1;
      TextView btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      TextView btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      TextView btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      TextView btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // A view of a different class under this id is not treated as missing. The generic return of
      // findChildViewById makes this assignment throw ClassCastException instead.
      id = R.id.ll_hw;
      LinearLayout llHw = ViewBindings.findChildViewById(rootView, id);
      if (llHw == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = ViewBindings.findChildViewById(rootView, id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.ll_qt;
      LinearLayout llQt = ViewBindings.findChildViewById(rootView, id);
      if (llQt == null) {
        break missingId;
      }

      id = R.id.ll_xm;
      LinearLayout llXm = ViewBindings.findChildViewById(rootView, id);
      if (llXm == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ActivityCourseBinding((LinearLayout) rootView, btnItem1, btnItem2, btnItem3,
          btnItem4, btnRight, cancel, imgBack, imgRight, llHw, llOp, llQt, llXm, lyTopBar, tvBack,
          tvRight, tvTitle, viewLine);
    }
    // id still holds the id from the lookup that failed, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
