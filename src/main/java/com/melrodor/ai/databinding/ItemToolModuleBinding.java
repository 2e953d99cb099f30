/*
 * Declares the abstract binding for a tool-module row. An ImageFilterView icon and a name text
 * view are passed in through the constructor. A bindable ToolModuleBean slot holds the current
 * module, which subclasses set and getToolModule reads back.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ToolModuleBean;

public abstract class ItemToolModuleBinding extends ViewDataBinding {

    /**
     * ImageFilterView is the ConstraintLayout library's image view with adjustable filters. Here
     * it shows the module icon.
     */
    @NonNull
    public final ImageFilterView iconView;
    @NonNull
    public final TextView nameView;

    /**
     * Holds the module passed to setToolModule. The value may be null.
     */
    @Bindable
    public ToolModuleBean mToolModule;

    public ItemToolModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView iconView
        , TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
    public abstract void setToolModule(@Nullable ToolModuleBean ToolModule);
    public ToolModuleBean getToolModule() { return mToolModule; }
}
