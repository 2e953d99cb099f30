/*
 * Gives fragment code typed, non-null handles to one layout's card, two text views, video view and
 * overlay view. It declares no layout variables, so nothing here schedules a rebind. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * stores each view once.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAiDrawBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View overlayView;

  public FragmentAiDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView primaryTextView, TextView secondaryTextView, VideoView videoView,
      View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.videoView = videoView;
    this.overlayView = overlayView;
  }
}
