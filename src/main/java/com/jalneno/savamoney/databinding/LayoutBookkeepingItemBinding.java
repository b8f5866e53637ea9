/*
 * Binds the layout_bookkeeping_item layout, a LinearLayout root holding a card view, an image, a
 * relative layout and a text view, each kept in a public final field. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up all four children by id in a
 * fixed order and builds the binding only if every one is found; otherwise it throws with the name
 * of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;

public final class LayoutBookkeepingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView icRecort;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvRecort;

  private LayoutBookkeepingItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView icRecort, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvRecort) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.icRecort = icRecort;
    this.rlItem = rlItem;
    this.tvRecort = tvRecort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookkeepingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is left unattached and gets no container to base its
    // layout params on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookkeepingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that parent only shapes the layout params. When attachToParent
    // is true, addView attaches the view afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bookkeeping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookkeepingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ic_recort;
      ImageView icRecort = ViewBindings.findChildViewById(rootView, id);
      if (icRecort == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_recort;
      TextView tvRecort = ViewBindings.findChildViewById(rootView, id);
      if (tvRecort == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new LayoutBookkeepingItemBinding((LinearLayout) rootView, cardview, icRecort, rlItem,
          tvRecort);
    }
    // Turns the number held in id into its resource name. For example, if only the card view was
    // found, id still holds R.id.ic_recort and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
