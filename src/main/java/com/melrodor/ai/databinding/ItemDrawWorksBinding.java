/*
 * Declares the views of a works item, a shaped image, a plain image and a Lottie animation view,
 * together with a nullable task bean as its only bound variable. The concrete subclass implements
 * setDrawTask, and getDrawTask returns the stored field directly.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.DrawTaskDetailsBean;

public abstract class ItemDrawWorksBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @Bindable
  public DrawTaskDetailsBean mDrawTask;

  /**
   * The three views are captured once here and stay final for the life of the binding.
   */
  public ItemDrawWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeImage, ImageView imageView, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeImage = shapeImage;
    this.imageView = imageView;
    this.lottieView = lottieView;
  }

  public abstract void setDrawTask(@Nullable DrawTaskDetailsBean drawTask);
  public DrawTaskDetailsBean getDrawTask() { return mDrawTask; }
}
