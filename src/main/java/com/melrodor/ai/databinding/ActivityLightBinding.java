/*
 * Holds final references to four views: an icon, an overlay, a title and a WebView, with no
 * bindable variables. The constructor passes the local field count up and stores each view in the
 * field of the same name.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLightBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.webkit.WebView webView;

    public ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.view.View overlayView
        , android.widget.TextView titleText
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.webView = webView;
    }
}
