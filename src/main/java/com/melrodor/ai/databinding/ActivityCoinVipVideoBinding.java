/*
 * Holds typed references to a purchase layout with two lists, a radio group and text labels, plus
 * three bindable variables: a view model, a click proxy and a comment adapter. The subclass hands
 * over the views in a fixed order, and the constructor stores each one. It gives the two radio
 * buttons a second field name and finds noteText and commentRecycler by id in the root.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityCoinVipVideoBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.melrodor.ai.ui.vip.CoinVipVideoViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.vip.CoinVipVideoActivity.ClickProxy mClickProxy;
    /**
     * Unlike the other two variables, this one holds an adapter; it still stays null until set
     * from outside this class.
     */
    @Bindable
    public com.melrodor.ai.adapter.VipCommentAdapter mCommentAdapter;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView2;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2;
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
    /**
     * recyclerView and recyclerView2 are separate fields whose roles come only from which
     * parameter the subclass fills. commentRecycler is looked up by id on its own, so nothing here
     * ties it to either of them.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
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
    public final android.widget.TextView noteText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView commentRecycler;

    /**
     * Positional contract: eight TextViews, two RecyclerViews, two ImageViews, two
     * LinearLayoutCompats and two RadioButtons share types, so a swapped argument compiles and
     * binds the wrong view.
     */
    public ActivityCoinVipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView2
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2
        , android.widget.RadioButton radioButton
        , android.widget.RadioButton radioButton2
        , android.widget.RadioGroup radioGroup
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerView2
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
        // Must run first; _localFieldCount is passed through as the count of observable fields the
        // base class watches.
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById searches _root's tree for each id, so these two fields come from the layout
        // itself rather than from the subclass's arguments.
        this.noteText = _root.findViewById(com.melrodor.ai.R.id.noteText);
        this.commentRecycler = _root.findViewById(com.melrodor.ai.R.id.commentRecycler);
        this.linearLayoutCompat = linearLayoutCompat;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.radioButton = radioButton;
        // One object behind two names: checking firstRadio reads radioButton's state.
        this.firstRadio = radioButton;
        this.radioButton2 = radioButton2;
        this.secondRadio = radioButton2;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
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
