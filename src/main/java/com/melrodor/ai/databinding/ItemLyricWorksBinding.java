/*
 * Declares the views of a music task item, a flow layout for tags, a cover image, an info layout
 * and duration and lyric text views, plus a nullable music task bean. Its setter is abstract, and
 * its getter returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AiMusicTaskBean;
import com.norbevex.basal.widget.FlowLayout;

public abstract class ItemLyricWorksBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView lyricText;

  @Bindable
  public AiMusicTaskBean mAiMusicTask;

  /**
   * Each view is assigned once in the given order, with tags first and lyric text last.
   */
  public ItemLyricWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout tags, ImageView cover, LinearLayoutCompat infoLayout, TextView durationText,
      TextView lyricText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
    this.cover = cover;
    this.infoLayout = infoLayout;
    this.durationText = durationText;
    this.lyricText = lyricText;
  }

  public abstract void setAiMusicTask(@Nullable AiMusicTaskBean aiMusicTask);
  public AiMusicTaskBean getAiMusicTask() { return mAiMusicTask; }
}
