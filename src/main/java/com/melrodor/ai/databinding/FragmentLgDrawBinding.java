/*
 * Holds direct references to the views of a layout with a card, a tab bar, a title, a video
 * player, a plain view and a ViewPager2, all handed in through the constructor. It declares no
 * bindable variables, so it only exposes views. tl and vpDraw refer to the same objects as
 * tabLayout and viewPager.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLgDrawBinding extends ViewDataBinding {
    /**
     * After the super call, each view argument is stored once, except the tab layout and pager,
     * which are each written to two fields.
     */
    public FragmentLgDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView titleText, android.widget.VideoView videoView, View view2, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tabLayout = tabLayout;
        this.tl = tabLayout;
        this.titleText = titleText;
        this.videoView = videoView;
        this.view2 = view2;
        this.viewPager = viewPager;
        this.vpDraw = viewPager;
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /** The same view as tabLayout, under the name the screen uses. */
    public final com.google.android.material.tabs.TabLayout tl;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.VideoView videoView;
    @NonNull
    public final View view2;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /** The same view as viewPager, under the name the screen uses. */
    public final androidx.viewpager2.widget.ViewPager2 vpDraw;
}
