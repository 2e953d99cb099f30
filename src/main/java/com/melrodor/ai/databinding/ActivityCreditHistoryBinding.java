/*
 * Declares the credit-history screen's five views and four bindable variables (click proxy,
 * adapter, view model and a RefreshLoadListener held as mCreditInfo), which a subclass fills and
 * binds.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.CreditHistoryAdapter;
import com.melrodor.ai.ui.mine.CreditHistoryActivity;
import com.melrodor.ai.ui.mine.CreditHistoryViewModel;

import refresh.RefreshLoadListener;

public abstract class ActivityCreditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View listContainer;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CreditHistoryActivity.ClickProxy mClickProxy;

  @Bindable
  public CreditHistoryAdapter mAdapter;

  @Bindable
  public CreditHistoryViewModel mViewModel;

  @Bindable
  public RefreshLoadListener mCreditInfo;

  /**
   * Views are taken by position as backButton, divider, titleText, emptyText, listContainer,
   * unlike the field order; divider and listContainer are both View, so swapping them still
   * compiles.
   */
  public ActivityCreditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View divider, TextView titleText, TextView emptyText,
      View listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.emptyText = emptyText;
    this.listContainer = listContainer;
    this.titleText = titleText;
  }
}
