/*
 * Holds typed references to a dance-works item's rounded image, plain image and Lottie animation
 * view, plus one bindable DanceTaskBean that a subclass applies through setDanceTask.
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
import com.norbevex.basal.model.DanceTaskBean;

public abstract class ItemDanceWorksBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeableImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Public so the subclass can assign it in setDanceTask; getDanceTask returns the same reference
   * without copying.
   */
  @Bindable
  public DanceTaskBean mDanceTask;

  /**
   * The views arrive already resolved from the layout, so the constructor only stores them after
   * the superclass records the binding component, root and observable field count.
   */
  public ItemDanceWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeableImage, ImageView imageView, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeableImage = shapeableImage;
    this.imageView = imageView;
    this.lottieView = lottieView;
  }

  public abstract void setDanceTask(@Nullable DanceTaskBean danceTask);
  public DanceTaskBean getDanceTask() { return mDanceTask; }
}
