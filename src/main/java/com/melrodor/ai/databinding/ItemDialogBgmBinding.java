/*
 * Holds a background-music row's cover image view and a bindable MusicBean, applied by
 * ItemDialogBgmBindingImpl through setMusic.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.MusicBean;

public abstract class ItemDialogBgmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  /**
   * Kept as set; getMusic returns the same reference without copying.
   */
  @Bindable
  public MusicBean mMusic;

  public ItemDialogBgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  public abstract void setMusic(@Nullable MusicBean music);
  public MusicBean getMusic() { return mMusic; }
}
