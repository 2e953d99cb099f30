/*
 * Declares the abstract binding for a tool-direction row: one name text view and a bindable
 * DirectionBean slot. setDirection is left to subclasses, and getDirection returns the stored
 * field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.DirectionBean;

public abstract class ItemToolDirectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    /**
     * Holds the direction last given to setDirection. The value may be null.
     */
    @Bindable
    public DirectionBean mDirection;

    public ItemToolDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
    /**
     * Implementations store the bean and update nameView from it.
     */
    public abstract void setDirection(@Nullable DirectionBean Direction);
    public DirectionBean getDirection() { return mDirection; }
}
