/*
 * Holds seventeen views of the digital-human video layout as public final fields, plus a bindable
 * view model. The views are eleven btn-prefixed views, the prompt input, a second image view, the
 * hot-case list and three text views. The constructor copies each argument into the field of the
 * same name. The subclass supplies the views and implements setViewModel, while getViewModel
 * returns the stored field.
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
public abstract class ActivityDhVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAccent;

    @NonNull
    public final android.widget.TextView btnAiRewrite;

    @NonNull
    public final android.widget.TextView btnBack;

    @NonNull
    public final android.widget.TextView btnDuration;

    @NonNull
    public final android.widget.TextView btnGenerate;

    @NonNull
    public final android.widget.TextView btnLanguage;

    @NonNull
    public final android.widget.TextView btnModel;

    @NonNull
    public final android.widget.TextView btnRatio;

    /**
     * This is the only btn field typed as ImageView, so TextView calls such as setText do not
     * apply to it.
     */
    @NonNull
    public final android.widget.ImageView btnSelectImage;

    @NonNull
    public final android.widget.TextView btnVip;

    @NonNull
    public final android.widget.TextView btnWorks;

    /**
     * The only EditText among the fields.
     */
    @NonNull
    public final android.widget.EditText etPrompt;

    @NonNull
    public final android.widget.ImageView ivGoodsImage;

    /**
     * The RecyclerView for the hot-case list. This class sets no adapter or items on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotCase;

    @NonNull
    public final android.widget.TextView tvCoinCost;

    @NonNull
    public final android.widget.TextView tvWordCount;

    @NonNull
    public final android.widget.TextView uploadHint;

    @Bindable
    public com.melrodor.ai.ui.dh.DhVideoViewModel mViewModel;

    /**
     * Parameters follow the field order. Most share the TextView type, so the compiler cannot
     * catch two swapped arguments, and a caller passing them out of order puts views into the
     * wrong fields.
     */
    public ActivityDhVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnAccent
            , android.widget.TextView btnAiRewrite
            , android.widget.TextView btnBack
            , android.widget.TextView btnDuration
            , android.widget.TextView btnGenerate
            , android.widget.TextView btnLanguage
            , android.widget.TextView btnModel
            , android.widget.TextView btnRatio
            , android.widget.ImageView btnSelectImage
            , android.widget.TextView btnVip
            , android.widget.TextView btnWorks
            , android.widget.EditText etPrompt
            , android.widget.ImageView ivGoodsImage
            , androidx.recyclerview.widget.RecyclerView rvHotCase
            , android.widget.TextView tvCoinCost
            , android.widget.TextView tvWordCount
            , android.widget.TextView uploadHint
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccent = btnAccent;
        this.btnAiRewrite = btnAiRewrite;
        this.btnBack = btnBack;
        this.btnDuration = btnDuration;
        this.btnGenerate = btnGenerate;
        this.btnLanguage = btnLanguage;
        this.btnModel = btnModel;
        this.btnRatio = btnRatio;
        this.btnSelectImage = btnSelectImage;
        this.btnVip = btnVip;
        this.btnWorks = btnWorks;
        this.etPrompt = etPrompt;
        this.ivGoodsImage = ivGoodsImage;
        this.rvHotCase = rvHotCase;
        this.tvCoinCost = tvCoinCost;
        this.tvWordCount = tvWordCount;
        this.uploadHint = uploadHint;
    }

    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.dh.DhVideoViewModel viewModel);

    @Nullable
    public com.melrodor.ai.ui.dh.DhVideoViewModel getViewModel() {
        return mViewModel;
    }
}
