/*
 * Gives typed access to the view_custom_dialog layout: a LinearLayout root with a title, a
 * message, a content container, negative and positive text buttons, and three plain View lines.
 * inflate creates the tree without attaching it and passes it to bind. bind finds all eight
 * children by id in a fixed order and throws, naming the first one missing, before any binding
 * exists. The fields are final, so each binding stays tied to one dialog view tree.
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

public final class ViewCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cTitle3;

  /**
   * Typed only as View because bind needs nothing beyond presence for it. The same holds for
   * dialogLine and middleLine.
   */
  @NonNull
  public final View cTopLine;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  private ViewCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cTitle3,
      @NonNull View cTopLine, @NonNull LinearLayout content, @NonNull View dialogLine,
      @NonNull TextView message, @NonNull View middleLine, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.cTitle3 = cTitle3;
    this.cTopLine = cTopLine;
    this.content = content;
    this.dialogLine = dialogLine;
    this.message = message;
    this.middleLine = middleLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. A true attachToParent needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.view_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the child currently being searched for. A break on a null lookup leaves that
    // id for the error code after the block.
    missingId: {
      id = R.id.c_title3;
      TextView cTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (cTitle3 == null) {
        break missingId;
      }

      id = R.id.c_top_line;
      // For a View-typed field any view with this id is accepted, so no later ClassCastException
      // can come from it.
      View cTopLine = ViewBindings.findChildViewById(rootView, id);
      if (cTopLine == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The ids middleLine, negativeButton and positiveButton are camelCase while the earlier ones
      // use underscores, so each R.id name must match the layout exactly as written here.
      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. Casting the root throws ClassCastException if
      // it is not a LinearLayout.
      return new ViewCustomDialogBinding((LinearLayout) rootView, cTitle3, cTopLine, content,
          dialogLine, message, middleLine, negativeButton, positiveButton);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
