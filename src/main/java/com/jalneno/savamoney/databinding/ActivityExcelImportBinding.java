/*
 * Wraps one inflated activity_excel_import layout, whose root is a LinearLayout, in an object with
 * eighteen final typed fields for its required child views. inflate builds the tree from the
 * layout resource and passes it to bind, while callers that already hold the tree call bind
 * directly. bind resolves each id in a fixed order and throws as soon as one is absent. Success
 * means all eighteen fields are non-null and stay fixed for the object's life; the binding keeps
 * references only and does not manage the views' lifetime.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivityExcelImportBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout rather than a bare View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHelp;

  /**
   * Typed TextView, unlike the LinearLayout btn fields, so the view with id btn_parsing must be a
   * TextView for bind to succeed.
   */
  @NonNull
  public final TextView btnParsing;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final LinearLayout btnSelectAccount;

  @NonNull
  public final LinearLayout btnSelectBooks;

  @NonNull
  public final LinearLayout btnSelectFile;

  @NonNull
  public final LinearLayout btnTemplate;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivBooks;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBooks;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so only bind constructs it, after confirming each of the eighteen views; the argument
   * order must match the call in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private ActivityExcelImportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnHelp,
      @NonNull TextView btnParsing, @NonNull LinearLayout btnRecord,
      @NonNull LinearLayout btnSelectAccount, @NonNull LinearLayout btnSelectBooks,
      @NonNull LinearLayout btnSelectFile, @NonNull LinearLayout btnTemplate,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ImageView ivAccount,
      @NonNull ImageView ivBooks, @NonNull ImageView ivFile, @NonNull ImageView ivIcon,
      @NonNull TextView tvAccount, @NonNull TextView tvBooks, @NonNull TextView tvFile,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnParsing = btnParsing;
    this.btnRecord = btnRecord;
    this.btnSelectAccount = btnSelectAccount;
    this.btnSelectBooks = btnSelectBooks;
    this.btnSelectFile = btnSelectFile;
    this.btnTemplate = btnTemplate;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivAccount = ivAccount;
    this.ivBooks = ivBooks;
    this.ivFile = ivFile;
    this.ivIcon = ivIcon;
    this.tvAccount = tvAccount;
    this.tvBooks = tvBooks;
    this.tvFile = tvFile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params, which the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; a given
    // parent still lets LayoutInflater choose matching layout params. With attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_excel_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelImportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_help;
      // The generic lookup casts to the declared local type, so a view with this id of another
      // class throws ClassCastException instead of reaching the break.
      LinearLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_parsing;
      TextView btnParsing = ViewBindings.findChildViewById(rootView, id);
      if (btnParsing == null) {
        break missingId;
      }

      id = R.id.btn_record;
      LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_select_account;
      LinearLayout btnSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAccount == null) {
        break missingId;
      }

      id = R.id.btn_select_books;
      LinearLayout btnSelectBooks = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBooks == null) {
        break missingId;
      }

      id = R.id.btn_select_file;
      LinearLayout btnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFile == null) {
        break missingId;
      }

      id = R.id.btn_template;
      LinearLayout btnTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplate == null) {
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

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_books;
      ImageView ivBooks = ViewBindings.findChildViewById(rootView, id);
      if (ivBooks == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_books;
      TextView tvBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvBooks == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityExcelImportBinding((LinearLayout) rootView, btnHelp, btnParsing, btnRecord,
          btnSelectAccount, btnSelectBooks, btnSelectFile, btnTemplate, cancel, imgBack, ivAccount,
          ivBooks, ivFile, ivIcon, tvAccount, tvBooks, tvFile, tvName, tvTitle);
    }
    // id still holds the failed lookup: if btn_help through btn_select_file are found and
    // btn_template is not, the message names R.id.btn_template in getResourceName's
    // package:type/entry form, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
