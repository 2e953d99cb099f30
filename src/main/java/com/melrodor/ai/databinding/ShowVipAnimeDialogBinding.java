/*
 * Holds the thirteen views of one layout, twelve TextViews and one ImageView, as final, non-null
 * fields. The subclass finds and casts them, then hands them all to the single constructor, which
 * stores each one unchanged. No bindable variables are declared, so the class is a plain holder of
 * view references.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ShowVipAnimeDialogBinding extends ViewDataBinding {

    /**
     * First parameter, filled from slot 1.
     */
    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    @NonNull
    public final android.widget.TextView discountText;

    @NonNull
    public final android.widget.TextView millisecondText;

    @NonNull
    public final android.widget.TextView minuteText;

    @NonNull
    public final android.widget.TextView originalPriceText;

    @NonNull
    public final android.widget.TextView privacyPolicyText;

    @NonNull
    public final android.widget.TextView restoreOriginalText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView tipText;

    /**
     * The only ImageView; it comes twelfth in both the field list and the constructor, so the Impl
     * casts slot 12 to ImageView.
     */
    @NonNull
    public final android.widget.ImageView vipBadge;

    @NonNull
    public final android.widget.TextView vipPrivacyText;

    /**
     * Parameters run in alphabetical order of view name, the same order as slot indices 1 to 13 in
     * the Impl; adding or renaming a view means shifting both in step.
     */
    public ShowVipAnimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView amountText
            , android.widget.TextView closeButton
            , android.widget.TextView confirmButton
            , android.widget.TextView discountText
            , android.widget.TextView millisecondText
            , android.widget.TextView minuteText
            , android.widget.TextView originalPriceText
            , android.widget.TextView privacyPolicyText
            , android.widget.TextView restoreOriginalText
            , android.widget.TextView secondText
            , android.widget.TextView tipText
            , android.widget.ImageView vipBadge
            , android.widget.TextView vipPrivacyText
    ) {
        // _localFieldCount is forwarded unchanged; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.discountText = discountText;
        this.millisecondText = millisecondText;
        this.minuteText = minuteText;
        this.originalPriceText = originalPriceText;
        this.privacyPolicyText = privacyPolicyText;
        this.restoreOriginalText = restoreOriginalText;
        this.secondText = secondText;
        this.tipText = tipText;
        this.vipBadge = vipBadge;
        this.vipPrivacyText = vipPrivacyText;
    }
}
