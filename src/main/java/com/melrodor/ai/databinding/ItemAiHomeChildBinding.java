/*
 * Base class for the child item binding of the AI home list. It forwards the component, root and
 * local field count to ViewDataBinding and keeps the image and label views that a subclass
 * constructor passes in.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAiHomeChildBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView label;

    public ItemAiHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ShapeableImageView image, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
    }
}
