/*
 * Holds typed references to a form layout with four text inputs, three lists, a LinearLayoutCompat
 * and several labels. It also has bindable slots for a view model, a click proxy and three
 * adapters. The constructor receives the views under generic parameter names and assigns each to a
 * descriptive field by position, giving editText and editText4 two field names each. Nothing is
 * looked up by id, so every field comes from the subclass's arguments.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityCreationDetailsBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.melrodor.ai.ui.creation.CreationDetailsViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.creation.CreationDetailsActivity.ClickProxy mClickProxy;
    @Bindable
    public com.melrodor.ai.adapter.CreationConfigAdapter mConfigsAdapter;
    /**
     * mIntentsAdapter and mAttributesAdapter share a type, so passing one in place of the other compiles
     * without error.
     */
    @Bindable
    public com.melrodor.ai.adapter.CreationTagAdapter mIntentsAdapter;
    @Bindable
    public com.melrodor.ai.adapter.CreationTagAdapter mAttributesAdapter;

    @androidx.annotation.NonNull
    public final android.widget.EditText editInput;
    /** The same view as editInput, under the name the screen uses. */
    public final android.widget.EditText titleInput;
    @androidx.annotation.NonNull
    public final android.widget.EditText descInput;
    @androidx.annotation.NonNull
    public final android.widget.EditText promptInput;
    @androidx.annotation.NonNull
    public final android.widget.EditText editContent;
    /** The same view as editContent, under the name the screen uses. */
    public final android.widget.EditText tagInput;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat backgroundEdit;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAttributes;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBg;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIntent;
    @androidx.annotation.NonNull
    public final android.view.View view;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGenerateHint;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRight;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLeft;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConfirm;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView7;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRightHint;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView9;

    /**
     * Position is the only link between a parameter and its field: editText becomes editInput and
     * titleInput, editText2 descInput, editText3 promptInput, editText4 editContent and tagInput.
     * Nine TextViews, four EditTexts and three RecyclerViews share types, so a reordered call
     * compiles but puts each view under the wrong name.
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
        // Must be first; _localFieldCount sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editInput = editText;
        this.titleInput = editText;
        this.descInput = editText2;
        this.promptInput = editText3;
        this.editContent = editText4;
        this.tagInput = editText4;
        this.backgroundEdit = linearLayoutCompat;
        // RecyclerViews map in parameter order: recyclerView to rvAttributes, recyclerView2 to
        // rvBg, recyclerView3 to rvIntent.
        this.rvAttributes = recyclerView;
        this.rvBg = recyclerView2;
        this.rvIntent = recyclerView3;
        this.view = view;
        // textView maps to tvGenerateHint, textView3 to tvRight, textView4 to tvTitle, textView5
        // to tvLeft, textView6 to tvConfirm and textView8 to tvRightHint. textView2, textView7 and
        // textView9 keep their parameter names.
        this.tvGenerateHint = textView;
        this.textView2 = textView2;
        this.tvRight = textView3;
        this.tvTitle = textView4;
        this.tvLeft = textView5;
        this.tvConfirm = textView6;
        this.textView7 = textView7;
        this.tvRightHint = textView8;
        this.textView9 = textView9;
    }
}
