/*
 * Parent type for a coin record row binding. It holds a CoinRecordBean in mRecord and the
 * titleView text view. setRecord is left to a subclass, which marks the record dirty and schedules
 * a rebind.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CoinRecordBean;

public abstract class ItemChanCoinRecordBinding extends ViewDataBinding {

    @Bindable
    public CoinRecordBean mRecord;
    @NonNull
    public final TextView titleView;

    public ItemChanCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView= titleView;
    }

    public abstract void setRecord(@Nullable CoinRecordBean Record);
    public CoinRecordBean getRecord() { return mRecord; }

}
