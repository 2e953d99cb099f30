/*
 * Declares the views of a task item, a shaped cover, a preview image, a progress bar and status
 * and title text views, plus a nullable task info bean. The concrete subclass implements
 * setHwTaskInfo, and getHwTaskInfo returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.HwTaskInfoBean;

public abstract class ItemHwWorksBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public HwTaskInfoBean mHwTaskInfo;

  /**
   * The views arrive in the order cover, preview, progress bar, status text, title text, and each
   * stays final once assigned.
   */
  public ItemHwWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, ImageView preview, ProgressBar progressBar, TextView statusText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.preview = preview;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public abstract void setHwTaskInfo(@Nullable HwTaskInfoBean hwTaskInfo);
  public HwTaskInfoBean getHwTaskInfo() { return mHwTaskInfo; }
}
