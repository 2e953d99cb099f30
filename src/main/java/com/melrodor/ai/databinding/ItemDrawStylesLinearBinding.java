/*
 * Holds a linear style row's container and two rounded images, plus a bindable AIStyleBean and a
 * Boolean selection flag whose setters a subclass supplies.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.AIStyleBean;

public abstract class ItemDrawStylesLinearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @Bindable
  public AIStyleBean mStyle;

  /**
   * Boxed, so null is possible alongside true and false; getSelected returns it as stored.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * The container and both images arrive already resolved from the layout and are kept as final
   * non-null references.
   */
  public ItemDrawStylesLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ShapeableImageView firstImage,
      ShapeableImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public abstract void setStyle(@Nullable AIStyleBean style);
  public AIStyleBean getStyle() { return mStyle; }

  public abstract void setSelected(@Nullable Boolean selected);
  public Boolean getSelected() { return mSelected; }
}
