/*
 * Holds an image and a title text for one goods entry, together with the GoodsDataState they
 * display. The views are set once in the constructor, and the state is replaced through the
 * abstract setGoods, which accepts null.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.GoodsDataState;

public abstract class ItemVipGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  public GoodsDataState mGoods;

  public ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setGoods(@Nullable GoodsDataState goods);
  public GoodsDataState getGoods() { return mGoods; }
}
