/*
 * Holds typed references to a purchase layout with a VideoView, a scroll view, a radio group, a
 * list and an included goods-grid object, plus bindable view-model and click-proxy variables. The
 * subclass passes the views positionally, and the constructor stores each one. It gives
 * nestedScrollView, recyclerView and the two radio buttons a second field name, and finds
 * descText, playImage and bottomLayout by id in the root.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityCoinVipAnimeBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.melrodor.ai.ui.vip.CoinVipAnimeViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.vip.CoinVipAnimeActivity.ClickProxy mClickProxy;

    @androidx.annotation.NonNull
    public final com.melrodor.ai.databinding.ItemCoinVipGoodsGridBinding goodsItem;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView3;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /** The same view as nestedScrollView, under the name the screen uses. */
    public final androidx.core.widget.NestedScrollView nsv;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButton;
    /** The same view as radioButton, under the name the screen uses. */
    public final android.widget.RadioButton firstRadio;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButton2;
    /** The same view as radioButton2, under the name the screen uses. */
    public final android.widget.RadioButton secondRadio;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /** The same view as recyclerView, under the name the screen uses. */
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @androidx.annotation.NonNull
    public final android.view.View view;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView4;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView5;
    @androidx.annotation.NonNull
    public final android.widget.VideoView videoView;
    @androidx.annotation.NonNull
    public final android.view.View view2;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView playImage;
    /**
     * Held as a plain View, so methods of its real container class need a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View bottomLayout;

    /**
     * Nineteen arguments arrive in positional order. Five TextViews, three ImageViews, two
     * LinearLayoutCompats, two RadioButtons and two Views share types, so a swapped order compiles
     * and binds the wrong view.
     */
    public ActivityCoinVipAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melrodor.ai.databinding.ItemCoinVipGoodsGridBinding goodsItem
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.RadioButton radioButton
        , android.widget.RadioButton radioButton2
        , android.widget.RadioGroup radioGroup
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View view
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.VideoView videoView
        , android.view.View view2
    ) {
        // Must come first; _localFieldCount is the number of observable fields the base class
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Lookups by id search _root's whole tree and do not depend on the views passed in.
        this.descText = _root.findViewById(com.melrodor.ai.R.id.descText);
        this.playImage = _root.findViewById(com.melrodor.ai.R.id.playImage);
        this.bottomLayout = _root.findViewById(com.melrodor.ai.R.id.bottomLayout);
        this.goodsItem = goodsItem;
        this.linearLayoutCompat = linearLayoutCompat;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.nestedScrollView = nestedScrollView;
        // Each alias shares one object with its original. Scrolling nsv scrolls nestedScrollView,
        // and an adapter set on rvGoods is also recyclerView's adapter.
        this.nsv = nestedScrollView;
        this.radioButton = radioButton;
        this.firstRadio = radioButton;
        this.radioButton2 = radioButton2;
        this.secondRadio = radioButton2;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.rvGoods = recyclerView;
        this.view = view;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.videoView = videoView;
        this.view2 = view2;
    }
}
