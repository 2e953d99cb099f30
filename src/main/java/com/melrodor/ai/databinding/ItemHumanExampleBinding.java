/*
 * Exposes one image view and holds a nullable clothing bean for a human example item; the concrete
 * subclass implements setHumanClothing, and getHumanClothing returns the field unchanged.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.HumanClothingBean;

public abstract class ItemHumanExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  public HumanClothingBean mHumanClothing;

  /**
   * The image view is stored once and stays final.
   */
  public ItemHumanExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setHumanClothing(@Nullable HumanClothingBean humanClothing);
  public HumanClothingBean getHumanClothing() { return mHumanClothing; }
}
