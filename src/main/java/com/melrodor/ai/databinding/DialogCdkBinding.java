/*
 * Holds final references to a dialog's title TextView, code EditText, close ImageView and confirm
 * and cancel TextViews, plus two @Bindable variables, a CdkStates and a CdkDialog.ClickProxy. Only
 * clickProxy has an abstract setter and a getter here; states is reached as a public field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.dialog.CdkDialog;
import com.melrodor.ai.dialog.CdkStates;

public abstract class DialogCdkBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;


    /**
     * Starts null; no accessor in this class reads or writes it.
     */
    @Bindable

    public CdkStates states;
    @Bindable

    public CdkDialog.ClickProxy clickProxy;


    public DialogCdkBinding(Object bindingComponent, View view,
                                 int localFieldCount,
                                 TextView titleText,
                                 EditText codeInput,
                                 ImageView closeButton,
                                 TextView confirmText,
                                 TextView cancelText
                ) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.codeInput = codeInput;
        this.closeButton = closeButton;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }


    /**
     * Left abstract, so storing the proxy and requesting a rebind belong to the subclass;
     * getClickProxy returns the field as it stands, which is null until assigned.
     */
    public abstract void setClickProxy(@Nullable CdkDialog.ClickProxy clickProxy);
    public CdkDialog.ClickProxy getClickProxy() { return clickProxy; }

}
