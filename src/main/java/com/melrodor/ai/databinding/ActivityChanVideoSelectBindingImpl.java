/*
 * Wires this layout's views to a click proxy. The constructor locates views through mapBindings,
 * builds three ClickHandler listeners numbered 1 to 3, and requests a full rebind. executeBindings
 * attaches those listeners when a full rebind is pending. Each click then reaches
 * _internalCallbackOnClick, which calls the proxy held in mClickProxy at the moment of the click.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the methods that request
 * work and executeBindings, which consumes it.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.melrodor.ai.R;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivityChanVideoSelectBindingImpl extends ActivityChanVideoSelectBinding implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five layout view ids to slots 4 to 8 of the nine-slot bindings array that mapBindings
     * fills; slots 0 to 3 are not in this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f3, 4);
        sViewsWithIds.put(R.id.c6, 5);
        sViewsWithIds.put(R.id.U6, 6);
        sViewsWithIds.put(R.id.u, 7);
        sViewsWithIds.put(R.id.l7, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityChanVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 9 is the array size: one more than the highest slot, 8, that the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChanVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares its views, so
        // reordering them would give fields the wrong views or fail the casts. The 0 means no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.melrodor.ai.utils.SampleCoverVideo) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMyWorks.setTag(null);
        this.tvVideoCreate.setTag(null);
        // setRootTag links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        // Runs last so that every view and listener field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending clickProxy bit 0x1 is dropped; only the
                // full-rebind bit 0x2 matters to executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value mDirtyFlags holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanVideoSelectActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the proxy first, then marks bit 0x1. executeBindings does not act on that bit,
     * because the listeners read mClickProxy on each click. A new proxy therefore takes effect at
     * the next click without reattaching anything, and null makes later clicks do nothing.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanVideoSelectActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so flags set while binding runs are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, such as the one after the constructor's
        // invalidateAll; a later setClickProxy alone (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
            this.tvMyWorks.setOnClickListener(mCallback1);
            this.tvVideoCreate.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrodor.ai.ui.chan.ChanVideoSelectActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // sourceId picks the proxy method: 1 calls toWorks, 2 calls back, 3 calls toCreate, and
        // any other id does nothing. Example: tapping mboundView2 fires mCallback2, whose id 2
        // leads to back().
        switch (sourceId) {
            case 1: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toWorks();
                }
                break;
            }
            case 2: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 3: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toCreate();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): full rebind
    */
}
