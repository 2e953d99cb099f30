/*
 * Stores final references to a screen's ImageView, divider, title TextView and WebView, passed in
 * once through the constructor; with no bindable variables, none of them changes afterwards.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxLjjResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Only localFieldCount reaches the base class; the four views are stored as given, with no
     * lookup or check.
     */
    public ActivityWxLjjResultBinding(Object bindingComponent, View view,
                                      int localFieldCount,
                                      ImageView imageView,
                                      View divider,
                                      TextView titleText,
                                      WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.titleText = titleText;
        this.webView = webView;
    }
}
