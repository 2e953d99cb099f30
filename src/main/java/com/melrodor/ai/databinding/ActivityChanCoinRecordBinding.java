/*
 * Declares the bindable variables of the works list layout: a view model, a click proxy, a refresh
 * and load-more listener, and a list adapter. No view field is passed up, because none of the
 * layout's views has an id. Each setter is abstract so the subclass can set that variable's own
 * dirty bit, notify the property change and schedule a rebind.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityChanCoinRecordBinding extends ViewDataBinding {

    @Bindable
    public com.melrodor.ai.ui.chan.ChanCoinRecordViewModel mViewModel;

    @Bindable
    public com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy mClickProxy;

    /**
     * The subclass attaches this listener to the refresh layout only when it is non-null, so
     * setting null leaves any earlier listener attached.
     */
    @Bindable
    public refresh.RefreshLoadListener mEvent;

    /**
     * The subclass hands this adapter to the recycler view under the same non-null rule as the
     * listener.
     */
    @Bindable
    public com.melrodor.ai.adapter.ChanCoinRecordAdapter mAdapter;

    public ActivityChanCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanCoinRecordViewModel viewModel);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanCoinRecordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setEvent(@Nullable refresh.RefreshLoadListener event);

    @Nullable
    public refresh.RefreshLoadListener getEvent() {
        return mEvent;
    }

    public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.ChanCoinRecordAdapter adapter);

    @Nullable
    public com.melrodor.ai.adapter.ChanCoinRecordAdapter getAdapter() {
        return mAdapter;
    }
}
