/*
 * Declares three layout variables for a list screen: an adapter, a view model and a refresh
 * listener. It holds no view references. The constructor only forwards the binding component, root
 * and observed-field count to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.ChanDubberAdapter;
import com.melrodor.ai.ui.chan.ChanDubberViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentChanDubberBinding extends ViewDataBinding {

  /**
   * Public fields: assigning one directly notifies nothing and requests no rebind.
   */
  @Bindable
  public ChanDubberAdapter chanDubberAdapter;

  @Bindable
  public ChanDubberViewModel chanDubberViewModel;

  @Bindable
  public RefreshLoadListener refreshHandler;

  public FragmentChanDubberBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
