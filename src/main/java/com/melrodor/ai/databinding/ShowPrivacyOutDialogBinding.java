package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ShowPrivacyOutDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView privacyOutFirstText;

    @NonNull
    public final android.widget.TextView privacyOutThirdText;

    public ShowPrivacyOutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView privacyOutFirstText
            , android.widget.TextView privacyOutThirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyOutFirstText = privacyOutFirstText;
        this.privacyOutThirdText = privacyOutThirdText;
    }
}
