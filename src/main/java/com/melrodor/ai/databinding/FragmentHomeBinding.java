/*
 * Base binding for a home layout. It holds the recycler and placeholder views passed in by the
 * implementation. It also holds the click proxy, which the implementation's listeners read when a
 * menu view is clicked.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @Bindable
  public HomeFragment.ClickProxy mClickProxy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View placeholderView;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
  }
}
