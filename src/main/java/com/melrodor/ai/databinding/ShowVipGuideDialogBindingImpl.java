/*
 * Binds the VIP guide dialog layout by finding its root, rightImage and stateText views, and
 * tracks a dirty mask for its one variable, vipType. The constructor maps the views and then calls
 * invalidateAll, so a rebind is queued straight away. setVipType sets bit 0x1 and asks for another
 * rebind, and executeBindings takes and clears the mask under the object lock.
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
 * VIP guide dialog: the image, the state text and the guide type the caller sets.
 */
public class ShowVipGuideDialogBindingImpl extends ShowVipGuideDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers in the array that mapBindings fills: rightImage goes to 1 and
        // stateText to 2, which matches the casts in the private constructor, while slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.rightImage, 1);
        sViewsWithIds.put(R.id.stateText, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks vipType as changed and 0x2 marks a full rebind; the starting value of -1 keeps
     * every bit set until invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ShowVipGuideDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShowVipGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    public void setVipType(@Nullable java.lang.Integer vipType) {
        this.mVipType = vipType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared under the lock, a setVipType that lands after this
            // snapshot sets its bit again and triggers its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.Integer vipType = this.mVipType;
    }
}
