/*
 * Binds the consult screen layout to two variables, a HelpCenterViewModel and a ClickProxy, and
 * routes clicks to the proxy. The private constructor maps six views into the base class, wraps
 * itself in a ClickHandler with source id 1, and invalidates. setVariable or the typed setters
 * store a variable, raise its dirty bit and request a rebind. executeBindings attaches the handler
 * to the back button on a full rebind. A click returns through _internalCallbackOnClick, which
 * reads the proxy at click time.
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
public class ConsultActivityBindingImpl extends ConsultActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.helpButton, 2);
        sViewsWithIds.put(R.id.callButton, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.contentText, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 is the view model, 0x2 the click proxy and 0x4 the full rebind. The starting value
     * of -1 marks everything pending until invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ConsultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConsultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The handler calls back into _internalCallbackOnClick with source id 1, the only id
        // handled there.
        mCallback1 = new ClickHandler(this, 1);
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
        // Dispatches on the generated id. For example, a value sent with BindingIds.click goes to
        // setClickProxy and the method returns true. An unknown id returns false and stores
        // nothing. An object of the wrong type for a known id throws ClassCastException.
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.consult.HelpCenterViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.consult.ConsultActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.consult.HelpCenterViewModel viewModel) {
        // The field is written before the flag is raised, so the pass that the rebind request
        // triggers reads the new value. notifyPropertyChanged tells observers of this binding that
        // vm changed.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.consult.ConsultActivity.ClickProxy clickProxy) {
        // Works the same way as setViewModel, but raises bit 0x2 and notifies under
        // BindingIds.click.
        this.clickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass raises its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.consult.HelpCenterViewModel viewModel = this.viewModel;
        com.melrodor.ai.ui.consult.ConsultActivity.ClickProxy clickProxy = this.clickProxy;
        // The listener is attached only on a full rebind, because mCallback1 looks up the proxy
        // when clicked rather than capturing it. A new proxy therefore needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            // the add button the screen's toast points at opens WeChat
            this.tvLookMoreGoods.setOnClickListener(v -> { if (this.clickProxy != null) this.clickProxy.toQYWx(); });
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.consult.ConsultActivity.ClickProxy proxy = this.clickProxy;
        // Clicks that arrive before a proxy is set, or after it is set to null, are dropped.
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.back();
                break;
        }
    }
}
