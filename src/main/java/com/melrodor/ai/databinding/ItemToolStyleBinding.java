/*
 * Declares the abstract binding for a tool-style row. It exposes its constraint root, an
 * ImageFilterView icon, a name text view and a plain divider view, all stored from the
 * constructor. A bindable ToolStyleBean slot holds the current style, and getToolStyle returns
 * that field after a subclass sets it.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ToolStyleBean;

public abstract class ItemToolStyleBinding extends ViewDataBinding {

    /**
     * The row's own ConstraintLayout, exposed so callers can reach the container directly.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageFilterView iconView;
    @NonNull
    public final TextView nameView;
    /**
     * A plain View typed only as View. Nothing here reads or changes it.
     */
    @NonNull
    public final View dividerView;

    /**
     * Holds the style passed to setToolStyle. The value may be null.
     */
    @Bindable
    public ToolStyleBean mToolStyle;

    public ItemToolStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageFilterView iconView
        , TextView nameView
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameView = nameView;
        this.dividerView = dividerView;
    }
    public abstract void setToolStyle(@Nullable ToolStyleBean ToolStyle);
    public ToolStyleBean getToolStyle() { return mToolStyle; }
}
