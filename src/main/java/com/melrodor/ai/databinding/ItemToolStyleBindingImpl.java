/*
 * Binds one ToolStyleBean's title to a row whose ConstraintLayout root, g5 image, name text and
 * divider are all handed to the base class as fields. setToolStyle stores the bean, sets dirty bit
 * 0x1 under the lock and requests a rebind. executeBindings later snapshots and clears the flags
 * and writes only the title, leaving the g5 view and the divider as the layout left them.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Shows a style's title; the adapter loads its icon and marks the selection.
 */
public class ItemToolStyleBindingImpl extends ItemToolStyleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, passed on as rootLayout, then g5 is 1, nameView 2 and dividerView 3,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.g5, 1);
        sViewsWithIds.put(R.id.nameView, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemToolStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemToolStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Drops the plain tag that was used while mapping. setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, the one above the single variable's bit, so the first frame binds whatever
        // bean has been set by then, or none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Always false, so a caller that binds by variable id sets nothing here and must call
        // setToolStyle.
        return false;
    }

    public void setToolStyle(@Nullable com.norbevex.basal.model.ToolStyleBean toolStyle) {
        this.mToolStyle = toolStyle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the bean are not observed, so they do not refresh the row on their own.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.ToolStyleBean toolStyle = this.mToolStyle;
        // A null bean or a null title empties the text.
        TextViewBindingAdapter.setText(this.nameView, toolStyle != null ? toolStyle.getTitle() : null);
    }
}
