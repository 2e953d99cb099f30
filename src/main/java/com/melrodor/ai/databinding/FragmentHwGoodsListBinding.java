/*
 * Base binding that declares three bindable variables (a view model, a goods list adapter and a
 * refresh listener) and no view fields, so a subclass supplies all binding behaviour.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.HwGoodsListAdapter;
import com.melrodor.ai.ui.cut.GoodVideoDataVm;

import refresh.RefreshLoadListener;

public abstract
class FragmentHwGoodsListBinding extends ViewDataBinding {
  @Bindable
  public GoodVideoDataVm mViewModel;

  @Bindable
  public HwGoodsListAdapter mAdapter;

  @Bindable
  public RefreshLoadListener mRefreshListener;

  public FragmentHwGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
