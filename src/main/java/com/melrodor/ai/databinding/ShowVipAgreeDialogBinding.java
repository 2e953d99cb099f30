/*
 * Holds four TextViews of one layout as final fields assigned once by the subclass constructor.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ShowVipAgreeDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView vipAgreeFirstText;

    /**
     * Declared second, before the second and third texts, because fields and parameters run in
     * alphabetical order of name, not in the order the words suggest.
     */
    @NonNull
    public final android.widget.TextView vipAgreeFourthText;

    @NonNull
    public final android.widget.TextView vipAgreeSecondText;

    @NonNull
    public final android.widget.TextView vipAgreeThirdText;

    /**
     * The Impl passes bindings[1] to bindings[4] in this parameter order, so vipAgreeFourthText
     * receives bindings[2].
     */
    public ShowVipAgreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView vipAgreeFirstText
            , android.widget.TextView vipAgreeFourthText
            , android.widget.TextView vipAgreeSecondText
            , android.widget.TextView vipAgreeThirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipAgreeFirstText = vipAgreeFirstText;
        this.vipAgreeFourthText = vipAgreeFourthText;
        this.vipAgreeSecondText = vipAgreeSecondText;
        this.vipAgreeThirdText = vipAgreeThirdText;
    }
}
