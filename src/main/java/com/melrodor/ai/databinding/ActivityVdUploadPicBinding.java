/*
 * Holds the typed view references of a tabbed upload layout: a root constraint layout, an image, a
 * TabLayout, a ViewPager2 pager, an overlay view and five text views. A subclass locates the views
 * and passes them to the constructor. The constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding before storing each view in its final field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVdUploadPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView thirdTextView;

  public ActivityVdUploadPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, TabLayout tabLayout, View overlayView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set by name, so the parameter order a subclass must follow (rootLayout first,
    // viewPager last) is independent of the field order.
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.overlayView = overlayView;
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.viewPager = viewPager;
  }
}
