/*
 * Holds the guide screen's views as final fields for the screen code. The constructor takes each
 * view once and stores it twice, under its layout name and under an alias, so pairs such as
 * titleText and title, or indicatorOne and tab0, always name the same object and a change through
 * either name shows on both.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the first-run guide: pager, titles, page indicators and next.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat indicatorLayout;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final View indicatorOne;

    @NonNull
    public final View indicatorTwo;

    @NonNull
    public final View indicatorThree;

    @NonNull
    public final View indicatorFour;

    @NonNull
    public final ViewPager2 viewPager;

    // The same views under the names the screen code reads.
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final View tab0;
    @NonNull
    public final View tab1;
    @NonNull
    public final View tab2;
    @NonNull
    public final View tab3;

    /**
     * Subclasses pass the views in the order listed here, and the parameter types fix which view
     * goes into which field. Two TextViews passed in swapped order still compile, but then the
     * wrong views are bound. The aliases are assigned from the same parameters, so no second
     * lookup is needed.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat indicatorLayout
            , View statusBar
            , TextView subtitleText
            , TextView titleText
            , TextView nextText
            , View indicatorOne
            , View indicatorTwo
            , View indicatorThree
            , View indicatorFour
            , ViewPager2 viewPager
    ) {
        // The superclass is built first; _localFieldCount is the number of observable fields it
        // tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLayout = indicatorLayout;
        this.statusBar = statusBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.nextText = nextText;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.indicatorThree = indicatorThree;
        this.indicatorFour = indicatorFour;
        this.viewPager = viewPager;
        this.subtitle = subtitleText;
        this.title = titleText;
        this.nextButton = nextText;
        this.tab0 = indicatorOne;
        this.tab1 = indicatorTwo;
        this.tab2 = indicatorThree;
        this.tab3 = indicatorFour;
    }
}
