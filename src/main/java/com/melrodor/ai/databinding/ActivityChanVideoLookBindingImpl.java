/*
 * Binds this layout. The constructor fills an 8-slot view array, passes six views to the base, and
 * keeps the root and one extra text view. It then creates two ClickHandler callbacks and schedules
 * a first bind. On that bind, executeBindings attaches the callbacks to btnNext and mboundView7. A
 * click comes back through _internalCallbackOnClick, which looks up the current proxy at that
 * moment, so a later proxy change needs no rebind. mDirtyFlags is read and written only under the
 * instance lock.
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
 * Recorded video preview: the next and re-record buttons.
 */
public class ActivityChanVideoLookBindingImpl extends ActivityChanVideoLookBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array built by mapBindings and must match the casts in the
        // private constructor: slot 1 becomes btnNext and slot 6 becomes videoView.
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.cbAgree, 2);
        sViewsWithIds.put(R.id.cbConfirm, 3);
        sViewsWithIds.put(R.id.tvFeedback, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.videoView, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public ActivityChanVideoLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root, slots 1 to 6 come from sViewsWithIds, and slot 7, absent
        // from that map, is the text view that mapBindings finds by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChanVideoLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.VideoView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 calls toNext and 2
        // calls toReset.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2, the full-rebind
            // bit; 0x1 is the click proxy bit.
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
        if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // executeBindings tests only 0x2, so this bit changes no view; clicks already read
            // mClickProxy at the moment they happen.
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
        // Copy and clear under the lock, so a bit set while binding runs stays for the next pass
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy clickProxy = this.mClickProxy;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNext.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy proxy = this.mClickProxy;
        // With no proxy set, a click does nothing; an unknown source id also falls through the
        // switch with no effect.
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.toNext();
                break;
            case 2:
                proxy.toReset();
                break;
        }
    }
}
