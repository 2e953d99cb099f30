/*
 * Abstract base for the music screen binding: it holds seven non-null view references and leaves
 * mapping and binding logic to FragmentMusicBindingImpl, which passes the views from its bindings
 * array in constructor order.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeableImageView albumCoverImage;

  @NonNull
  public final ShapeableImageView musicCoverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the order the subclass passes views in. Swapping two same-typed
   * arguments, such as the two ShapeableImageViews, would compile but bind the wrong views.
   */
  public FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ShapeableImageView albumCoverImage, ShapeableImageView musicCoverImage,
      ConstraintLayout contentLayout, RecyclerView recyclerView, View dividerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.albumCoverImage = albumCoverImage;
    this.musicCoverImage = musicCoverImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }
}
