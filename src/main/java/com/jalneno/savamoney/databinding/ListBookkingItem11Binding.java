/*
 * Binds the list_bookking_item1_1 layout, a RelativeLayout root holding three text views: tvDate,
 * tvSz and tvWeek. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up the three text views by id in order and builds the binding only if all exist; otherwise it
 * throws with the name of the first one not found.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class ListBookkingItem11Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSz;

  @NonNull
  public final TextView tvWeek;

  private ListBookkingItem11Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvSz, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSz = tvSz;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookkingItem11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookkingItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. The view is attached with
    // addView only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_bookking_item1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookkingItem11Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With tv_date present but tv_sz and tv_week missing, the search stops at tv_sz and that
      // name is reported.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sz;
      TextView tvSz = ViewBindings.findChildViewById(rootView, id);
      if (tvSz == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ListBookkingItem11Binding((RelativeLayout) rootView, tvDate, tvSz, tvWeek);
    }
    // Resolves the failing id number to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
