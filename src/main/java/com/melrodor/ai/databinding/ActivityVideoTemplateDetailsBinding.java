/*
 * Holds the typed view references of a template-details layout: an AppCompatEditText, a
 * FrameLayout, an overlay view and six text views. It also holds the click proxy and view model
 * the layout binds to. A subclass passes the views in, and the constructor forwards component,
 * root and observable-field count to ViewDataBinding and stores each view.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity;
import com.melrodor.ai.ui.video.VideoTemplateDetailsViewModel;

public abstract class ActivityVideoTemplateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View overlayView;

  /**
   * Not set by the constructor, so it stays null until a subclass or caller assigns it.
   */
  @Bindable
  public VideoTemplateDetailsActivity.ClickProxy mClickProxy;

  @Bindable
  public VideoTemplateDetailsViewModel mViewModel;

  public ActivityVideoTemplateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText, FrameLayout frameLayout, View overlayView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are assigned by name, so the parameter order a subclass must follow can differ freely
    // from the field order.
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.overlayView = overlayView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }
}
