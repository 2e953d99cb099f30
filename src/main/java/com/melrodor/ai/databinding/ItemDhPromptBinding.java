/*
 * Holds a prompt row's text view and a bindable String prompt, applied by ItemDhPromptBindingImpl
 * through setPrompt.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDhPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView promptText;

  @Bindable
  public String mPrompt;

  /**
   * The text view is the layout's root, so it is the only view reference held here.
   */
  public ItemDhPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView promptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptText = promptText;
  }

  public abstract void setPrompt(@Nullable String prompt);
  public String getPrompt() { return mPrompt; }
}
