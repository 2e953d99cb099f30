/*
 * Holds a video item's thumbnail and play-icon image views and one bindable HwGoodsVideosBean that
 * a subclass applies in setVideo.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.HwGoodsVideosBean;

public abstract class ItemDataVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playIcon;

  @Bindable
  public HwGoodsVideosBean mVideo;

  /**
   * Both image views are passed in already resolved from the layout and are kept as final non-null
   * references, so they are never looked up again.
   */
  public ItemDataVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
  }

  public abstract void setVideo(@Nullable HwGoodsVideosBean video);
  public HwGoodsVideosBean getVideo() { return mVideo; }
}
