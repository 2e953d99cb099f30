/*
 * Holds the views of a layout with two ConstraintLayout containers for upload and preview, two
 * ShapeableImageViews and three TextViews. It declares no bindable variables. Its whole behavior
 * is the constructor, which copies the seven views a subclass passes in into final fields in
 * argument order.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentVdUploadPicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout uploadContainer;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final ShapeableImageView picturePreview;

  @NonNull
  public final ShapeableImageView pictureCover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  /**
   * Arguments map by position to fields. Swapping two views of the same type, such as the two
   * containers or the two image views, would compile but bind them to the wrong names.
   */
  public FragmentVdUploadPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout uploadContainer, ConstraintLayout previewContainer,
      ShapeableImageView picturePreview, ShapeableImageView pictureCover, TextView titleText,
      TextView hintText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadContainer = uploadContainer;
    this.previewContainer = previewContainer;
    this.picturePreview = picturePreview;
    this.pictureCover = pictureCover;
    this.titleText = titleText;
    this.hintText = hintText;
    this.actionText = actionText;
  }
}
