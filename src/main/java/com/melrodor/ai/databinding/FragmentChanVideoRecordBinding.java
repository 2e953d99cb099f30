/*
 * Declares the bindable fields that FragmentChanVideoRecordBindingImpl fills: a refresh/load
 * listener, a view model and an adapter. The slot count is passed on to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.ChanVideoRecordAdapter;
import com.melrodor.ai.ui.chan.ChanVideoRecordViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentChanVideoRecordBinding extends ViewDataBinding {
  /**
   * This field is set by setTask, which is reached through the refreshHandler variable id.
   */
  @Bindable
  public RefreshLoadListener mTask;

  @Bindable
  public ChanVideoRecordViewModel mViewModel;

  @Bindable
  public ChanVideoRecordAdapter mAdapter;

  public FragmentChanVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
