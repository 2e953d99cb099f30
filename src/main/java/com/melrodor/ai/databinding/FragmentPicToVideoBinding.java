/*
 * Abstract base for the picture-to-video binding: it holds the submit TextView and five bindable
 * variables (click proxy, view model, refresh/load listener, and the picture and music chooser
 * adapters) kept in public fields for binding code to read.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.MusicChooseAdapter;
import com.melrodor.ai.adapter.PicChooseAdapter;
import com.melrodor.ai.ui.video.PicToVideoFragment;
import com.melrodor.ai.ui.video.PicToVideoViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentPicToVideoBinding extends ViewDataBinding {
  @Bindable
  public PicToVideoFragment.ClickProxy mClickProxy;

  @NonNull
  public final TextView submitText;

  @Bindable
  public PicToVideoViewModel mViewModel;

  @Bindable
  public RefreshLoadListener mRefreshLoadListener;

  @Bindable
  public PicChooseAdapter mPicAdapter;

  @Bindable
  public MusicChooseAdapter mMusicAdapter;

  /**
   * Only submitText is passed in; the bindable fields stay null until they are set.
   */
  public FragmentPicToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
  }
}
