/*
 * Declares the typed view handle for a creation list child cell: a cover image, a title text view
 * and the bound CreationListBean. A subclass implements setCreation to store the item and drive
 * the view updates.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CreationListBean;

public abstract class ItemCreationChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value passed to setCreation. getCreation returns this field directly, so it is
   * null until the first set.
   */
  @Bindable
  public CreationListBean mCreation;

  public ItemCreationChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  public abstract void setCreation(@Nullable CreationListBean creation);
  public CreationListBean getCreation() { return mCreation; }
}
