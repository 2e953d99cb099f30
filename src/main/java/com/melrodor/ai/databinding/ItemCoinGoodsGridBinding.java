/*
 * Declares the typed view handle for a coin goods grid cell. It holds two price text views and the
 * bound CoinGoodsBean. A generated subclass supplies the setter, which stores the item and
 * schedules a rebind that writes the price texts.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CoinGoodsBean;

public abstract class ItemCoinGoodsGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the last item passed to setCoinGoods. The getter returns it unchanged, so it can be null
   * before the first set.
   */
  @Bindable
  public CoinGoodsBean mCoinGoods;

  public ItemCoinGoodsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPriceText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPriceText = actualPriceText;
    this.priceText = priceText;
  }

  public abstract void setCoinGoods(@Nullable CoinGoodsBean coinGoods);
  public CoinGoodsBean getCoinGoods() { return mCoinGoods; }
}
