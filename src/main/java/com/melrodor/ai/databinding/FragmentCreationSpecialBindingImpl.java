/*
 * Binds the special creation layout, which has no bound expressions: the class only locates its
 * three views and accepts the magic data and click proxy variables. The dirty flags only tell
 * hasPendingBindings whether a pass is due; executeBindings just clears them.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodor.ai.R;

import binding.BindingIds;

public class FragmentCreationSpecialBindingImpl extends FragmentCreationSpecialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are located by id and become the tab layout and the view pager; slot 0 is the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.d3, 1);
        sViewsWithIds.put(R.id.w7, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentCreationSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCreationSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the all-bit 0x4, so hasPendingBindings reports true until the next executeBindings
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BindingIds.magicData == variableId) {
            setMagicData((com.melrodor.ai.ui.creation.CreationMagicData) variable);
        }
        else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.creation.CreationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the value. executeBindings reads neither variable, so they set no
     * bit and request no rebind.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.creation.CreationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
    }
    public void setMagicData(@Nullable com.melrodor.ai.ui.creation.CreationMagicData MagicData) {
        this.mMagicData = MagicData;
    }

    /**
     * No observables are registered, so no field change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x1 magicData, 0x2 clickProxy, 0x4 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
