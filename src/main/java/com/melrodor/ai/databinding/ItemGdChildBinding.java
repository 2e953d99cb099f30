/*
 * Holds a template bean for a child item layout. It declares no setter or getter, so this public
 * field is the only way to reach the bean.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.GdTemplateBean;

public abstract class ItemGdChildBinding extends ViewDataBinding {
  @Bindable
  public GdTemplateBean mGdTemplate;

  public ItemGdChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
