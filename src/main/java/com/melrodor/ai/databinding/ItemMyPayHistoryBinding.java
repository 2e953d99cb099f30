/*
 * Declares the abstract binding for a payment-history row, with no view fields of its own and one
 * bindable MyPayTaskBean slot. getPayTask reads that slot back.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.MyPayTaskBean;

public abstract class ItemMyPayHistoryBinding extends ViewDataBinding {

    /**
     * Holds the task last given to setPayTask. The value may be null.
     */
    @Bindable
    public MyPayTaskBean mPayTask;

    public ItemMyPayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPayTask(@Nullable MyPayTaskBean PayTask);
    public MyPayTaskBean getPayTask() { return mPayTask; }
}
