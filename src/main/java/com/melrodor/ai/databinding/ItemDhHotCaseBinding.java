/*
 * Holds a hot-case card's rounded cover image and a bindable DhExampleBean;
 * ItemDhHotCaseBindingImpl supplies setHotCase and keeps the card's title view itself.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.DhExampleBean;

public abstract class ItemDhHotCaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  /**
   * Same bean type as the example card, so one DhExampleBean can feed either layout.
   */
  @Bindable
  public DhExampleBean mHotCase;

  public ItemDhHotCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  public abstract void setHotCase(@Nullable DhExampleBean hotCase);
  public DhExampleBean getHotCase() { return mHotCase; }
}
