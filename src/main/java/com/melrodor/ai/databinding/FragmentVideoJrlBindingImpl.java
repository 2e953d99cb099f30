/*
 * Applies the adapter variable to the recycler view. setCreationChildAdapter marks bit 0x1 and
 * requests a rebind, invalidateAll sets the full bit 0x2, and executeBindings clears both bits and
 * calls setAdapter when either was set. With a local field count of 0 nothing is observed, so
 * onFieldChange always returns false.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.CreationChildAdapter;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;

import binding.BindingIds;

public class FragmentVideoJrlBindingImpl extends FragmentVideoJrlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, both views are found by binding tag, and mapBindings fills 2
        // slots.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public FragmentVideoJrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentVideoJrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by the 0x3 mask in executeBindings.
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
        // Any other variable id returns false and stores nothing.
        if (BindingIds.creationChildAdapter == variableId) {
            setCreationChildAdapter((CreationChildAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreationChildAdapter(@Nullable CreationChildAdapter CreationChildAdapter) {
        this.mCreationChildAdapter = CreationChildAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.creationChildAdapter);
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
            mDirtyFlags = 0;
        }
        CreationChildAdapter creationChildAdapter = mCreationChildAdapter;
        // Mask 0x3 covers both bits. After invalidateAll alone the flags are 0x2, so the current
        // adapter, even a null one, is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewbindingAdapter.setAdapter(this.recyclerView, creationChildAdapter, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creationChildAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
