/*
 * Abstract binding that declares three bindable variables, a view model, an adapter and a refresh
 * listener, and no view fields; FragmentVideoWorksBindingImpl holds the views and turns changes to
 * these variables into list and refresh-layout updates.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.VideoWorksAdapter;
import com.melrodor.ai.ui.video.VideoWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentVideoWorksBinding extends ViewDataBinding {
  @Bindable
  public VideoWorksViewModel mVideoWorksViewModel;

  @Bindable
  public VideoWorksAdapter mVideoWorksAdapter;

  @Bindable
  public RefreshLoadListener mRefreshLoadListener;

  public FragmentVideoWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
