/*
 * Declares the binding base for the VipAnime layout. It holds two bindable references, a view
 * model and a click proxy, plus twenty constructor arguments: nineteen views and one included
 * goods-grid binding. The constructor stores each argument a subclass passes in, and stores two of
 * them under a second name as well.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.vip.VipAnimeActivity;
import com.melrodor.ai.ui.vip.VipAnimeViewModel;

public abstract class ActivityVipAnimeBinding extends ViewDataBinding {

    /**
     * This class only holds the reference; nothing here reads it.
     */
    @Bindable
    public VipAnimeViewModel mViewModel;

    /**
     * Held for a subclass to use; nothing in this class calls into it.
     */
    @Bindable
    public VipAnimeActivity.ClickProxy mClickProxy;

    /**
     * The binding of an included layout rather than a view; the grid's own views are reached
     * through it.
     */
    @NonNull
    public final ItemVipAnimGoodsGridBinding goodsGrid;

    @NonNull
    public final LinearLayoutCompat vipContainer;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayoutCompat buyContainer;

    @NonNull
    public final NestedScrollView scrollView;
    /** The same view as scrollView, under the name the screen uses. */
    public final NestedScrollView nsv;

    @NonNull
    public final RadioButton monthlyOption;

    @NonNull
    public final RadioButton yearlyOption;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RecyclerView goodsList;
    /** The same view as goodsList, under the name the screen uses. */
    public final RecyclerView rvGoods;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originPriceText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final VideoView animeVideo;

    @NonNull
    public final View footerView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots that the subclass
     * will track.
     */
    public ActivityVipAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemVipAnimGoodsGridBinding goodsGrid
        , LinearLayoutCompat vipContainer
        , ImageView bannerImage
        , ImageView avatarImage
        , ImageView closeImage
        , LinearLayoutCompat buyContainer
        , NestedScrollView scrollView
        , RadioButton monthlyOption
        , RadioButton yearlyOption
        , RadioGroup optionGroup
        , RecyclerView goodsList
        , View divider
        , TextView titleText
        , TextView descText
        , TextView priceText
        , TextView originPriceText
        , TextView payText
        , TextView noteText
        , VideoView animeVideo
        , View footerView
    ) {
        // The superclass must be set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsGrid = goodsGrid;
        this.vipContainer = vipContainer;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.buyContainer = buyContainer;
        this.scrollView = scrollView;
        // nsv and scrollView refer to the same object, and both are final, so the two names can
        // never drift apart.
        this.nsv = scrollView;
        this.monthlyOption = monthlyOption;
        this.yearlyOption = yearlyOption;
        this.optionGroup = optionGroup;
        this.goodsList = goodsList;
        // rvGoods and goodsList likewise always refer to one RecyclerView.
        this.rvGoods = goodsList;
        this.divider = divider;
        this.titleText = titleText;
        this.descText = descText;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.payText = payText;
        this.noteText = noteText;
        this.animeVideo = animeVideo;
        this.footerView = footerView;
    }
}
