/*
 * Declares the three @Bindable variables (refresh listener, adapter and view model) that
 * FragmentHwWorksBindingImpl's setters store and its executeBindings reads. The constructor only
 * forwards the binding component, root and local-field count.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.HwWorksAdapter;
import com.melrodor.ai.ui.cut.HwWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentHwWorksBinding extends ViewDataBinding {
    public FragmentHwWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    public RefreshLoadListener mRefreshListener;
    @Bindable
    public HwWorksAdapter mAdapter;
    @Bindable
    public HwWorksViewModel mViewModel;
}
