/*
 * Holds the five views of the digital page layout: an image, a tab layout, a divider, an
 * empty-state text and a ViewPager2. It also declares two bindable variables, a DigitalFragment
 * click proxy and DigitalMagicData, which a subclass binds.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.ai.ui.digital.DigitalFragment;
import com.melrodor.ai.ui.digital.DigitalMagicData;

public abstract class FragmentDigitalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final ViewPager2 viewPager;
  @Bindable
  public DigitalFragment.ClickProxy mClickProxy;
  @Bindable
  public DigitalMagicData mMagicData;

  /**
   * The views are assigned once here and stay final for the binding's life, so callers can read
   * them directly without lookups.
   */
  public FragmentDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TabLayout tabLayout, View divider, TextView emptyText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }
}
