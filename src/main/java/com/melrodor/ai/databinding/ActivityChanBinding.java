/*
 * Holds two id-bearing views and two bindable variables, a view model and a click proxy, for the
 * layout's activity. Each variable has a plain getter here and an abstract setter. The subclass
 * implements each setter to set its own dirty bit, notify the property change and schedule a
 * rebind.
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
public abstract class ActivityChanBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View l;

    @NonNull
    public final android.widget.VideoView n;

    @Bindable
    public com.melrodor.ai.ui.chan.ChanViewModel mViewModel;

    @Bindable
    public com.melrodor.ai.ui.chan.ChanActivity.ClickProxy mClickProxy;

    /**
     * The views arrive in the order the subclass casts them from bindings slots 1 and 2.
     */
    public ActivityChanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View l
            , android.widget.VideoView n
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.l = l;
        this.n = n;
    }

    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanViewModel viewModel);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
