/*
 * Binds a bank result layout that has no variables and no observable fields. It finds four views
 * by id and the root layout by tag, then requests one bind. When that bind runs, executeBindings
 * does nothing except clear the dirty mask, so all content must be set on the views directly.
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
 * Since nothing is observed, onFieldChange always returns false and setVariable accepts every id
 * without storing it.
 */
public class ActivityBankResultBindingImpl extends ActivityBankResultBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // R.id.resultTitleText fills slot 2, which becomes titleText in the base class.
        sViewIdMap.put(R.id.divider, 1);
        sViewIdMap.put(R.id.resultTitleText, 2);
        sViewIdMap.put(R.id.backImage, 3);
        sViewIdMap.put(R.id.contentWeb, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits are set until invalidateAll replaces the mask with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityBankResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root in 0 and the four id-mapped views in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
    }
    public ActivityBankResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit here, and executeBindings clears it.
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
                // Returns true for every id, including unknown ones, and stores nothing.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
