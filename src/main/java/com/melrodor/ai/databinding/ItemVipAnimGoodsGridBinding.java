/*
 * Holds a ConstraintLayout, an image and the name and price texts for one goods cell in a grid,
 * together with the GoodsDataState they show. The views are captured once in the constructor, and
 * the goods state is swapped through the abstract setGoods.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.GoodsDataState;

public abstract class ItemVipAnimGoodsGridBinding extends ViewDataBinding {
  /**
   * Kept as its own typed field, separate from the plain View given to the base class as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @Bindable
  public GoodsDataState mGoods;

  public ItemVipAnimGoodsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.name = name;
    this.price = price;
  }

  public abstract void setGoods(@Nullable GoodsDataState goods);
  public GoodsDataState getGoods() { return mGoods; }
}
