/*
 * Binds the activity_help layout's LinearLayout root and eleven children, among them a MyListView,
 * several LinearLayout controls, TextViews and an ImageView, to public final typed fields. inflate
 * builds the tree and delegates to bind, which finds each child by id and passes them all to the
 * private constructor. getRoot returns the root. Lookups run in field order, and the first absent
 * id ends the search with a NullPointerException naming it.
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
import com.jalneno.savamoney.view.MyListView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnQq;

  @NonNull
  public final LinearLayout btnQqGrou;

  /**
   * Here btn_right is a LinearLayout, while the excel template layout declares the same id on a
   * TextView. Each binding's field type follows its own layout.
   */
  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * The public final fields let callers reach views such as this list directly, without their own
   * findViewById calls.
   */
  @NonNull
  public final MyListView listItem;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnQq,
      @NonNull LinearLayout btnQqGrou, @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel,
      @NonNull ImageView imgBack, @NonNull MyListView listItem, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnQq = btnQq;
    this.btnQqGrou = btnQqGrou;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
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
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching it below keeps the inflater's return value
    // as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Nothing after the first miss is checked, so a layout lacking btn_qq reports only btn_qq,
      // however many other ids are also absent.
      id = R.id.btn_qq;
      LinearLayout btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_qq_grou;
      LinearLayout btnQqGrou = ViewBindings.findChildViewById(rootView, id);
      if (btnQqGrou == null) {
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
      MyListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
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

      // Arguments must follow the constructor's parameter order. The root cast needs the layout's
      // outer view to be a LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, btnQq, btnQqGrou, btnRight, cancel,
          imgBack, listItem, lyTopBar, tvBack, tvRight, tvTitle, viewLine);
    }
    // This resolves the id recorded at the break into its resource name for the message. For
    // example, when the first eight lookups succeed, it resolves R.id.tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
