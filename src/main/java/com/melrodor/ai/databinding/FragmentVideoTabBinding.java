/*
 * Abstract binding that holds the header and tab views of a layout: a banner, an image, a tab
 * strip, a separator, a title and a ViewPager2. It declares no bindable variables, so a subclass
 * only hands these views in through the constructor, and nothing here links the TabLayout to the
 * ViewPager2.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentVideoTabBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentVideoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imageView, TabLayout tabLayout, View separatorView,
      TextView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.separatorView = separatorView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
