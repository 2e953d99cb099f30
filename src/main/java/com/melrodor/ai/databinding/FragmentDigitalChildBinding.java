/*
 * Declares the bindable refresh/load listener, view model and adapter for the digital child list.
 * A subclass does the binding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DigitalChildAdapter;
import com.melrodor.ai.ui.digital.DigitalChildViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentDigitalChildBinding extends ViewDataBinding {

  @Bindable
  public RefreshLoadListener mRefreshLoadListener;
  @Bindable
  public DigitalChildViewModel mViewModel;
  @Bindable
  public DigitalChildAdapter mAdapter;

  /**
   * The local field count is passed to the base class, which sizes its observable registration
   * slots from it.
   */
  public FragmentDigitalChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
