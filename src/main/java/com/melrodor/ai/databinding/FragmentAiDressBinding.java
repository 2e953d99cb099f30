/*
 * Declares four widgets reached by id, plus three layout variables: a list adapter, a view model
 * and a refresh listener. Layout expressions read these variables. The abstract class only stores
 * the widgets, and a concrete subclass supplies the views and turns variable changes into rebinds.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.AiDressListAdapter;
import com.melrodor.ai.ui.dress.AiDressViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentAiDressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final TextView titleView;

  /**
   * These are public fields, so assigning one directly notifies nothing and schedules no rebind.
   * To reach the views, a change has to go through the subclass setters.
   */
  @Bindable
  public AiDressListAdapter aiDressListAdapter;

  @Bindable
  public AiDressViewModel aiDressViewModel;

  @Bindable
  public RefreshLoadListener refreshHandler;

  public FragmentAiDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout constraintLayout, View contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.contentView = contentView;
    this.titleView = titleView;
  }
}
