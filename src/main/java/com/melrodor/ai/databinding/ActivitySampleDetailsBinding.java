/*
 * Holds the view references and the bindable view model and click proxy for the sample details
 * screen, which a subclass fills in. The constructor gives ViewDataBinding the observable-field
 * count and stores the player, overlay and save button passed to it.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.chan.ChanVideoViewModel;
import com.melrodor.ai.ui.chan.SampleDetailsActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivitySampleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView saveButton;

  @Bindable
  public ChanVideoViewModel mViewModel;

  @Bindable
  public SampleDetailsActivity.ClickProxy mClickProxy;

  /**
   * _localFieldCount must equal the number of observable slots the subclass registers through
   * updateRegistration.
   */
  public ActivitySampleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer, View overlayView, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.overlayView = overlayView;
    this.saveButton = saveButton;
  }
}
