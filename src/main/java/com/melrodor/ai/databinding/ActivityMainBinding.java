/*
 * Holds final references to the main layout's six views, with navView and vpMain as second names
 * for navigationView and pager. It declares no bindable variables, and the constructor only stores
 * its arguments after the base constructor runs.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final com.melrodor.ai.utils.loadvideo.FloatingServiceView floatingView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigationView;
    /** The same view as navigationView, under the name the screen uses. */
    public final com.google.android.material.bottomnavigation.BottomNavigationView navView;
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /** The same view as pager, under the name the screen uses. */
    public final androidx.viewpager2.widget.ViewPager2 vpMain;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , com.melrodor.ai.utils.loadvideo.FloatingServiceView floatingView
        , androidx.appcompat.widget.LinearLayoutCompat bottomLayout
        , com.google.android.material.bottomnavigation.BottomNavigationView navigationView
        , android.widget.TextView badgeText
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.floatingView = floatingView;
        this.bottomLayout = bottomLayout;
        this.navigationView = navigationView;
        this.navView = navigationView;
        this.badgeText = badgeText;
        this.pager = pager;
        this.vpMain = pager;
    }
}
