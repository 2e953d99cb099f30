/*
 * Abstract base for the creation child page binding: it holds a view model, an adapter and a
 * refresh listener as bindable variables for the subclass to set and bind, and keeps no views.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreationChildBinding extends ViewDataBinding {

    @Bindable
    public com.melrodor.ai.ui.creation.CreationChildViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.adapter.CreationChildAdapter mAdapter;
    @Bindable
    public refresh.RefreshLoadListener mPageState;

    public FragmentCreationChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
