/*
 * Keeps final references to four ImageViews and two TextViews passed to the constructor, plus
 * tvLookMoreGoods, which the constructor finds by id. It also exposes two @Bindable variables, a
 * HelpCenterViewModel and a ConsultActivity.ClickProxy.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.consult.ConsultActivity;
import com.melrodor.ai.ui.consult.HelpCenterViewModel;

public abstract class ConsultActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView helpButton;
    @NonNull
    public final ImageView callButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull

    public final TextView contentText;
    /**
     * A plain public field: this class has no setter for it and sends no notification when it is
     * assigned.
     */
    @Bindable

    public HelpCenterViewModel viewModel;
    @Bindable

    public ConsultActivity.ClickProxy clickProxy;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLookMoreGoods;

    public ConsultActivityBinding(Object bindingComponent, View view,
                                        int localFieldCount,
                                        ImageView backButton, 
                                        ImageView helpButton, 
                                        ImageView callButton, 
                                        ImageView closeButton, 
                                        TextView titleText,
                                        TextView contentText) {
        super(bindingComponent, view, localFieldCount);
        // The lookup runs on the root after super returns and covers every descendant, so the
        // layout only needs a view with this id somewhere inside it.
        this.tvLookMoreGoods = view.findViewById(com.melrodor.ai.R.id.tvLookMoreGoods);
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.callButton = callButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }

}
