/*
 * Holds the four texts of a two-button dialog, which are the positive button, the negative button,
 * the title and the message. The fields are fixed at construction, and the class has no bindable
 * variables, so callers set the text and listeners on these views directly.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShowCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ShowCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView positiveButton, TextView negativeButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
