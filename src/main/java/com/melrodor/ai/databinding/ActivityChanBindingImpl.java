/*
 * Binds the lip-sync layout. Two id-bearing views go to the superclass, the root and four text
 * buttons stay here, and each button's tap calls one method of the activity's click proxy. The
 * constructor creates four numbered handlers and flags a full rebind, and executeBindings attaches
 * them on that pass. Clicks read the proxy at tap time, so the handlers never need to be replaced.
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
 * Lip-sync screen; the activity drives its views. Add music, add video, save and back call the click proxy.
 */
public class ActivityChanBindingImpl extends ActivityChanBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 2, while the root takes slot 0 and the four tagged text views
        // take 3 to 6, so seven slots are requested.
        sViewsWithIds.put(R.id.l, 1);
        sViewsWithIds.put(R.id.n, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Bit 0x1 means a new view model, 0x2 a new click proxy and 0x4 a full rebind; invalidateAll
     * in the constructor replaces the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityChanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityChanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.VideoView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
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
        // BindingIds.vm and BindingIds.click are dispatched to their typed setters; any other id
        // returns false so the caller knows the variable does not belong here.
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.ChanViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x2 marks the binding pending, and the new proxy is used from the next tap
            // onward.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.chan.ChanActivity.ClickProxy clickProxy = this.mClickProxy;
        // Example: right after construction the flags are 0x4, so this pass attaches all four
        // listeners. A later setClickProxy leaves only 0x2, and that pass ends without touching a
        // view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.chan.ChanActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        // Handler numbers follow the button order: mboundView3 to mboundView6 give 1 to 4, calling
        // addMusic, addVideo, saveVideo and back. A null proxy drops the tap above.
        switch (sourceId) {
            case 1:
                proxy.addMusic();
                break;
            case 2:
                proxy.addVideo();
                break;
            case 3:
                proxy.saveVideo();
                break;
            case 4:
                proxy.back();
                break;
        }
    }
}
