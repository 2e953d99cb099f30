/*
 * Declares three layout variables for a list screen: a refresh listener, an adapter and a view
 * model. It holds no view references. The constructor only forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.AiHotListAdapter;
import com.melrodor.ai.ui.creation.AiHotViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentAiHotBinding extends ViewDataBinding {

  /**
   * Public fields: assigning one directly sends no notification. Updates reach the views through
   * the subclass setters.
   */
  @Bindable
  public RefreshLoadListener refreshHandler;

  @Bindable
  public AiHotListAdapter aiHotListAdapter;

  @Bindable
  public AiHotViewModel aiHotViewModel;

  public FragmentAiHotBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
