/*
 * Holds a parameter-check row's single text view and carries no bindable variables.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDhVideoParamCheckBinding extends ViewDataBinding {
  /**
   * Filled from the layout by id rather than by a binding tag, as ItemDhVideoParamCheckBindingImpl
   * maps it.
   */
  @NonNull
  public final TextView paramText;

  public ItemDhVideoParamCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paramText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramText = paramText;
  }
}
