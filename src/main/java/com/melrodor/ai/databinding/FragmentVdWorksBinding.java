/*
 * Declares no view fields and three bindable variables, a VdWorksViewModel, a VdWorksAdapter and a
 * RefreshLoadListener named mListener, all starting null. The constructor only forwards its
 * arguments to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.VdWorksAdapter;
import com.melrodor.ai.ui.wd.VdWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentVdWorksBinding extends ViewDataBinding {
  @Bindable
  public VdWorksViewModel mViewModel;

  @Bindable
  public VdWorksAdapter mAdapter;

  @Bindable
  public RefreshLoadListener mListener;

  public FragmentVdWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
