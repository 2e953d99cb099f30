/*
 * Declares the bindable values a dress works layout reads: a DressWorksAdapter, a
 * DressWorksViewModel and a RefreshLoadListener kept in mLoadListener. The constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DressWorksAdapter;
import com.melrodor.ai.ui.dress.DressWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentDressWorksBinding extends ViewDataBinding {
    @Bindable
    public DressWorksAdapter mAdapter;
    @Bindable
    public DressWorksViewModel mViewModel;
    @Bindable
    public RefreshLoadListener mLoadListener;
    public FragmentDressWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
