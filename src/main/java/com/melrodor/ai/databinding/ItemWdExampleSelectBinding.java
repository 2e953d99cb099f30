/*
 * Holds a cover image and a plain View used as a selection mark for one example entry, plus the
 * WdExampleBean shown. The views are fixed at construction, and the example is set through the
 * abstract setExample, which accepts null.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.WdExampleBean;

public abstract class ItemWdExampleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  /**
   * Typed as a plain View, so only generic View properties are reachable through this field.
   */
  @NonNull
  public final View selectMark;

  @Bindable
  public WdExampleBean mExample;

  public ItemWdExampleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView cover, View selectMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.selectMark = selectMark;
  }

  public abstract void setExample(@Nullable WdExampleBean example);
  public WdExampleBean getExample() { return mExample; }
}
