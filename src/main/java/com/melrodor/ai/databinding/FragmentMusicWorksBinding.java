/*
 * Abstract base for the music works list binding: it holds the RecyclerView plus two bindable
 * variables, the view model and the refresh/load listener. The Impl subclass stores these through
 * its setters and reads them in executeBindings.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.music.MusicWorksViewModel;

import refresh.RefreshLoadListener;

public abstract class FragmentMusicWorksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView musicList;

  @Bindable
  public MusicWorksViewModel mViewModel;

  @Bindable
  public RefreshLoadListener mRefreshLoadListener;

  public FragmentMusicWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView musicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicList = musicList;
  }
}
