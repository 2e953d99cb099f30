/*
 * Holds final references to the twelve views of the profile layout: an avatar, an arrow, an info
 * container, a divider and eight TextViews, from nameText down to versionText. It declares no
 * bindable variables, so whatever the screen shows is set by other code through these fields.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView idText;
    @NonNull
    public final android.widget.TextView vipText;
    @NonNull
    public final android.widget.TextView logoutText;
    @NonNull
    public final android.widget.TextView aboutText;
    @NonNull
    public final android.widget.TextView cacheText;
    @NonNull
    public final android.widget.TextView versionText;

    /**
     * Eight TextView parameters appear in a row, nameText through versionText. Order alone decides
     * which view lands in which field, so callers must pass them in this sequence.
     */
    public ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , android.widget.ImageView arrowImage
        , androidx.appcompat.widget.LinearLayoutCompat infoLayout
        , android.view.View divider
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
        , android.widget.TextView idText
        , android.widget.TextView vipText
        , android.widget.TextView logoutText
        , android.widget.TextView aboutText
        , android.widget.TextView cacheText
        , android.widget.TextView versionText
    ) {
        // The base class receives the local field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.idText = idText;
        this.vipText = vipText;
        this.logoutText = logoutText;
        this.aboutText = aboutText;
        this.cacheText = cacheText;
        this.versionText = versionText;
    }
}
