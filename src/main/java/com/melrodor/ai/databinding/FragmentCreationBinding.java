/*
 * Abstract base for the creation screen's binding. It holds eight view references, set once in the
 * constructor, and two bindable variables, a click proxy and magic data, for a subclass to fill
 * and bind.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreationBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Bindable, so a subclass setter can announce changes under its BindingIds entry; nothing in
     * this class sets it.
     */
    @Bindable
    public com.melrodor.ai.ui.creation.CreationFragment.ClickProxy mClickProxy;
    @NonNull
    public final View placeholderView;
    @Bindable
    public com.melrodor.ai.ui.creation.CreationMagicData mMagicData;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public FragmentCreationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
        , com.google.android.material.tabs.TabLayout tabLayout
        , View placeholderView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // The local field count tells the base class how many observables a subclass may register.
        // Each view argument is stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardView = cardView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.placeholderView = placeholderView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }
}
