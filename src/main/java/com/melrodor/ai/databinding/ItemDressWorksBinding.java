/*
 * Declares the views of a clothing task item, two shaped images, a plain image and a Lottie
 * animation view, with a nullable clothing task bean as its only variable. All four views are
 * handed in by the concrete subclass and stay fixed for the life of the binding. setAiClothingTask
 * is left to that subclass, and getAiClothingTask reads the field back.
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
import com.norbevex.basal.model.AiClothingTaskBean;

public abstract class ItemDressWorksBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @Bindable
  public AiClothingTaskBean mAiClothingTask;

  public ItemDressWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView firstImage, ShapeableImageView secondImage, ImageView imageView,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.imageView = imageView;
    this.lottieView = lottieView;
  }

  public abstract void setAiClothingTask(@Nullable AiClothingTaskBean aiClothingTask);
  public AiClothingTaskBean getAiClothingTask() { return mAiClothingTask; }
}
