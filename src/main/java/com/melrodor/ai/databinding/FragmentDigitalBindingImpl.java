/*
 * Finds the root, five id'd views and two tagged controls in an eight-slot pass. The five views go
 * to the base class, while the root and the controls stay here. A click proxy, set directly or
 * through setVariable with BindingIds.clickProxy, and a data object each mark a dirty bit and
 * request a rebind, and the proxy setter also notifies observers. executeBindings wires the search
 * icon to the proxy and, on a full rebind, wires the two controls.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;

/**
 * Finds the views of this layout by id; the screen that inflates it fills them.
 */
public class FragmentDigitalBindingImpl extends FragmentDigitalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // the controls tagged binding_6 on, in order: toMyTxt, toVip
    public final View[] mControls = new View[2];
    /**
     * The value -1 keeps the binding pending until invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentDigitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 6 and 7 come after the five id'd views, so index i reads bindings[6 + i]. Each tag
        // is cleared once its view is held.
        for (int i = 0; i < 2; i++) {
            mControls[i] = (View) bindings[6 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, with 0x1 for the proxy and 0x2 for the data object.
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
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.digital.DigitalFragment.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.digital.DigitalFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    public void setMagicData(@Nullable com.melrodor.ai.ui.digital.DigitalMagicData magicData) {
        this.mMagicData = magicData;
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
            mDirtyFlags = 0;
        }
        // The mask 0x5 rebuilds the icon listener when the proxy changes or on a full rebind, but
        // only if the proxy is non-null at that moment. The listener keeps the local proxy it
        // captured.
        com.melrodor.ai.ui.digital.DigitalFragment.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.ui.digital.DigitalMagicData magicData = this.mMagicData;
        // The search icon opens the persona search through the click proxy.
        if ((dirtyFlags & 0x5L) != 0 && clickProxy != null) {
            this.imageView.setOnClickListener(v -> clickProxy.toSearch());
        }
        // The two controls are wired only on a full rebind. Their lambdas read the mClickProxy
        // field on each click, so a proxy set later reaches them without rewiring, and a null
        // proxy makes the click do nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toMyTxt(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toVip(); });
        }
    }
}
