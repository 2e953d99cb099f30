/*
 * Abstract binding for a bank list screen that holds its back image, list, divider, title and
 * empty-state text. The constructor just stores these views and passes the root and field count to
 * ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBankListBinding extends ViewDataBinding{

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView bankRecycler;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

  /**
   * Both TextView arguments share a type, so titleText and emptyText are told apart only by their
   * position.
   */
  public ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView backImage, RecyclerView bankRecycler, View divider, TextView titleText, TextView emptyText
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bankRecycler = bankRecycler;
    this.divider = divider;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

}
