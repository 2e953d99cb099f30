/*
 * Declares the views of a dubber item (a root layout, an avatar, an image and a Lottie animation
 * view) together with three nullable variables: a list-state object and the selected and playing
 * flags. Each variable has an abstract setter for the concrete subclass and a getter that returns
 * the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.DubberListState;

public abstract class ItemDubberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @Bindable
  public DubberListState mListState;

  /**
   * Both flags are boxed, so each may be null as well as true or false, and code reading them must
   * handle null before unboxing.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public Boolean mPlaying;

  /**
   * All four views are fixed at construction, in the order root layout, avatar, image, animation.
   */
  public ItemDubberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShapeableImageView avatar, ImageView imageView,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.imageView = imageView;
    this.lottieView = lottieView;
  }

  public abstract void setListState(@Nullable DubberListState listState);
  public DubberListState getListState() { return mListState; }

  public abstract void setSelected(@Nullable Boolean selected);
  public Boolean getSelected() { return mSelected; }

  public abstract void setPlaying(@Nullable Boolean playing);
  public Boolean getPlaying() { return mPlaying; }
}
