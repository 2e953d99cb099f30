/*
 * Holds the views of a layout made of a ConstraintLayout container, a divider View and a WebView.
 * The constructor stores the three views a subclass passes in and forwards the rest to
 * ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuanyiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive already resolved from the inflated tree, and nothing here looks them up.
   */
  public FragmentQuanyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContainer, View divider, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.divider = divider;
    this.webView = webView;
  }
}
