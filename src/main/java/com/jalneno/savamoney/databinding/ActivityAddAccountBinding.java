/*
 * Binds the add account layout. bind looks up the eight button TextViews and the cancel container
 * by id in field order, and returns a binding only when every one is found. Otherwise it throws
 * with the name of the missing id. Both inflate overloads inflate the layout and pass it to bind,
 * and getRoot returns the outer LinearLayout that the binding was built from.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAli;

  @NonNull
  public final TextView btnCxk;

  @NonNull
  public final TextView btnHb;

  @NonNull
  public final TextView btnJb;

  @NonNull
  public final TextView btnJdbt;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final TextView btnXyk;

  @NonNull
  public final TextView btnXz;

  @NonNull
  public final LinearLayout cancel;

  private ActivityAddAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAli,
      @NonNull TextView btnCxk, @NonNull TextView btnHb, @NonNull TextView btnJb,
      @NonNull TextView btnJdbt, @NonNull TextView btnWx, @NonNull TextView btnXyk,
      @NonNull TextView btnXz, @NonNull LinearLayout cancel) {
    // The fields are final and set only here, so a binding never changes which views it points to.
    this.rootView = rootView;
    this.btnAli = btnAli;
    this.btnCxk = btnCxk;
    this.btnHb = btnHb;
    this.btnJb = btnJb;
    this.btnJdbt = btnJdbt;
    this.btnWx = btnWx;
    this.btnXyk = btnXyk;
    this.btnXz = btnXz;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the returned view is
    // always this layout's root. In that case the parent must be non-null, and it receives the
    // root through addView.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If a lookup fails, control breaks out of this labelled block with id still set to the
    // missing view's id, and the code after the block reports it.
    missingId: {
      id = R.id.btn_ali;
      TextView btnAli = ViewBindings.findChildViewById(rootView, id);
      if (btnAli == null) {
        break missingId;
      }

      id = R.id.btn_cxk;
      TextView btnCxk = ViewBindings.findChildViewById(rootView, id);
      if (btnCxk == null) {
        break missingId;
      }

      id = R.id.btn_hb;
      TextView btnHb = ViewBindings.findChildViewById(rootView, id);
      if (btnHb == null) {
        break missingId;
      }

      id = R.id.btn_jb;
      TextView btnJb = ViewBindings.findChildViewById(rootView, id);
      if (btnJb == null) {
        break missingId;
      }

      id = R.id.btn_jdbt;
      TextView btnJdbt = ViewBindings.findChildViewById(rootView, id);
      if (btnJdbt == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.btn_xyk;
      TextView btnXyk = ViewBindings.findChildViewById(rootView, id);
      if (btnXyk == null) {
        break missingId;
      }

      id = R.id.btn_xz;
      TextView btnXz = ViewBindings.findChildViewById(rootView, id);
      if (btnXz == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ActivityAddAccountBinding((LinearLayout) rootView, btnAli, btnCxk, btnHb, btnJb,
          btnJdbt, btnWx, btnXyk, btnXz, cancel);
    }
    // Turns the failing id into its resource name for the exception message, for example a name
    // ending in id/btn_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
