/*
 * Declares the views and bindable variables for the creation-result screen: twelve view references
 * fixed at construction, plus a click proxy and a view model that a subclass sets and binds.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.creation.CreationResultActivity;
import com.melrodor.ai.ui.creation.CreationResultViewModel;

public abstract class ActivityCreationResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView regenerateButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tipText;

  /**
   * Bindable, so a subclass setter can notify listeners; it stays null until set.
   */
  @Bindable
  public CreationResultActivity.ClickProxy mClickProxy;

  @Bindable
  public CreationResultViewModel mViewModel;

  /**
   * Parameters come in an order unlike the field declarations, running from scrollView to
   * footerDivider; many share the type TextView, so passing two of them in swapped positions still
   * compiles but binds the wrong views.
   */
  public ActivityCreationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, View divider, TextView resultText, TextView copyButton,
      TextView shareButton, TextView saveButton, TextView regenerateButton, TextView contentText,
      TextView countText, TextView tipText, TextView footerText, View footerDivider) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.copyButton = copyButton;
    this.countText = countText;
    this.divider = divider;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
    this.regenerateButton = regenerateButton;
    this.resultText = resultText;
    this.scrollView = scrollView;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.tipText = tipText;
  }
}
