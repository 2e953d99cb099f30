/*
 * Abstract binding for a layout with a single RecyclerView, exposing that list and a bindable
 * CreationChildAdapter field that the subclass pushes onto it whenever the field changes.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.CreationChildAdapter;

public abstract class FragmentVideoJrlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by setCreationChildAdapter and read in executeBindings of FragmentVideoJrlBindingImpl.
   */
  @Bindable
  public CreationChildAdapter mCreationChildAdapter;

  public FragmentVideoJrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
