/*
 * Declares the abstract binding for a song-works row that shows an AiMusicTaskBean. It exposes
 * seven views, passed in through the constructor: a tag flow layout, a badge image, a shaped
 * cover, an action image, an info layout, and duration and title texts. A bindable field holds the
 * current task. setAiMusicTask is left to the concrete class, and getAiMusicTask reads the field
 * back.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.AiMusicTaskBean;
import com.norbevex.basal.widget.FlowLayout;

public abstract class ItemSongWorksBinding extends ViewDataBinding {

    /**
     * A FlowLayout container for the tag views. Nothing in this class fills it.
     */
    @NonNull
    public final FlowLayout tagsLayout;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ShapeableImageView coverView;
    @NonNull
    public final ImageView actionView;
    @NonNull
    public final LinearLayoutCompat infoLayout;
    /**
     * The duration text view. The concrete binding fills it from getFormatDuration.
     */
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView titleView;

    /**
     * Holds the task passed to setAiMusicTask. The value may be null.
     */
    @Bindable
    public AiMusicTaskBean mAiMusicTask;

    /**
     * The constructor parameter order differs from the slot order in the bindings array. Callers
     * must pass each view in the position named here.
     */
    public ItemSongWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout tagsLayout
        , ImageView badgeView
        , ShapeableImageView coverView
        , ImageView actionView
        , LinearLayoutCompat infoLayout
        , TextView durationView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsLayout = tagsLayout;
        this.badgeView = badgeView;
        this.coverView = coverView;
        this.actionView = actionView;
        this.infoLayout = infoLayout;
        this.durationView = durationView;
        this.titleView = titleView;
    }
    public abstract void setAiMusicTask(@Nullable AiMusicTaskBean AiMusicTask);
    public AiMusicTaskBean getAiMusicTask() { return mAiMusicTask; }
}
