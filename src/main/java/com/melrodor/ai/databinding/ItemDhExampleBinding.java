/*
 * Holds an example card's single rounded cover image and a bindable DhExampleBean that a subclass
 * applies through setExample.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.DhExampleBean;

public abstract class ItemDhExampleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  /**
   * Only the subclass writes this field; getExample returns it as is, so it reads null until first
   * assigned.
   */
  @Bindable
  public DhExampleBean mExample;

  public ItemDhExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  public abstract void setExample(@Nullable DhExampleBean example);
  public DhExampleBean getExample() { return mExample; }
}
