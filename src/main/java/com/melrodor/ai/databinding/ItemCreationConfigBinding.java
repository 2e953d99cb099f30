/*
 * Declares the typed view handle for one creation configuration row: an input field, a tag
 * RecyclerView, a label text view and the bound ConfigBean. A subclass implements setConfig to
 * store the row's config and refresh the hint, label and tag list.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.model.ConfigBean;

public abstract class ItemCreationConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;
  /** The same view as inputEdit, under the name the screen uses. */
  public final EditText etItem;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView labelText;

  @Bindable
  public ConfigBean mConfig;

  public ItemCreationConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, RecyclerView tagList, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    // Both fields hold the same reference, so a listener or text set through either one is seen
    // through the other.
    this.etItem = inputEdit;
    this.tagList = tagList;
    // tagList is set up by the hosting screen with its own adapter; the binding pass only changes
    // its visibility.
    this.labelText = labelText;
  }

  public abstract void setConfig(@Nullable ConfigBean config);
  public ConfigBean getConfig() { return mConfig; }
}
