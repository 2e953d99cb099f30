/*
 * Holds typed references to a coin-purchase layout's views and two bindable variables, a view
 * model and a click proxy, for a subclass that supplies the views. The constructor takes the views
 * in a fixed positional order and assigns each to a field. It gives radioButton and radioButton2 a
 * second name and looks up priceText and tipText by id in the root.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityCoinBuyBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.melrodor.ai.ui.vip.CoinBuyViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.vip.CoinBuyActivity.ClickProxy mClickProxy;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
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
    public final android.widget.TextView textView6;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView7;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView8;
    @androidx.annotation.NonNull
    public final android.view.View view2;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tipText;

    /**
     * Parameter order is the contract with the subclass. Eight TextViews and two RadioButtons
     * share types, so passing two of them in swapped order compiles and attaches the wrong view to
     * each field.
     */
    public ActivityCoinBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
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
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        , android.view.View view2
    ) {
        // Must run first; _localFieldCount tells the base class how many observable fields it
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById searches _root and its descendants for the id, so these lookups depend only
        // on the inflated layout and not on the views passed in.
        this.priceText = _root.findViewById(com.melrodor.ai.R.id.priceText);
        this.tipText = _root.findViewById(com.melrodor.ai.R.id.tipText);
        this.imageView = imageView;
        this.radioButton = radioButton;
        // Both fields hold one object, so a listener or check set through firstRadio acts on
        // radioButton too.
        this.firstRadio = radioButton;
        this.radioButton2 = radioButton2;
        this.secondRadio = radioButton2;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.view = view;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.view2 = view2;
    }
}
