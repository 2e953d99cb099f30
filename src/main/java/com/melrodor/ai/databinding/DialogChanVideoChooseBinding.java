/*
 * Holds final references to a dialog's ImageView and five TextViews (title, tip, cancel, confirm
 * and close), handed over once by the constructor; there are no bindable variables or listeners
 * here.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChanVideoChooseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView cancelText;


    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView closeText;

    /**
     * The arguments are assigned in the order received after the base constructor runs, so a
     * caller that swaps two TextViews compiles but stores them under the wrong names.
     */
    public DialogChanVideoChooseBinding(Object bindingComponent,
                                        View view,
                                        int localFieldCount,
                                        ImageView imageView,
                                        TextView titleText,
                                        TextView tipText,
                                        TextView cancelText,
                                        TextView confirmText,
                                        TextView closeText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.tipText = tipText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.closeText = closeText;
    }
}
