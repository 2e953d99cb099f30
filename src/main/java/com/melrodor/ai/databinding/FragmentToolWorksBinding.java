/*
 * Declares three bindable variables, a ToolWorksViewModel, a ToolWorksAdapter and a
 * RefreshLoadListener, and no view fields. The constructor only forwards to ViewDataBinding, and
 * all three variables start null until a subclass sets them.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.ToolWorksAdapter;
import com.melrodor.ai.ui.tools.ToolWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentToolWorksBinding extends ViewDataBinding {
  @Bindable
  public ToolWorksViewModel mViewModel;

  @Bindable
  public ToolWorksAdapter mAdapter;

  @Bindable
  public RefreshLoadListener mRefreshListener;

  public FragmentToolWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
