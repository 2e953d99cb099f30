/*
 * Supplies the view references for the tab layout. Apart from the root, every view is found by id
 * through sViewsWithIds and not by binding tag. There are no variables and no observed fields:
 * setVariable returns true for any id, onFieldChange returns false, and executeBindings only
 * clears the dirty flags.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.ai.R;
import com.youth.banner.Banner;

public class FragmentVideoTabBindingImpl extends FragmentVideoTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the 7-slot bindings array: the constructor casts slot 1 to View,
        // 2 to TextView, 3 to ImageView, 4 to Banner, 5 to TabLayout and 6 to ViewPager2, so
        // editing a slot here requires editing that cast.
        sViewsWithIds.put(R.id.f3, 1);
        sViewsWithIds.put(R.id.C6, 2);
        sViewsWithIds.put(R.id.e0, 3);
        sViewsWithIds.put(R.id.c, 4);
        sViewsWithIds.put(R.id.d3, 5);
        sViewsWithIds.put(R.id.C7, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentVideoTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVideoTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[4]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for every id, including ones this layout does not declare, and stores
        // nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
