/*
 * Exposes a thumbnail image view and holds a nullable goods-videos bean as the one variable of a
 * video selection item; setHwGoodsVideos is left to the concrete subclass, and the getter returns
 * the field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.HwGoodsVideosBean;

public abstract class ItemHwSelVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @Bindable
  public HwGoodsVideosBean mHwGoodsVideos;

  public ItemHwSelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setHwGoodsVideos(@Nullable HwGoodsVideosBean hwGoodsVideos);
  public HwGoodsVideosBean getHwGoodsVideos() { return mHwGoodsVideos; }
}
