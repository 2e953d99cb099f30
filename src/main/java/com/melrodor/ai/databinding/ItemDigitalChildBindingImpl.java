/*
 * Binds a digital persona cell from two values. setSelected sets bit 0x1 and setDigital sets bit
 * 0x2, and each asks for a rebind; invalidateAll uses bit 0x4. executeBindings loads the avatar,
 * sets the title and greeting, and then uses the selected flag to choose between the container and
 * the cover plus info block. The flow layout and price text are mapped but not set here.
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
 * Shows a digital persona's avatar, name and greeting; a selected row is the ad row, which shows its container (the adapter puts the ad there) instead of the regular content.
 */
public class ItemDigitalChildBindingImpl extends ItemDigitalChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.flowLayout, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.infoLayout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        // Slots 1 to 7 match the seven casts in the private constructor. With the root at slot 0,
        // the array needs 8 entries.
        sViewsWithIds.put(R.id.priceText, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * With two variables the full-invalidation bit moves up to 0x4. This field starts all-ones
     * until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemDigitalChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDigitalChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.norbevex.basal.widget.FlowLayout) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id entry, so it is kept here and its mapping tag is cleared once mapping
        // is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for every id, so each value must go through setSelected or setDigital.
        return false;
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Both setters only schedule a pass. Calling them back to back, in either order, produces
        // one executeBindings with both values.
        super.requestRebind();
    }

    public void setDigital(@Nullable com.norbevex.basal.model.DigitalListBean digital) {
        this.mDigital = digital;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Both variables are read after the flags are cleared, so a pass always sees the
            // latest values, whichever bit caused it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        com.norbevex.basal.model.DigitalListBean digital = this.mDigital;
        // The text and avatar are bound even on a selected row, where they sit in hidden views. A
        // null persona clears them.
        DataBindUtils.loadImage(this.cover, digital != null ? digital.getAvatar() : null, null, null);
        TextViewBindingAdapter.setText(this.titleText, digital != null ? digital.getTitle() : null);
        TextViewBindingAdapter.setText(this.subtitleText, digital != null ? digital.getGreeting() : null);
        // safeUnbox turns a null Boolean into false, so an unset flag gives the regular layout.
        // For example, true shows the container and hides the cover and info block, while null or
        // false does the reverse.
        boolean adRow = ViewDataBinding.safeUnbox(selected);
        DataBindUtils.visible(this.container, adRow);
        DataBindUtils.visible(this.cover, !adRow);
        DataBindUtils.visible(this.infoLayout, !adRow);
    }
}
