/*
 * Holds typed references to a digital-item card's container, cover, flow layout, info layout and
 * text views, plus two bindable values, a Boolean selection state and a DigitalListBean, whose
 * setters a subclass supplies.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.DigitalListBean;
import com.norbevex.basal.widget.FlowLayout;

public abstract class ItemDigitalChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers of getSelected must
   * handle null.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public DigitalListBean mDigital;

  /**
   * The seven views arrive already resolved from the layout in this fixed order, and each is
   * stored as a final non-null reference after the superclass setup.
   */
  public ItemDigitalChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FlowLayout flowLayout, ShapeableImageView cover,
      LinearLayoutCompat infoLayout, TextView titleText, TextView subtitleText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowLayout = flowLayout;
    this.cover = cover;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public abstract void setSelected(@Nullable Boolean selected);
  public Boolean getSelected() { return mSelected; }

  public abstract void setDigital(@Nullable DigitalListBean digital);
  public DigitalListBean getDigital() { return mDigital; }
}
