/*
 * Binds activity_proposal, a LinearLayout root with a LinearLayout named btnRealse, two EditTexts
 * and a TextView. The inflate overloads create the tree and pass its root to bind. bind finds the
 * four ids in order and returns a binding only when all of them exist, otherwise throwing with the
 * resource name of the first absent id.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ActivityProposalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRealse;

  @NonNull
  public final EditText edContact;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvNum;

  private ActivityProposalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRealse,
      @NonNull EditText edContact, @NonNull EditText edContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnRealse = btnRealse;
    this.edContact = edContact;
    this.edContent = edContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the view handed to bind. The parent only
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The check order sets the reported id: with ed_contact and tv_num both missing, the message
      // names ed_contact.
      id = R.id.btn_realse;
      LinearLayout btnRealse = ViewBindings.findChildViewById(rootView, id);
      if (btnRealse == null) {
        break missingId;
      }

      id = R.id.ed_contact;
      EditText edContact = ViewBindings.findChildViewById(rootView, id);
      if (edContact == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root that is not a LinearLayout then fails
      // with ClassCastException.
      return new ActivityProposalBinding((LinearLayout) rootView, btnRealse, edContact, edContent,
          tvNum);
    }
    // For example, a missing tv_num produces the message Missing required view with ID:
    // com.jalneno.savamoney:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
