/*
 * Holds the view references of a drawing screen and its bindable click proxy. The constructor
 * passes the observable-field count to ViewDataBinding and stores the six views a subclass
 * supplies: container, image, overlay, title and the two buttons.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.draw.SdDrawActivity;

public abstract class ActivitySdDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout drawContainer;

  @NonNull
  public final ImageView drawImage;

  @NonNull
  public final View drawOverlay;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView cancelButton;

  @Bindable
  public SdDrawActivity.ClickProxy mClickProxy;

  public ActivitySdDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout drawContainer, ImageView drawImage, View drawOverlay, TextView titleView,
      TextView submitButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawContainer = drawContainer;
    this.drawImage = drawImage;
    this.drawOverlay = drawOverlay;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
  }
}
