/*
 * Holds a grid style cell's container and divider view, plus a bindable AIStyleBean and a Boolean
 * selection flag.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AIStyleBean;

public abstract class ItemDrawStylesGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @Bindable
  public AIStyleBean mStyle;

  /**
   * Unlike mStyle it has no abstract setter or getter here; ItemDrawStylesGridBindingImpl declares
   * setSelected itself.
   */
  @Bindable
  public Boolean mSelected;

  public ItemDrawStylesGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
  }

  public abstract void setStyle(@Nullable AIStyleBean style);
  public AIStyleBean getStyle() { return mStyle; }
}
