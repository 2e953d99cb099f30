/*
 * Abstract binding exposing a CardView, two ImageViews, a LinearLayoutCompat, three TextViews and
 * a VideoView of its layout. A subclass sets each final field once through the constructor, and
 * ViewDataBinding is initialised before any of them.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVdVipGuideBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final VideoView videoView;

  /**
   * A subclass must pass the eight views in the declared order; the parameter types tell the two
   * ImageViews and the three TextViews apart only by position.
   */
  public DialogVdVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView1, ImageView imageView2, LinearLayoutCompat linearLayout,
      TextView textView1, TextView textView2, TextView textView3, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.videoView = videoView;
  }
}
