/*
 * Binds the activity_image_edit layout, a RelativeLayout root with seven required child views, to
 * typed fields. Both inflate methods end in bind, which looks up each child by ID in a fixed order
 * and throws a NullPointerException naming the first one that is absent. Otherwise it hands all
 * seven to the private constructor.
 */
package com.jalneno.savamoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.image.edit.view.CropImageView;
import com.jalneno.savamoney.image.edit.view.imagezoom.ImageViewTouch;

public final class ActivityImageEditBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to RelativeLayout only after all seven
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout bottomGallery;

  @NonNull
  public final ImageView btnClose;

  /**
   * crop_panel and main_image must be declared in the layout with the imported CropImageView and
   * ImageViewTouch classes. Otherwise the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final CropImageView cropPanel;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final FrameLayout workSpace;

  private ActivityImageEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView apply,
      @NonNull FrameLayout banner, @NonNull FrameLayout bottomGallery,
      @NonNull ImageView btnClose, @NonNull CropImageView cropPanel,
      @NonNull ImageViewTouch mainImage, @NonNull FrameLayout workSpace) {
    this.rootView = rootView;
    this.apply = apply;
    this.banner = banner;
    this.bottomGallery = bottomGallery;
    this.btnClose = btnClose;
    this.cropPanel = cropPanel;
    this.mainImage = mainImage;
    this.workSpace = workSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_width and layout_height are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the result is the layout root. A non-null parent only
    // supplies layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and leaves id set to the missing ID. For
    // example, an absent crop_panel stops binding at the fifth lookup.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_gallery;
      FrameLayout bottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (bottomGallery == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.crop_panel;
      CropImageView cropPanel = ViewBindings.findChildViewById(rootView, id);
      if (cropPanel == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.work_space;
      FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
      if (workSpace == null) {
        break missingId;
      }

      return new ActivityImageEditBinding((RelativeLayout) rootView, apply, banner, bottomGallery,
          btnClose, cropPanel, mainImage, workSpace);
    }
    // Converts the ID into its package:type/entry name for the exception message, so the failure
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
