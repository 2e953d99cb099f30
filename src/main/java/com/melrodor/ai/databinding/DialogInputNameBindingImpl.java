/*
 * Wraps a dialog layout rooted in a ConstraintLayout with six views that have ids: a text input,
 * an image, a LinearLayoutCompat and three text views. It declares no variables or expressions.
 * The public constructor collects the views with one mapBindings pass into a seven-slot array,
 * gives slots 1 to 6 to the parent class and keeps slot 0 as the root. One dirty bit is set at
 * construction and cleared by executeBindings.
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
public class DialogInputNameBindingImpl extends DialogInputNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.editText takes slot 1, the first one after the root, and the last id,
        // R.id.textView3, takes slot 6.
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DialogInputNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus six ids; the array must be filled before super, so
        // construction goes through the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogInputNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[1], must be an EditText, and bindings[3] a
        // LinearLayoutCompat; a view of another type under those ids throws here.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared so it no longer marks the view as an unbound layout;
        // setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag and reading it in hasPendingBindings share this object's lock, so
            // both see the same value.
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
        // No layout variables exist, so any variable id, known or not, returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flag; with no expressions, no view text or state is written here.
            mDirtyFlags = 0;
        }
    }
}
