/*
 * Binds a drawing layout of eleven id'd views, two tagged controls and a single click-proxy
 * variable. The constructor fills the superclass views from slots 1 to 11 and mControls from slots
 * 12 and 13, then schedules a full bind. On that bind, executeBindings attaches the submit
 * listener and two lambdas. All three read the proxy when clicked, so replacing it needs no
 * rebind.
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
import callback.ClickHandler;

/**
 * Finds the views of this layout by id and binds its variables.
 */
public class FragmentSdDrawBindingImpl extends FragmentSdDrawBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputEdit, 1);
        sViewsWithIds.put(R.id.styleList, 2);
        sViewsWithIds.put(R.id.resultList, 3);
        sViewsWithIds.put(R.id.historyList, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.promptText, 6);
        sViewsWithIds.put(R.id.countText, 7);
        sViewsWithIds.put(R.id.sizeText, 8);
        sViewsWithIds.put(R.id.modelText, 9);
        sViewsWithIds.put(R.id.ratioText, 10);
        sViewsWithIds.put(R.id.submitText, 11);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    // the controls tagged binding_12 on, in order: clearDesc, toCreditHistory
    public final View[] mControls = new View[2];
    public long mDirtyFlags = -1L;

    public FragmentSdDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, the eleven id'd views 1 to 11, and the two controls 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSdDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never receives a change and declines.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 12 becomes mControls[0] (clearDesc) and slot 13 becomes mControls[1]
        // (toCreditHistory).
        for (int i = 0; i < 2; i++) {
            mControls[i] = (View) bindings[12 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        // Source id 1 sends submitText clicks to toGeneration in _internalCallbackOnClick.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 belongs to setClickProxy.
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
        // Only the click id is accepted; any other id returns false.
        if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.draw.SdDrawFragment.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.draw.SdDrawFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, because the listeners already look up
            // mClickProxy on each click.
            mDirtyFlags |= 0x1L;
        }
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
        com.melrodor.ai.ui.draw.SdDrawFragment.ClickProxy clickProxy = this.mClickProxy;
        // Listeners are attached only when the full-rebind bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.clearDesc(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toCreditHistory(); });
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no proxy, clicks are dropped.
        com.melrodor.ai.ui.draw.SdDrawFragment.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.toGeneration();
                break;
        }
    }
}
