/*
 * Declares the typed view handle for a configuration tag chip: a LinearLayoutCompat container, its
 * text view, and the bound tag name. A subclass implements setTagName to store the string and
 * schedule the text update.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConfigTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final TextView tagText;

  /**
   * The bound value is a plain String rather than a model object, so the generated pass has no
   * fields to null-check.
   */
  @Bindable
  public String mTagName;

  public ItemConfigTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat tagLayout, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.tagText = tagText;
  }

  public abstract void setTagName(@Nullable String tagName);
  public String getTagName() { return mTagName; }
}
