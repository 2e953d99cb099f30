/*
 * Exposes a cover image view and holds a nullable music bean for a music item; the concrete
 * subclass implements setMusic, and getMusic returns the field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.MusicBean;

public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  /**
   * Public and bindable, so the bean can be read directly as well as through getMusic.
   */
  @Bindable
  public MusicBean music;

  public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  public abstract void setMusic(@Nullable MusicBean music);
  public MusicBean getMusic() { return music; }
}
