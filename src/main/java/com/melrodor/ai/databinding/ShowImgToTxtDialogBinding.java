/*
 * Keeps only the root view and local field count passed to the ViewDataBinding base class, and
 * declares no views or variables of its own.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShowImgToTxtDialogBinding extends ViewDataBinding {

  public ShowImgToTxtDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
