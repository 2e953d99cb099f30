/*
 * Holds a cover image and a title text for one category entry, plus the WdCategoryBean they show.
 * The views are fixed at construction, and the bean is replaced through the abstract setCategory.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.WdCategoryBean;

public abstract class ItemWdCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView title;

  @Bindable
  public WdCategoryBean mCategory;

  public ItemWdCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
  }

  /**
   * A null category is allowed; getCategory returns whatever was last stored in mCategory.
   */
  public abstract void setCategory(@Nullable WdCategoryBean category);
  public WdCategoryBean getCategory() { return mCategory; }
}
