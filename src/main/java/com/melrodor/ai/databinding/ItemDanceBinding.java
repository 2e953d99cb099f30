/*
 * Declares the typed view handle for a dance item: an ImageFilterView cover and the bound
 * DanceBean. A subclass implements setDance to store the item and load its cover and title.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.DanceBean;

public abstract class ItemDanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView coverImage;

  /**
   * Holds the last value passed to setDance. getDance returns it as stored, so it is null before
   * the first set.
   */
  @Bindable
  public DanceBean mDance;

  public ItemDanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  public abstract void setDance(@Nullable DanceBean dance);
  public DanceBean getDance() { return mDance; }
}
