/*
 * Declares the typed view references of a screen with an edit text, two images, an overlay view
 * and five text views. A subclass passes them in after locating them in the inflated layout. The
 * constructor forwards the binding component, root and observable-field count to ViewDataBinding
 * and stores each view once, so the fields never change afterward.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityUnbindPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View overlayView;

  public ActivityUnbindPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ShapeableImageView shapeableImageView, ImageView imageView, View overlayView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment is by parameter name, so the parameter order, which a subclass call must match by
    // position, can differ from the field order.
    this.editText = editText;
    this.imageView = imageView;
    this.shapeableImageView = shapeableImageView;
    this.overlayView = overlayView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }
}
