/*
 * Declares the three bindable values the draw child layout reads: a DrawChildAdapter, a
 * DrawChildViewModel and a RefreshLoadListener. FragmentDrawChildBindingImpl writes them through
 * its setters and reads them on each rebind.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DrawChildAdapter;
import com.melrodor.ai.ui.draw.DrawChildViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentDrawChildBinding extends ViewDataBinding {
    @Bindable
    public DrawChildAdapter mAdapter;
    @Bindable
    public DrawChildViewModel mViewModel;
    @Bindable
    public RefreshLoadListener mRefreshLoadListener;
    public FragmentDrawChildBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
