/*
 * Concrete binding with no variables: the constructor maps a single view, the root
 * LinearLayoutCompat, and flags one pass, which only resets dirtyFlags.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogChatMenuBindingImpl extends DialogChatMenuBinding {

    //@formatter:off
    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Views with IDs
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Both tables are null, so mapBindings relies on the layout's marker tag alone and no
        // views are found by id.
        viewsWithIds = null;
    }

    // General

    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayoutCompat menuLayout;

    // Constructor

    public DialogChatMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, and it holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public DialogChatMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields and no views for the parent to store.
        super(bindingComponent, root, 0
        );
        this.menuLayout = (LinearLayoutCompat) bindings[0];
        this.menuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binding Methods

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the initial -1 and keeps hasPendingBindings true until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, since there is nothing to bind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

}
