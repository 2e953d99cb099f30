/*
 * Abstract binding holding the views of a screen with a banner, an image, a category list, a
 * divider and a title. It also holds back and works buttons, which the constructor looks up by id
 * on the root instead of receiving them as arguments.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.R;
import com.youth.banner.Banner;

public abstract class FragmentWdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView categoryList;

  /** The back and works buttons of the screen's header, found by their ids. */
  @NonNull
  public final View backButton;

  @NonNull
  public final View worksButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  public FragmentWdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imageView, RecyclerView recyclerView, View divider,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView = imageView;
    // The recyclerView argument is stored under the name categoryList.
    this.categoryList = recyclerView;
    // These lookups run on _root after super(), so whatever layout is inflated must contain both
    // ids for the fields to hold views.
    this.backButton = _root.findViewById(R.id.backButton);
    this.worksButton = _root.findViewById(R.id.worksButton);
    this.divider = divider;
    this.titleView = titleView;
  }
}
