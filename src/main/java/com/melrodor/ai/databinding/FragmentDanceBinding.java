/*
 * Declares the three views and three bindable variables shared by the dance screen's binding; a
 * subclass supplies the views through the constructor and fills the variables through its setters.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DanceAdapter;
import com.melrodor.ai.ui.dance.DanceViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentDanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public DanceViewModel viewModel;

  @Bindable
  public DanceAdapter adapter;

  @Bindable
  public RefreshLoadListener refreshLoadListener;

  /**
   * Takes views the subclass has already located and stores them once; _localFieldCount is passed
   * on as the number of observables the binding may register.
   */
  public FragmentDanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View dividerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.titleView = titleView;
  }
}
