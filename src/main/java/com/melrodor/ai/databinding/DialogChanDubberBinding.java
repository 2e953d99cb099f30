/*
 * Holds final references to a dialog's ImageView, TabLayout, title and subtitle TextViews and
 * ViewPager2, each passed in once; no bindable variables are declared, so nothing here changes
 * later.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogChanDubberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull

    public final ViewPager2 viewPager;

    /**
     * localFieldCount goes to the base class and the five views are then stored in constructor
     * order; this class does not connect the TabLayout to the ViewPager2.
     */
    public DialogChanDubberBinding(Object bindingComponent, View view,
                                        int localFieldCount,
                                        ImageView imageView,
                                        TabLayout tabLayout,
                                        TextView titleText,
                                        TextView subtitleText,
                                        ViewPager2 viewPager){
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }
}
