/*
 * Binds the guide screen layout, which declares no variables and no observed fields. mapBindings
 * collects eleven views into an array: the root goes in slot 0 and ten more come from the ids in
 * sViewsWithIds. The constructor passes slots 1 to 10 to ActivityGuideBinding in that class's
 * argument order. The dirty flags only mark that a pass is pending; executeBindings clears them
 * and updates nothing.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melrodor.ai.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The constructor reuses these indexes, for example the pager at 2, the indicator
        // container at 5 and the four indicators at 6 to 9. Changing one here requires the same
        // change there.
        sparseIntArray.put(R.id.status_bar, 1);
        sparseIntArray.put(R.id.view_pager, 2);
        sparseIntArray.put(R.id.title_text, 3);
        sparseIntArray.put(R.id.subtitle_text, 4);
        sparseIntArray.put(R.id.indicator_layout, 5);
        sparseIntArray.put(R.id.indicator_1, 6);
        sparseIntArray.put(R.id.indicator_2, 7);
        sparseIntArray.put(R.id.indicator_3, 8);
        sparseIntArray.put(R.id.indicator_4, 9);
        sparseIntArray.put(R.id.next_text, 10);
    }

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Sets a single pending bit, which the scheduled pass clears.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Slot 0, the root ConstraintLayout, stays in this class. The other slots go to the base
     * constructor, whose parameter order differs from the slot order: slot 5 comes first, then 1,
     * 4 and 3.
     */
    public ActivityGuideBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) bindings[5], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (ViewPager2) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
