/*
 * Holds three TextViews of one layout as final fields, filled once by the subclass constructor
 * from views it has already found and cast.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ShowPrivacyDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView privacyFirstText;

    @NonNull
    public final android.widget.TextView privacySecondText;

    @NonNull
    public final android.widget.TextView privacyThirdText;

    /**
     * The three parameters arrive in the slot order of the Impl, bindings[1] to bindings[3], so
     * reordering them here means reordering the casts there.
     */
    public ShowPrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView privacyFirstText
            , android.widget.TextView privacySecondText
            , android.widget.TextView privacyThirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyFirstText = privacyFirstText;
        this.privacySecondText = privacySecondText;
        this.privacyThirdText = privacyThirdText;
    }
}
