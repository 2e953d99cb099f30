/*
 * Base class for the video style item binding. It stores the cover image and divider view handed
 * in by a subclass constructor, plus the bindable AiVideoStyleBean. setStyle is abstract, so the
 * subclass binds new beans. getStyle returns the field, which is null until one is set.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.AiVideoStyleBean;

public abstract class ItemAiVideoStyleBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final View divider;

    @Bindable
    public AiVideoStyleBean style;

    public ItemAiVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ShapeableImageView cover, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.divider = divider;
    }

    public abstract void setStyle(@Nullable AiVideoStyleBean model);
    public AiVideoStyleBean getStyle() { return style; }
}
