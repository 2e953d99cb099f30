/*
 * Exposes a shaped cover image and a title text view for a goods item, with a nullable goods bean
 * as its one variable; the concrete subclass implements the setter, and the getter returns the
 * stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.HwGoodsBean;

public abstract class ItemHwGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView title;

  @Bindable
  public HwGoodsBean mHwGoods;

  public ItemHwGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
  }

  public abstract void setHwGoods(@Nullable HwGoodsBean hwGoods);
  public HwGoodsBean getHwGoods() { return mHwGoods; }
}
