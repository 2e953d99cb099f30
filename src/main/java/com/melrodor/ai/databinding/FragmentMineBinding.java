package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the mine screen plus two bindable inputs, a click proxy and the main view
 * model.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * The caller has to pass views in exactly this order. Many parameters share a type (TextView,
     * ImageView, View), so swapping two of them still compiles but attaches the wrong view to a
     * field.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, com.google.android.material.imageview.ShapeableImageView ivAvatar, android.widget.ImageView ivSailingSchedule, android.widget.ImageView ivService, android.widget.ImageView ivVip, androidx.constraintlayout.utils.widget.ImageFilterView ivWallPaper, android.widget.ImageView iVEdit, android.widget.ImageView iVEditWallpaper, androidx.appcompat.widget.LinearLayoutCompat llResources, com.google.android.material.tabs.TabLayout mineTab, View divider, TextView tvUserName, TextView tvUserNum, TextView tvAscription, TextView tvFans, TextView tvPraise, TextView tvWork, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.ivAvatar = ivAvatar;
        this.ivSailingSchedule = ivSailingSchedule;
        this.ivService = ivService;
        this.ivVip = ivVip;
        this.ivWallPaper = ivWallPaper;
        this.iVEdit = iVEdit;
        this.iVEditWallpaper = iVEditWallpaper;
        this.llResources = llResources;
        this.mineTab = mineTab;
        this.divider = divider;
        this.tvUserName = tvUserName;
        this.tvUserNum = tvUserNum;
        this.tvAscription = tvAscription;
        this.tvFans = tvFans;
        this.tvPraise = tvPraise;
        this.tvWork = tvWork;
        this.viewPager = viewPager;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivSailingSchedule;
    @NonNull
    public final android.widget.ImageView ivService;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivWallPaper;
    @NonNull
    public final android.widget.ImageView iVEdit;
    @NonNull
    public final android.widget.ImageView iVEditWallpaper;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llResources;
    @NonNull
    public final com.google.android.material.tabs.TabLayout mineTab;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserNum;
    @NonNull
    public final TextView tvAscription;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvWork;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Unlike the final view fields, the bindable variables are mutable and start null until
     * something assigns them.
     */
    @Bindable
    public com.melrodor.ai.ui.mine.MineFragment.ClickProxy mClickProxy;
    @Bindable
    public com.melrodor.ai.ui.main.MainViewModel mViewModel;
}
