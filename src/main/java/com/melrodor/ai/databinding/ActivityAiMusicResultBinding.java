/*
 * Declares the song result layout's binding type. It has eleven view fields, set once by the
 * constructor from the subclass's mapBindings array, and one bindable view model variable.
 * ViewDataBinding receives the binding component, root and local field count unchanged. The
 * subclass must supply setViewModel, while getViewModel here just returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityAiMusicResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCoin;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivCoverBg;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.TextView tvAction;

    @NonNull
    public final android.widget.TextView tvCoinCost;

    @NonNull
    public final android.widget.TextView tvCopy;

    /**
     * An EditText, not a TextView, so getText() on it returns an Editable.
     */
    @NonNull
    public final android.widget.EditText tvLyrics;

    @NonNull
    public final android.widget.TextView tvTags;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    public com.melrodor.ai.ui.music.AiMusicResultViewModel mViewModel;

    public ActivityAiMusicResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivCoin
            , android.widget.ImageView ivCover
            , android.widget.ImageView ivCoverBg
            , android.widget.ImageView ivPlay
            , android.widget.TextView tvAction
            , android.widget.TextView tvCoinCost
            , android.widget.TextView tvCopy
            , android.widget.EditText tvLyrics
            , android.widget.TextView tvTags
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCoin = ivCoin;
        this.ivCover = ivCover;
        this.ivCoverBg = ivCoverBg;
        this.ivPlay = ivPlay;
        this.tvAction = tvAction;
        this.tvCoinCost = tvCoinCost;
        this.tvCopy = tvCopy;
        this.tvLyrics = tvLyrics;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the subclass decides how storing a model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.music.AiMusicResultViewModel viewModel);

    /**
     * Returns the field as it stands, which is null if no model was set.
     */
    @Nullable
    public com.melrodor.ai.ui.music.AiMusicResultViewModel getViewModel() {
        return mViewModel;
    }
}
