/*
 * Holds final references to eighteen views, mostly image and text views plus a ConstraintLayout, a
 * LinearLayoutCompat, a TabLayout and a ViewPager2, all passed in once through the constructor. It
 * also has two @Bindable variables: a click proxy from MineFragment and a MainViewModel. The view
 * fields never change after construction. The two variables are plain public fields that this
 * class never assigns, so they stay null until set from outside.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.imageview.ShapeableImageView avatarImage, android.widget.ImageView bannerImage, android.widget.ImageView messageIcon, android.widget.ImageView vipIcon, androidx.constraintlayout.utils.widget.ImageFilterView cameraIcon, android.widget.ImageView editIcon, android.widget.ImageView settingsIcon, androidx.appcompat.widget.LinearLayoutCompat menuLayout, com.google.android.material.tabs.TabLayout tabLayout, View divider, TextView tvEditMode, TextView workText, TextView idText, TextView tvFans, TextView tvPraise, TextView followText, androidx.viewpager2.widget.ViewPager2 contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.messageIcon = messageIcon;
        this.vipIcon = vipIcon;
        this.cameraIcon = cameraIcon;
        this.editIcon = editIcon;
        this.settingsIcon = settingsIcon;
        this.menuLayout = menuLayout;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.tvEditMode = tvEditMode;
        this.workText = workText;
        this.idText = idText;
        this.tvFans = tvFans;
        this.tvPraise = tvPraise;
        this.followText = followText;
        this.contentPager = contentPager;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.widget.ImageView messageIcon;
    @NonNull
    public final android.widget.ImageView vipIcon;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView cameraIcon;
    @NonNull
    public final android.widget.ImageView editIcon;
    @NonNull
    public final android.widget.ImageView settingsIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat menuLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvEditMode;
    @NonNull
    public final TextView workText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView followText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 contentPager;
    @Bindable
    public com.melrodor.ai.ui.mine.MineFragment.ClickProxy mClickProxy;
    @Bindable
    public com.melrodor.ai.ui.main.MainViewModel viewModel;
}
