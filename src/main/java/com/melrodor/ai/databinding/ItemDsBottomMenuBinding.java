/*
 * Holds a nullable menu bean as the only variable of a bottom-menu item layout that exposes no
 * views by id; the concrete subclass implements the setter, and the getter returns the stored
 * field.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CommonMenuBean;

public abstract class ItemDsBottomMenuBinding extends ViewDataBinding {
  @Bindable
  public CommonMenuBean mCommonMenu;

  public ItemDsBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommonMenu(@Nullable CommonMenuBean commonMenu);
  public CommonMenuBean getCommonMenu() { return mCommonMenu; }
}
