/*
 * Wires the drawing layout's views by id and binds a click proxy to three more controls.
 * mapBindings fills 10 slots: the root at 0, six id'd views at 1 to 6, and the tagged controls at
 * 7 to 9, which are copied into mControls. setClickProxy stores the proxy and marks 0x1. The
 * full-refresh bit 0x2 attaches the three listeners, which look up mClickProxy when clicked.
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
public class ActivitySdDrawBindingImpl extends ActivitySdDrawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.drawImage, 2);
        sViewsWithIds.put(R.id.drawOverlay, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // the controls tagged binding_7 on, in order: toCreditHistory, toMyDraws, toVip
    public final View[] mControls = new View[3];
    public long mDirtyFlags = -1L;

    public ActivitySdDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root + 6 id'd views + 3 tagged controls. The count must cover slot 9, which the
        // constructor loop reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySdDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mControls[i] comes from slot 7 + i, so mControls[0] is slot 7. This order fixes which
        // proxy method each control calls in executeBindings.
        for (int i = 0; i < 3; i++) {
            mControls[i] = (View) bindings[7 + i];
            // Clears the binding tag on each control, as is done for the root.
            mControls[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; the 0x1 set by setClickProxy is not tested in
            // executeBindings.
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
        // Only the click variable id is accepted; any other id returns false.
        if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.draw.SdDrawActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.draw.SdDrawActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the variable changed even though no view needs rebinding for it.
        notifyPropertyChanged(BindingIds.click);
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
        com.melrodor.ai.ui.draw.SdDrawActivity.ClickProxy clickProxy = this.mClickProxy;
        // Listeners are attached once per full refresh. Each lambda reads mClickProxy at click
        // time, so a later proxy works without a rebind, and a click while the proxy is null does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toCreditHistory(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toMyDraws(); });
            mControls[2].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toVip(); });
        }
    }
}
