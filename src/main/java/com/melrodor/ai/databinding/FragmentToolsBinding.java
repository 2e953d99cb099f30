/*
 * Holds a layout's two ImageViews, a divider View and a title TextView, plus three bindable
 * variables: a RefreshLoadListener, a ToolsViewModel and a ToolModuleAdapter. The constructor
 * stores the four views a subclass passes in. The variables start null and are only assigned by
 * subclass setters.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.ToolModuleAdapter;
import com.melrodor.ai.ui.tools.ToolsViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @Bindable
  public RefreshLoadListener mRefreshListener;

  @Bindable
  public ToolsViewModel mViewModel;

  @Bindable
  public ToolModuleAdapter mAdapter;

  /**
   * Both ImageView arguments share a type, so swapping them would compile but bind each to the
   * other's name.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView avatarImage, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.titleText = titleText;
  }
}
