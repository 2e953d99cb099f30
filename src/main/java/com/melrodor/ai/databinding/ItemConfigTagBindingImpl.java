/*
 * Binds a single tag string to a chip. setTagName, or setVariable with the tagName id, stores the
 * string, marks bit 0x1 and requests a rebind. executeBindings then clears the flags under the
 * lock and writes the stored string to the text view.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ItemConfigTagBindingImpl extends ItemConfigTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemConfigTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: the LinearLayoutCompat root at index 0, which is also the public
        // tagLayout field, and the tag text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemConfigTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.tagLayout.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // The first pass runs even if no tag name is ever set, which leaves the text view set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // This layout answers to BindingIds.tagName, not the data id the other item bindings here
        // use. An adapter must set it by that id, or setVariable returns false.
        if (BindingIds.tagName == variableId) {
            setTagName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagName(@Nullable java.lang.String TagName) {
        this.mTagName = TagName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.tagName);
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
            // The flags are read and cleared in one locked step, so a concurrent setTagName
            // re-marks the binding instead of its change being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagName = mTagName;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null tag name is passed through as is, which empties the chip text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, tagName);
        }
    }
    // bit 0x1: tag name changed; bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
