/*
 * Binds the authorisation video layout. It hands the id-bearing views to the superclass, keeps the
 * root and five text buttons itself, and sends each button's tap to one method of the activity's
 * click proxy. The constructor creates five numbered click handlers and flags a full rebind, after
 * which executeBindings attaches the handlers. Only that full-rebind flag leads to any view
 * change, and _internalCallbackOnClick maps each handler number to a proxy method, reading the
 * current proxy on every tap.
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
 * Authorisation video screen; the activity drives its views. Choose, delete, shoot, re-select and next call the click proxy.
 */
public class ActivityChanAuthVideoBindingImpl extends ActivityChanAuthVideoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from these ids, in the order the super constructor expects them. The
        // root takes slot 0 and the five tagged text views take 7 to 11, giving the 12 slots asked
        // of mapBindings.
        sViewsWithIds.put(R.id.authVideoPlayer, 1);
        sViewsWithIds.put(R.id.btnFeedback, 2);
        sViewsWithIds.put(R.id.emptyVideoLayout, 3);
        sViewsWithIds.put(R.id.selVideoActions, 4);
        sViewsWithIds.put(R.id.selVideoLayout, 5);
        sViewsWithIds.put(R.id.videoView, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * Bit 0x1 flags a new click proxy and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityChanAuthVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityChanAuthVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view mapBindings put in that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.VideoView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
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
        // Only BindingIds.click is accepted here; returning false for any other id tells the
        // caller the variable is not part of this layout.
        if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // This bit makes hasPendingBindings true but changes no view, since executeBindings
            // looks only at 0x2; the new proxy takes effect on the next tap.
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
        com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy clickProxy = this.mClickProxy;
        // The listeners are set only on the full rebind after construction or invalidateAll. They
        // need no later update because each one delegates to whatever proxy is current.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        // Example: mboundView9 holds mCallback3, so its tap arrives as 3 and calls toShootVideo.
        // mboundView7 to mboundView11 map in order to toMoreAuthVideo, toDelete, toShootVideo,
        // toReset and toNext, and any other number does nothing.
        switch (sourceId) {
            case 1:
                proxy.toMoreAuthVideo();
                break;
            case 2:
                proxy.toDelete();
                break;
            case 3:
                proxy.toShootVideo();
                break;
            case 4:
                proxy.toReset();
                break;
            case 5:
                proxy.toNext();
                break;
        }
    }
}
