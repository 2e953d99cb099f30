/*
 * Binds a category row's title view to CategoryBean.getTitle. The two constructors map the root
 * into a two-slot array: slot 0 is the container and slot 1 is the title. The title is handed to
 * the superclass and the container is kept here. setCategory and invalidateAll mark dirty bits and
 * request a rebind. executeBindings consumes those bits under the lock and sets the text.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ItemMusicConfigBindingImpl extends ItemMusicConfigBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located only by id, so the id table is null and mapBindings relies on view
        // tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public ItemMusicConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough because the layout binds only the container and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMusicConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        // titleView was assigned by the superclass constructor from slot 1, so it is already set
        // here and only its tag needs clearing.
        this.titleView.setTag(null);
        setRootTag(root);
        // This forces the first rebind to write the title even when no category has been set yet.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is the invalidate-all bit, and it overwrites whatever was pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            // Only BindingIds.item is routed to setCategory. Other ids return false, and the wrong
            // object type fails at the cast.
            setCategory((com.norbevex.basal.model.CategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.norbevex.basal.model.CategoryBean Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Setting bit 0x1 is enough for the 0x3 mask in executeBindings to rewrite the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and reset under the lock. A concurrent setter therefore either
            // lands in this snapshot or triggers a later rebind.
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        com.norbevex.basal.model.CategoryBean category = this.mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves categoryTitle null, and the text view receives null.
                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
