/*
 * Holds final references to one screen's views: an ImageView, a TabLayout, a divider, four
 * TextViews and a ViewPager2, all passed to the constructor. It also holds tvEditMode, which the
 * constructor looks up itself. With no bindable variables, every field is set once and never
 * changes.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWorksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final TextView rightText;


    @NonNull
    public final ViewPager2 viewPager;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEditMode;

    /**
     * localFieldCount goes straight to the base class.
     */
    public ActivityWorksBinding(Object bindingComponent, View view,
                                int localFieldCount,
                                ImageView imageView,
                                TabLayout tabLayout,
                                View divider,
                                TextView titleText,
                                TextView leftText,
                                TextView centerText,
                                TextView rightText,
                                ViewPager2 viewPager) {
        super(bindingComponent, view, localFieldCount);
        // The lookup runs on the root once super has returned and searches every descendant, so
        // the id may sit anywhere in the inflated tree; callers pass eight views, not nine.
        this.tvEditMode = view.findViewById(com.melrodor.ai.R.id.tvEditMode);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.viewPager = viewPager;
    }
}
