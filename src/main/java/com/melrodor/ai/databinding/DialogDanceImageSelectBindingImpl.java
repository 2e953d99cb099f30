/*
 * Wraps a dialog layout rooted in a ConstraintLayout with eight views that have ids, including a
 * nested ConstraintLayout and a switch widget. It declares no variables or expressions.
 * Construction runs mapBindings once over the tree into a nine-slot array and passes slots 1 to 8,
 * each cast to its view type, to the parent class. It then marks one pending bind, which
 * executeBindings clears without touching any view.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

/**
 * Finds the views of this layout by id; the screen that inflates it fills them.
 */
public class DialogDanceImageSelectBindingImpl extends DialogDanceImageSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root; for example, R.id.cancelText
        // goes to bindings[8], the last slot.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.previewImage, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.switchButton, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.tipText, 6);
        sViewsWithIds.put(R.id.confirmText, 7);
        sViewsWithIds.put(R.id.cancelText, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DialogDanceImageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids. Passing 0 as the local field count to super below means no
        // observable fields are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogDanceImageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to the type the parent constructor expects, so a view of another type
        // under one of these ids throws ClassCastException here. bindings[3] is a separate
        // ConstraintLayout, not the root held in bindings[0].
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.norbevex.basal.widget.SwitchButton) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the views and root tag are in place. It overwrites the -1 initial
        // flags with 1 and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can report a change, so this always
        // answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock; with nothing bound, this is the whole
            // bind pass.
            mDirtyFlags = 0;
        }
    }
}
