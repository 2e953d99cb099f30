/*
 * Declares the binding base for the Vip layout. It holds three bindable references, a view model,
 * a click proxy and a VipCommentAdapter, and thirteen views handed in by a subclass constructor
 * that stores them as given.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrodor.ai.adapter.VipCommentAdapter;
import com.melrodor.ai.ui.vip.VipActivity;
import com.melrodor.ai.ui.vip.VipViewModel;

public abstract class ActivityVipBinding extends ViewDataBinding {

    @Bindable
    public VipViewModel mViewModel;

    @Bindable
    public VipActivity.ClickProxy mClickProxy;

    /**
     * An adapter passed in as a binding variable; nothing in this class attaches it to a list.
     */
    @Bindable
    public VipCommentAdapter mCommentAdapter;

    /**
     * Typed as ShapeableImageView here, while the field with this name in ActivityVipAnimeBinding
     * is a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RadioButton monthlyOption;

    @NonNull
    public final RadioButton yearlyOption;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originPriceText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final View footerView;

    /**
     * Stores the views exactly as given; the subclass decides which slot of its bindings array
     * fills each parameter.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatarImage
        , ImageView bannerImage
        , RadioButton monthlyOption
        , RadioButton yearlyOption
        , RadioGroup optionGroup
        , RecyclerView goodsList
        , RecyclerView commentList
        , View divider
        , TextView priceText
        , TextView originPriceText
        , TextView payText
        , TextView noteText
        , View footerView
    ) {
        // The count goes to ViewDataBinding as the number of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.monthlyOption = monthlyOption;
        this.yearlyOption = yearlyOption;
        this.optionGroup = optionGroup;
        this.goodsList = goodsList;
        this.commentList = commentList;
        this.divider = divider;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.payText = payText;
        this.noteText = noteText;
        this.footerView = footerView;
    }
}
