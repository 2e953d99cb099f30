/*
 * Exposes a title text view and holds a nullable string as its one bound variable; the concrete
 * subclass implements setText, and getText returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  public String mText;

  public ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setText(@Nullable String text);
  public String getText() { return mText; }
}
