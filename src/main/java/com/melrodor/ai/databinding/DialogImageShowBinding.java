/*
 * Abstract binding that holds final references to one TextView, one ImageView and one VideoView of
 * its layout. A subclass sets each of them once through the constructor, after ViewDataBinding
 * receives the component, root and observed-field count.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImageShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VideoView videoView;

  public DialogImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView imageView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.videoView = videoView;
  }
}
