/*
 * Declares the bindable adapter, refresh/load listener and view model for the DhWorks page layout.
 * A subclass does the actual binding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.SdWorksAdapter;
import com.melrodor.ai.ui.dh.DhWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentDhWorksBinding extends ViewDataBinding {
    @Bindable
    public SdWorksAdapter mAdapter;
    @Bindable
    public RefreshLoadListener mRefreshLoadListener;
    @Bindable
    public DhWorksViewModel mViewModel;
    /**
     * The local field count is passed through to the base class, which sizes its observable
     * registration slots from it.
     */
    public  FragmentDhWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
