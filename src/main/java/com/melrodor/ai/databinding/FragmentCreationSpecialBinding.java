/*
 * Abstract base for the special creation screen's binding, holding a tab layout and a view pager
 * plus a bindable click proxy and magic data.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreationSpecialBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /** The same view as tabLayout, under the name the screen uses. */
    public final com.google.android.material.tabs.TabLayout tl;
    @Bindable
    public com.melrodor.ai.ui.creation.CreationFragment.ClickProxy mClickProxy;
    @Bindable
    public com.melrodor.ai.ui.creation.CreationMagicData mMagicData;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /** The same view as viewPager, under the name the screen uses. */
    public final androidx.viewpager2.widget.ViewPager2 vpCreation;

    /**
     * Each view is stored in two final fields, so tl is the same object as tabLayout and
     * vpCreation is the same object as viewPager.
     */
    public FragmentCreationSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tl = tabLayout;
        this.viewPager = viewPager;
        this.vpCreation = viewPager;
    }
}
