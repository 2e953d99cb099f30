/*
 * Holds the eight views of the VIP dialog as final fields. The constructor first initialises
 * ViewDataBinding with the binding component, root view and local field count, then stores each
 * view once. Being abstract, the class gets its views from a subclass constructor that has already
 * found them.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the VIP dialog.
 */
public abstract class DialogVipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView buttonText;

    public DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeImage
            , ImageView bannerImage
            , ImageView topImage
            , LinearLayoutCompat contentLayout
            , ImageView bottomImage
            , TextView titleText
            , TextView priceText
            , TextView buttonText
    ) {
        // Java requires the base constructor to run before any field is assigned. The count sizes
        // the base class's tracking of observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.bannerImage = bannerImage;
        this.topImage = topImage;
        this.contentLayout = contentLayout;
        this.bottomImage = bottomImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.buttonText = buttonText;
    }
}
