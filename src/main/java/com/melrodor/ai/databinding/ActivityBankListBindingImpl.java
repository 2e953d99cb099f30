/*
 * Binds a bank list layout that has no variables and no observable fields, so it only resolves
 * views and never updates them. Five views are found by id and one root layout by tag, then
 * invalidateAll schedules a bind. When that bind runs, executeBindings only clears the dirty mask.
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
 * Since no view reads data, setVariable accepts any id and stores nothing, and onFieldChange never
 * asks for a rebind.
 */
public class ActivityBankListBindingImpl extends ActivityBankListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // R.id.listTitleText goes to slot 2, which the constructor passes on as titleText.
        sViewIdMap.put(R.id.divider, 1);
        sViewIdMap.put(R.id.listTitleText, 2);
        sViewIdMap.put(R.id.backImage, 3);
        sViewIdMap.put(R.id.bankRecycler, 4);
        sViewIdMap.put(R.id.emptyText, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set until invalidateAll narrows the mask to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityBankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the tagged root in 0 and the five id-mapped views in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }

    public ActivityBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes nothing.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // Returns true for every variable id, including unknown ones, and keeps nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
