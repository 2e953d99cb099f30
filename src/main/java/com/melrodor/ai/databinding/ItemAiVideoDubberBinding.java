/*
 * Base class for the video dubber item binding. It keeps the avatar image and icon views passed in
 * by a subclass constructor, plus the bindable AiVideoDubberBean. setDubber is abstract and leaves
 * storing and rebinding to the subclass. getDubber returns the current field value, which is null
 * before any bean is set.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.AiVideoDubberBean;

public abstract class ItemAiVideoDubberBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView icon;

    @Bindable
    public AiVideoDubberBean dubber;

    public ItemAiVideoDubberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ShapeableImageView avatar, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
    }

    public abstract void setDubber(@Nullable AiVideoDubberBean model);
    public AiVideoDubberBean getDubber() { return dubber; }
}
