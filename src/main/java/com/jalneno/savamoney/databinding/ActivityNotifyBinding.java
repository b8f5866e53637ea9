/*
 * Binds activity_notify, whose LinearLayout root holds twelve referenced children: a
 * RelativeLayout, four LinearLayouts, an ImageView, a SwipeListView2, four TextViews and a plain
 * View. The field types follow the layout, not the names: btnAdd is a TextView, while btnCourse,
 * btnRight and cancel are LinearLayouts. Both inflate overloads pass the new root to bind, which
 * checks all twelve ids in a fixed order. It returns a binding only when every one resolves and
 * otherwise throws, naming the first absent id.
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
import com.jalneno.savamoney.view.swipe.SwipeListView2;

public final class ActivityNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnCourse;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwipeListView2 listItem;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as View, so callers get no subclass methods; any view carrying view_line
   * satisfies the lookup in bind.
   */
  @NonNull
  public final View viewLine;

  private ActivityNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnCourse, @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel,
      @NonNull ImageView imgBack, @NonNull SwipeListView2 listItem, @NonNull LinearLayout llView1,
      @NonNull RelativeLayout lyTopBar, @NonNull TextView tvBack, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCourse = btnCourse;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.llView1 = llView1;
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
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only shapes layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Twelve checks run in this order. If btn_add and tv_title are both missing, the exception
      // reports btn_add, and tv_title surfaces only after that is fixed.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_course;
      LinearLayout btnCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnCourse == null) {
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

      id = R.id.list_item;
      SwipeListView2 listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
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
      // The lookup returns whatever view type carries view_line, since the target type here is
      // plain View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed once all twelve children are
      // found.
      return new ActivityNotifyBinding((LinearLayout) rootView, btnAdd, btnCourse, btnRight, cancel,
          imgBack, listItem, llView1, lyTopBar, tvBack, tvRight, tvTitle, viewLine);
    }
    // id holds the failing lookup's value, for example the id of ly_top_bar, which getResourceName
    // turns into com.jalneno.savamoney:id/ly_top_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
