/*
 * Abstract binding for an item layout that exposes no views by id and holds only a nullable
 * clothing bean; the concrete subclass implements the setter, and the getter returns the stored
 * field as is.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.HumanClothingBean;

public abstract class ItemDressExampleBinding extends ViewDataBinding {
  @Bindable
  public HumanClothingBean mHumanClothing;

  public ItemDressExampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHumanClothing(@Nullable HumanClothingBean humanClothing);
  public HumanClothingBean getHumanClothing() { return mHumanClothing; }
}
