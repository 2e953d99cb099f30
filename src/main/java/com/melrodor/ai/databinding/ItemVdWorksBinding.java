/*
 * Holds the views of one task row, which are a rounded thumbnail, an icon, a Lottie loading
 * animation and a title text, together with the VdTaskBean they display. The views arrive through
 * the constructor and stay fixed, while the task can change through the abstract setTask.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.VdTaskBean;

public abstract class ItemVdWorksBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView title;

  @Bindable
  public VdTaskBean mTask;

  public ItemVdWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail, ImageView icon, LottieAnimationView loadingAnimation,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.loadingAnimation = loadingAnimation;
    this.title = title;
  }

  /**
   * The concrete binding decides how a new task is stored and which views it refreshes; a null
   * task is allowed.
   */
  public abstract void setTask(@Nullable VdTaskBean task);
  public VdTaskBean getTask() { return mTask; }
}
