/*
 * Holds a drawing item's single rounded cover image and a bindable DrawListBean that a subclass
 * applies through setDraw.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.DrawListBean;

public abstract class ItemDrawChildBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  /**
   * Only the subclass assigns it; getDraw hands back the same reference, null until assigned.
   */
  @Bindable
  public DrawListBean mDraw;

  public ItemDrawChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  public abstract void setDraw(@Nullable DrawListBean draw);
  public DrawListBean getDraw() { return mDraw; }
}
