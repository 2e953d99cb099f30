/*
 * Holds the two views of a guide video layout, an image and a media3 player, which the
 * implementation casts from its mapped array. It declares no bindable variables, so it only keeps
 * view references.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class FragmentGuideVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PlayerView playerView;

  public FragmentGuideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playerView = playerView;
  }
}
