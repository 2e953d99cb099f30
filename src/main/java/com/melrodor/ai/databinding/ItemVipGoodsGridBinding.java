/*
 * Holds the views of one goods grid cell, which are an image and five texts (title, subtitle,
 * badge, old price and tag), plus the GoodsDataState they show. The views are fixed at
 * construction, and the concrete binding decides how setGoods moves the state into them.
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

public abstract class ItemVipGoodsGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView badge;

  /**
   * The old price gets its own TextView, so it can be styled apart from the other texts in the
   * cell.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tag;

  @Bindable
  public GoodsDataState mGoods;

  public ItemVipGoodsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, TextView subtitle, TextView badge, TextView oldPrice,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
    this.oldPrice = oldPrice;
    this.tag = tag;
  }

  public abstract void setGoods(@Nullable GoodsDataState goods);
  public GoodsDataState getGoods() { return mGoods; }
}
