/*
 * Holds final references to the goods-details layout's sixteen views and to five bindable
 * variables. The constructor receives the views in a fixed order and stores each one in the field
 * of the same name. This class never assigns the variables, so they stay null until other code
 * sets them.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHwGoodsDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView titleList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addVideoList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Bindable
    public com.melrodor.ai.ui.cut.HwGoodsDetailsViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.cut.HwGoodsDetailsActivity.ClickProxy mClickProxy;
    /**
     * The three adapter variables are typed DataVideoAdapter, TitleAdapter and AddVideoAdapter.
     * Nothing in this class attaches any of them to videoList, titleList or addVideoList.
     */
    @Bindable
    public com.melrodor.ai.adapter.DataVideoAdapter mDataVideoAdapter;
    @Bindable
    public com.melrodor.ai.adapter.TitleAdapter mTitleAdapter;
    @Bindable
    public com.melrodor.ai.adapter.AddVideoAdapter mAddVideoAdapter;

    /**
     * Arguments bind by position. Swapping two of the same type, such as two of the three
     * RecyclerViews or two of the TextViews, still compiles but puts the wrong view in a field.
     */
    public ActivityHwGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.TextView priceText
        , com.google.android.material.imageview.ShapeableImageView coverImage
        , android.widget.LinearLayout actionLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView videoList
        , androidx.recyclerview.widget.RecyclerView titleList
        , androidx.recyclerview.widget.RecyclerView addVideoList
        , android.widget.TextView titleText
        , android.view.View divider
        , android.widget.TextView nameText
        , android.widget.TextView descriptionText
        , android.widget.TextView durationText
        , android.widget.TextView statusText
    ) {
        // _localFieldCount goes to the base class before any field is set; it is the number of
        // observable objects the concrete binding listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.priceText = priceText;
        this.coverImage = coverImage;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.videoList = videoList;
        this.titleList = titleList;
        this.addVideoList = addVideoList;
        this.titleText = titleText;
        this.divider = divider;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.statusText = statusText;
    }
}
