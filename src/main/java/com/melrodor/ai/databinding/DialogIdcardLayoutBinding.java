/*
 * Abstract base that holds eight dialog views: three text inputs, a close image and four text
 * views. A subclass finds the views and passes them to the constructor, and after that the
 * references never change because the fields are final.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the bank-card holder dialog: three inputs, agreement, close and confirm.
 */
public abstract class DialogIdcardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText idCardInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;

    public DialogIdcardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText nameInput
            , EditText idCardInput
            , EditText phoneInput
            , ImageView closeButton
            , TextView confirmButton
            , TextView agreementText
            , TextView titleText
            , TextView tipText
    ) {
        // super must run first in Java; the view fields are assigned only after the base binding
        // exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.idCardInput = idCardInput;
        this.phoneInput = phoneInput;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.agreementText = agreementText;
        this.titleText = titleText;
        this.tipText = tipText;
    }
}
