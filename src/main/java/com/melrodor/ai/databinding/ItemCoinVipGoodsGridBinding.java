/*
 * Declares the typed view handle for a VIP coin goods grid cell. It exposes the root
 * ConstraintLayout, the name, price and tag text views, and the bound GoodsDataState. Filling the
 * views is left to the subclass that implements setGoodsState.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.GoodsDataState;

public abstract class ItemCoinVipGoodsGridBinding extends ViewDataBinding {
  /**
   * The root is exposed as a named field, so callers can reach the cell container directly, for
   * example to change its background or selection state.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  /**
   * Holds the last value passed to setGoodsState. getGoodsState returns it as stored, which may be
   * null.
   */
  @Bindable
  public GoodsDataState mGoodsState;

  public ItemCoinVipGoodsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameText, TextView priceText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tagText = tagText;
  }

  public abstract void setGoodsState(@Nullable GoodsDataState goodsState);
  public GoodsDataState getGoodsState() { return mGoodsState; }
}
