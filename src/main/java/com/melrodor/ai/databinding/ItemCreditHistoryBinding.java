/*
 * Declares the typed view handle for a credit history row. It exposes only the title text view and
 * the bound CreditBean; the time and amount views are private to the subclass that implements
 * setCredit.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CreditBean;

public abstract class ItemCreditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value passed to setCredit. The getter returns it as stored, which may be null.
   */
  @Bindable
  public CreditBean mCredit;

  public ItemCreditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setCredit(@Nullable CreditBean credit);
  public CreditBean getCredit() { return mCredit; }
}
