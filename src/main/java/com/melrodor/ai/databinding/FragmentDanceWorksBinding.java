/*
 * Declares the dance works binding's three bindable variables (adapter, view model and
 * refresh/load listener) with no view fields. It is abstract, so a subclass implements the binding
 * logic, while the constructor only forwards to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DanceWorksAdapter;
import com.melrodor.ai.ui.dance.DanceWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentDanceWorksBinding extends ViewDataBinding {
  @Bindable
  public DanceWorksAdapter mAdapter;

  @Bindable
  public DanceWorksViewModel mViewModel;

  @Bindable
  public RefreshLoadListener mRefreshLoadListener;

  public FragmentDanceWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
