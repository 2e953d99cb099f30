/*
 * Holds the typed view references of a layout with a card, three plain images, one shaped image,
 * an overlay view and four text views, supplied by a subclass once the views are found. The
 * constructor hands the binding component, root and observable-field count to ViewDataBinding,
 * then assigns each final field exactly once.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityVdSubmitBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final View overlayView;

  public ActivityVdSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView firstImageView, ImageView secondImageView,
      ShapeableImageView shapeableImageView, ImageView thirdImageView, View overlayView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are set by parameter name, so a subclass must pass views in the parameter order
    // shown, which differs from the field declaration order.
    this.cardView = cardView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.shapeableImageView = shapeableImageView;
    this.thirdImageView = thirdImageView;
    this.overlayView = overlayView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
