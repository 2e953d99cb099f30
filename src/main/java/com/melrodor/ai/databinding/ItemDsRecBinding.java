/*
 * Exposes one text view and holds a nullable chat bean for its item layout; the concrete subclass
 * implements setChat, and getChat returns the field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ChatBean;

public abstract class ItemDsRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public ChatBean mChat;

  /**
   * The text view is the only view handed in, and it is fixed once stored.
   */
  public ItemDsRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setChat(@Nullable ChatBean chat);
  public ChatBean getChat() { return mChat; }
}
