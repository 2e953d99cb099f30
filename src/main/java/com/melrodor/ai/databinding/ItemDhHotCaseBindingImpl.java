/*
 * Binds a DhExampleBean to a hot-case card: the cover image is loaded from the bean's cover value
 * and a text view shows its title. setHotCase, or setVariable with the item id, stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the object lock and pushes values to the
 * views only when either bit is set.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ItemDhHotCaseBindingImpl extends ItemDhHotCaseBinding  {

    /**
     * Both null: the layout includes no other layouts, and every view it needs is found through
     * its binding tag rather than by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDhHotCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root layout, 1 the cover and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDhHotCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, so they do not keep binding
        // markers.
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views are set even before any bean has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows this layout has no such variable.
        if (BindingIds.item == variableId) {
            setHotCase((com.norbevex.basal.model.DhExampleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotCase(@Nullable com.norbevex.basal.model.DhExampleBean HotCase) {
        this.mHotCase = HotCase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingRootDataHotCaseTitle = null;
        java.lang.String androidXDatabindingRootDataHotCaseCover = null;
        com.norbevex.basal.model.DhExampleBean hotCase = mHotCase;

        // Mask 0x3 is item bit 0x1 plus invalidate-all bit 0x2. Example: after setHotCase the
        // flags are 0x1 and 0x1 & 0x3 is 1, so title and cover are read; a null bean leaves both
        // null, and those nulls are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (hotCase != null) {
                    // read hotCase.title
                    androidXDatabindingRootDataHotCaseTitle = hotCase.getTitle();
                    // read hotCase.cover
                    androidXDatabindingRootDataHotCaseCover = hotCase.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindUtils.loadImage(this.cover, androidXDatabindingRootDataHotCaseCover, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingRootDataHotCaseTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
