/*
 * Wraps the imageitem layout, whose whole tree is one SquareImageView, and hands that view out
 * both as the root and as icon. Both inflate overloads build the view and pass it to bind, which
 * only checks for null and casts.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.image.picchooser.SquareImageView;

public final class ImageitemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  /**
   * The same object as the root, because bind passes one view for both constructor arguments.
   */
  @NonNull
  public final SquareImageView icon;

  private ImageitemBinding(@NonNull SquareImageView rootView, @NonNull SquareImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only shapes the layout params. When attachToParent is true,
    // addView attaches the view afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.imageitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SquareImageView throws ClassCastException here.
    SquareImageView icon = (SquareImageView) rootView;

    return new ImageitemBinding((SquareImageView) rootView, icon);
  }
}
