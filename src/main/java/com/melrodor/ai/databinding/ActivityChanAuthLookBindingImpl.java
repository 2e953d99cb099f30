/*
 * Ties the preview layout's views to the binding and sends taps on its two text buttons to the
 * activity's click proxy. The constructor collects the views into an indexed array, stores them,
 * creates two numbered click handlers and flags a full rebind. executeBindings then attaches those
 * handlers to the buttons. Each tap returns through _internalCallbackOnClick with its handler's
 * number, and the proxy is read at that moment, so replacing the proxy needs no rebind.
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
 * Authorised video preview; the activity drives its views. Re-record and next call the click proxy.
 */
public class ActivityChanAuthLookBindingImpl extends ActivityChanAuthLookBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the video view, found by this id, in slot 1 of the bindings array.
        // The root and the two text views are found through binding tags and fill slots 0, 2 and
        // 3, which is why four slots are requested.
        sViewsWithIds.put(R.id.videoView, 1);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a new click proxy and bit 0x2 a full rebind; the starting -1 is overwritten by
     * invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityChanAuthLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityChanAuthLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.VideoView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Runs last so that both handlers exist before the scheduled executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings true, but executeBindings acts only on 0x2, so a
            // new proxy changes no view and is picked up on the next tap instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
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
            // Reading and clearing the flags under one lock means a setter that runs during a pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy clickProxy = this.mClickProxy;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        // Example: mboundView3 holds mCallback2, so its tap arrives as 2 and calls toNext, while
        // mboundView2 arrives as 1 and calls toReset. With no proxy the tap is dropped above.
        switch (sourceId) {
            case 1:
                proxy.toReset();
                break;
            case 2:
                proxy.toNext();
                break;
        }
    }
}
