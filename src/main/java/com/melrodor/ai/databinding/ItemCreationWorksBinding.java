/*
 * Declares the typed view handle for a creation works cell: a cover image, a title text view and
 * the bound CreationWorksBean. A subclass implements setWorks to store the item and update the
 * texts.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CreationWorksBean;

public abstract class ItemCreationWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value passed to setWorks. getWorks returns it directly, so it is null before
   * the first set.
   */
  @Bindable
  public CreationWorksBean mWorks;

  public ItemCreationWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  public abstract void setWorks(@Nullable CreationWorksBean works);
  public CreationWorksBean getWorks() { return mWorks; }
}
