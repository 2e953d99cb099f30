/*
 * Binds the CDK dialog layout to a CdkStates value and a ClickProxy. The constructor creates two
 * ClickHandler objects, with source ids 1 and 2, and a full rebind attaches them to the close
 * button and the confirm text. When tapped, they call back into _internalCallbackOnClick, which
 * maps id 1 to back and id 2 to useCdk on whichever proxy is current. The setters store their
 * variable, raise its dirty bit and request a rebind.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import callback.ClickHandler;

/**
 * Finds the views of this layout by id and binds its variables.
 */
public class DialogCdkBindingImpl extends DialogCdkBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5 in the order the private constructor casts them: titleText as
        // TextView, codeInput as EditText, closeButton as ImageView.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.codeInput, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.confirmText, 4);
        sViewsWithIds.put(R.id.cancelText, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    // the controls tagged binding_6 on, in order: toService
    public final View[] mControls = new View[1];
    /**
     * Bits: 0x1 is states, 0x2 the click proxy and 0x4 the full rebind. The starting value of -1
     * keeps the binding pending until invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogCdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, the highest being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogCdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 1; i++) {
            mControls[i] = (View) bindings[6 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        // Source ids 1 and 2 select the branches in _internalCallbackOnClick; a new handler needs
        // a matching case there.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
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
        // Refuses every id, so the variables are set only through setStates and setClickProxy.
        return false;
    }

    public void setStates(@Nullable com.melrodor.ai.dialog.CdkStates states) {
        // Stores the value and raises 0x1 without notifying property observers.
        this.states = states;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.dialog.CdkDialog.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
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
        com.melrodor.ai.dialog.CdkStates states = this.states;
        com.melrodor.ai.dialog.CdkDialog.ClickProxy clickProxy = this.clickProxy;
        // The two handlers are attached only on a full rebind. They read the proxy at click time,
        // so a later setClickProxy needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.confirmText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mControls[0].setOnClickListener(v -> { if (clickProxy != null) clickProxy.toService(); });
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.dialog.CdkDialog.ClickProxy proxy = this.clickProxy;
        // Taps made before a proxy is set are ignored.
        if (proxy == null) {
            return;
        }
        // Any other source id falls through the switch and does nothing.
        switch (sourceId) {
            case 1:
                proxy.back();
                break;
            case 2:
                proxy.useCdk();
                break;
        }
    }
}
