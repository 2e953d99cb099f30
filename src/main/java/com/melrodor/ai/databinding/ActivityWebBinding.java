/*
 * Declares the binding base for the web layout, holding a bindable WebViewModel and
 * WebActivity.ClickProxy along with four views given by a subclass.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.mine.WebActivity;
import com.melrodor.ai.ui.mine.WebViewModel;

public abstract class ActivityWebBinding extends ViewDataBinding {

    /**
     * Named without the m prefix that the other bindings here use, so subclass code must refer to
     * viewModel and clickProxy.
     */
    @Bindable
    public WebViewModel viewModel;

    @Bindable
    public WebActivity.ClickProxy clickProxy;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View toolbarView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Unlike the other bases here, rootLayout is a constructor argument and a base field rather
     * than a field of the subclass.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , View toolbarView
        , TextView titleText
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarView = toolbarView;
        this.titleText = titleText;
        this.webView = webView;
    }
}
