/*
 * Binds the layout_savemoney_type layout, a LinearLayout root holding a card view, an image, a
 * relative layout and a text view. Both inflate overloads inflate the layout and call bind on the
 * root. bind fetches the four children by id one after another; it returns a binding holding all
 * of them, or throws naming the first id that matched no view.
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

public final class LayoutSavemoneyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvText;

  private LayoutSavemoneyTypeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView icon, @NonNull RelativeLayout rlItem, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.icon = icon;
    this.rlItem = rlItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavemoneyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavemoneyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only shapes the layout params. The view is attached with
    // addView when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_savemoney_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavemoneyTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a lookup fails, id already holds the failing id
      // as the block is left. With only cardview found, for example, id ends as R.id.icon.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // After all four lookups succeed, the root is cast to LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutSavemoneyTypeBinding((LinearLayout) rootView, cardview, icon, rlItem,
          tvText);
    }
    // Resolves the id number to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
