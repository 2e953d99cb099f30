/*
 * Parent type for a bank row binding. It holds the bound BankBean in mBank and a final nameView
 * text view, and leaves setBank to a subclass.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.BankBean;

public abstract class ItemBankListBinding extends ViewDataBinding {

    @Bindable
    public BankBean mBank;
    @NonNull
    public final TextView nameView;

    public ItemBankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView= nameView;
    }

    /**
     * In the shown subclass, this stores the bean, marks bit 0x1 dirty and schedules a rebind.
     */
    public abstract void setBank(@Nullable BankBean Bank);
    public BankBean getBank() { return mBank; }

}
