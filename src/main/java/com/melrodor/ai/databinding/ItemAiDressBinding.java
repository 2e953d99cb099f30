/*
 * Base class for the AI dress item binding, holding two image views and a bindable
 * DressExampleBean. A subclass constructor passes both ShapeableImageViews in along with the local
 * field count. setDress is abstract, so the subclass decides how the bean reaches the views.
 * getDress returns the field, which is null until a bean is set.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.DressExampleBean;

public abstract class ItemAiDressBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageFirst;

    @NonNull
    public final ShapeableImageView imageSecond;

    @Bindable
    public DressExampleBean dress;

    public ItemAiDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ShapeableImageView imageFirst, ShapeableImageView imageSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }

    public abstract void setDress(@Nullable DressExampleBean model);
    public DressExampleBean getDress() { return dress; }
}
