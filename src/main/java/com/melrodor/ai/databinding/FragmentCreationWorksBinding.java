/*
 * Abstract base for the creation works page binding: it holds its view model, adapter and refresh
 * listener as bindable variables for a subclass to set, and keeps no views.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreationWorksBinding extends ViewDataBinding {

    @Bindable
    public com.melrodor.ai.ui.creation.CreationWorksViewModel viewModel;
    @Bindable
    public com.melrodor.ai.adapter.CreationWorksAdapter adapter;
    @Bindable
    public refresh.RefreshLoadListener pageState;

    public FragmentCreationWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
