/*
 * Abstract binding for a bank result screen that holds a back image, a divider, a title and a
 * WebView for the content. The constructor only stores these views.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBankResultBinding extends ViewDataBinding{

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView contentWeb;

  /**
   * The arguments are stored in this exact order, and subclasses must pass matching views.
   */
  public ActivityBankResultBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView backImage, View divider, TextView titleText, WebView contentWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.divider = divider;
    this.titleText = titleText;
    this.contentWeb = contentWeb;
  }

}
