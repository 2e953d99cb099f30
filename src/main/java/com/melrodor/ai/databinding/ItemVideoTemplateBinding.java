/*
 * Holds a cover image and a title text for one template entry, along with the CreationListBean
 * that supplies their content. The views are fixed at construction, and the bean is replaced
 * through the abstract setCreation.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.CreationListBean;

public abstract class ItemVideoTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView title;

  @Bindable
  public CreationListBean mCreation;

  public ItemVideoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
  }

  /**
   * getCreation only returns mCreation, so it reflects whatever the last setCreation call stored
   * there.
   */
  public abstract void setCreation(@Nullable CreationListBean creation);
  public CreationListBean getCreation() { return mCreation; }
}
