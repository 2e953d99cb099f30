/*
 * Holds the views of a video shooting screen, including the camera preview, control buttons,
 * panels and status text fields, together with its bindable click proxy. The constructor first
 * lets ViewDataBinding set up with the observable-field count. It then looks up tvSavePic under
 * the root by id and stores the fifteen views passed in. tvSavePic is the only view this class
 * finds for itself; every other field is supplied by the caller.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.chan.ShootVideoActivity;

public abstract class ActivityShootVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View shutterView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final TextView frameRateText;

  @NonNull
  public final TextView bitrateText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public ShootVideoActivity.ClickProxy mClickProxy;

  // Views the screen reads that the bindings do not set: found by their ids in the layout.
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSavePic;

  public ActivityShootVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashButton, ImageView switchCameraButton, LinearLayout topPanel,
      LinearLayout bottomPanel, NestedScrollView scrollView, PreviewView previewView,
      View shutterView, TextView hintText, TextView timeText, TextView resolutionText,
      TextView frameRateText, TextView bitrateText, TextView sizeText, TextView statusText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches _root and its descendants and returns null when no view has that id.
    // The lookup happens only once, so a view added later under that id is never picked up.
    this.tvSavePic = _root.findViewById(com.melrodor.ai.R.id.tvSavePic);
    this.flashButton = flashButton;
    this.switchCameraButton = switchCameraButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.scrollView = scrollView;
    this.previewView = previewView;
    this.shutterView = shutterView;
    this.hintText = hintText;
    this.timeText = timeText;
    this.resolutionText = resolutionText;
    this.frameRateText = frameRateText;
    this.bitrateText = bitrateText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.tipText = tipText;
  }
}
