/*
 * Declares the bindable values the draw works layout reads: a DrawWorksAdapter, a
 * DrawWorksViewModel and a RefreshLoadListener. FragmentDrawWorksBindingImpl writes them through
 * setters keyed by the drawWorks variable ids.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DrawWorksAdapter;
import com.melrodor.ai.ui.draw.DrawWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentDrawWorksBinding extends ViewDataBinding {
    @Bindable
    public DrawWorksAdapter mAdapter;
    @Bindable
    public DrawWorksViewModel mViewModel;
    @Bindable
    public RefreshLoadListener mRefreshLoadListener;
    public FragmentDrawWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
