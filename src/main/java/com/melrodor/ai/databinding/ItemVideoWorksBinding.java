/*
 * Holds the views of one video row, which are a thumbnail, an icon and a Lottie loading animation,
 * plus two bindable inputs. One input is the VideoTaskDetailsBean to display and the other is a
 * selection flag. Both inputs are set through abstract setters, so the concrete binding controls
 * how a change reaches the views.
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
import com.norbevex.basal.model.VideoTaskDetailsBean;

public abstract class ItemVideoWorksBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @Bindable
  public VideoTaskDetailsBean mVideo;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; getSelected hands back null
   * unchanged.
   */
  @Bindable
  public Boolean mSelected;

  public ItemVideoWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail, ImageView icon, LottieAnimationView loadingAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.loadingAnimation = loadingAnimation;
  }

  public abstract void setVideo(@Nullable VideoTaskDetailsBean video);
  public VideoTaskDetailsBean getVideo() { return mVideo; }

  public abstract void setSelected(@Nullable Boolean selected);
  public Boolean getSelected() { return mSelected; }
}
