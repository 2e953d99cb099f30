/*
 * Holds a cover image and a title text for one example entry, together with the WdExampleBean they
 * display. The views are fixed at construction, and the example is replaced through the abstract
 * setExample.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.WdExampleBean;

public abstract class ItemWdExampleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView title;

  @Bindable
  public WdExampleBean mExample;

  public ItemWdExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
  }

  /**
   * Null is accepted; getExample hands back whatever mExample currently holds.
   */
  public abstract void setExample(@Nullable WdExampleBean example);
  public WdExampleBean getExample() { return mExample; }
}
