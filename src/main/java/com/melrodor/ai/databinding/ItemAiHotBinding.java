/*
 * Base class for the AI hot item binding. It holds an image, a title and a subtitle view supplied
 * by a subclass constructor, plus the bindable AiHotBean. setHot is abstract, so the subclass
 * defines how a bean is stored and bound. getHot returns the field as it stands, which is null
 * until a bean has been set.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.AiHotBean;

public abstract class ItemAiHotBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @Bindable
    public AiHotBean hot;

    public ItemAiHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ShapeableImageView image, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setHot(@Nullable AiHotBean model);
    public AiHotBean getHot() { return hot; }
}
