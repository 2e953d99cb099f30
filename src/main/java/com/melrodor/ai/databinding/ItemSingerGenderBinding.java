/*
 * Declares the abstract binding for a singer-gender row: one title view and a bindable
 * CategoryBean slot, read back by getCategory.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CategoryBean;

public abstract class ItemSingerGenderBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    /**
     * Holds the category last passed to setCategory. The value may be null.
     */
    @Bindable
    public CategoryBean mCategory;

    public ItemSingerGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    /**
     * Concrete subclasses store the bean and request a rebind. The bean may be null.
     */
    public abstract void setCategory(@Nullable CategoryBean Category);
    public CategoryBean getCategory() { return mCategory; }
}
