package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Abstract holder for the creation-details screen's views and its five bindable variables, which a
 * concrete subclass sets.
 */
public abstract class ActivityCreationDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stays null until a value is set, so readers must allow for null.
     */
    @Bindable
    public com.melrodor.ai.ui.creation.CreationDetailsViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.creation.CreationDetailsActivity.ClickProxy mClickProxy;
    @Bindable
    public com.melrodor.ai.adapter.CreationConfigAdapter mConfigAdapter;
    /**
     * mTagAdapter and mStyleTagAdapter share a type, so passing one in place of the other compiles
     * without error.
     */
    @Bindable
    public com.melrodor.ai.adapter.CreationTagAdapter mTagAdapter;
    @Bindable
    public com.melrodor.ai.adapter.CreationTagAdapter mStyleTagAdapter;

    @androidx.annotation.NonNull
    public final android.widget.EditText editText;
    @androidx.annotation.NonNull
    public final android.widget.EditText editText2;
    @androidx.annotation.NonNull
    public final android.widget.EditText editText3;
    @androidx.annotation.NonNull
    public final android.widget.EditText editText4;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView3;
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
    public final android.widget.TextView textView9;

    /**
     * Views are passed by position. Four EditTexts, three RecyclerViews and nine TextViews share
     * their types, so a reordered or inserted parameter still compiles but puts views in the wrong
     * fields.
     */
    public ActivityCreationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
        , android.widget.EditText editText2
        , android.widget.EditText editText3
        , android.widget.EditText editText4
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerView2
        , androidx.recyclerview.widget.RecyclerView recyclerView3
        , android.view.View view
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        , android.widget.TextView textView9
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.view = view;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }
}
