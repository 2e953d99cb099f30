/*
 * Abstract binding for a video creation screen with an image, a tab bar, a divider, title and
 * subtitle texts and a pager. The constructor only stores the views it is given and passes the
 * root and the observable-field count up to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAliVideoCreationBinding extends ViewDataBinding{

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register.
   */
  public ActivityAliVideoCreationBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imageView, TabLayout tabLayout, View divider, TextView titleText, TextView subtitleText
    , ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

}
