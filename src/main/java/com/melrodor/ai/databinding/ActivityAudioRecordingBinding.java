/*
 * Abstract binding for an audio recording screen that holds its input, hint, mic, timer, wave,
 * submit and cancel views. It also has two bindable slots, for a view model and a click proxy. The
 * constructor stores only the views and leaves both bindable slots null.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.chan.AudioRecordingActivity;
import com.melrodor.ai.ui.chan.AudioRecordingViewModel;

public abstract class ActivityAudioRecordingBinding extends ViewDataBinding{

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView micImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View waveView;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView cancelText;

    /**
     * This slot stays null until something assigns it; the constructor never sets it.
     */
    @Bindable
    public AudioRecordingViewModel viewModel;
    @Bindable
    public AudioRecordingActivity.ClickProxy clickProxy;

  /**
   * The view arguments are stored in the order given, so a caller must pass them in this exact
   * order to avoid mixing up same-typed TextViews.
   */
  public ActivityAudioRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText inputEdit, TextView hintText, ImageView micImage, TextView timeText, View waveView
    , TextView submitText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.hintText = hintText;
    this.micImage = micImage;
    this.timeText = timeText;
    this.waveView = waveView;
    this.submitText = submitText;
    this.cancelText = cancelText;
  }

}
