/*
 * Finds the root and thirteen id'd views in a fourteen-slot pass and passes all of them, root
 * included, to the base class. The root is therefore reached through the inherited rootLayout
 * field rather than a field of its own. No variables are bound: setVariable and onFieldChange
 * decline everything, and executeBindings only clears the flag set by invalidateAll.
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
public class FragmentAiMusicCreationChildBindingImpl extends FragmentAiMusicCreationChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the base constructor's parameters after the root in
        // slot 0. For example, firstEditText in slot 1 arrives as the second view argument and
        // secondEditText in slot 2 as the third.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstEditText, 1);
        sViewsWithIds.put(R.id.secondEditText, 2);
        sViewsWithIds.put(R.id.buttonContainer, 3);
        sViewsWithIds.put(R.id.firstRecyclerView, 4);
        sViewsWithIds.put(R.id.secondRecyclerView, 5);
        sViewsWithIds.put(R.id.thirdRecyclerView, 6);
        sViewsWithIds.put(R.id.fourthRecyclerView, 7);
        sViewsWithIds.put(R.id.firstTextView, 8);
        sViewsWithIds.put(R.id.secondTextView, 9);
        sViewsWithIds.put(R.id.thirdTextView, 10);
        sViewsWithIds.put(R.id.fourthTextView, 11);
        sViewsWithIds.put(R.id.fifthTextView, 12);
        sViewsWithIds.put(R.id.sixthTextView, 13);
    }

    /**
     * The value -1 means a binding is pending from construction until the first executeBindings
     * zeroes the word.
     */
    public long mDirtyFlags = -1L;

    public FragmentAiMusicCreationChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAiMusicCreationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // rootLayout is only assigned by the super call above, so its tag can only be cleared
        // after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, so a full rebind and any rebind are the same
            // thing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the pending state is reset here. With no variables, there is no view to update.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
