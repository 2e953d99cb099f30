/*
 * Binds the video-shooting layout: it finds fifteen views by id, keeps five more bound views, and
 * routes seven click listeners to a click proxy. mapBindings fills 21 slots: the root at 0, id'd
 * views at 1 to 15, and bound views at 16 to 20. Each listener is a ClickHandler whose id selects
 * a proxy method in _internalCallbackOnClick. The proxy is looked up at click time, so only the
 * full-refresh bit 0x2 affects what executeBindings does.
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
 * Finds the views of this layout by id and binds its variables: switch camera, start and stop recording,
 * close the prompt, re-record, next and back.
 */
public class ActivityShootVideoBindingImpl extends ActivityShootVideoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Covers slots 1 to 15 only; slots 16 to 20 come from the layout's binding tags and are
        // kept in the mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flashButton, 1);
        sViewsWithIds.put(R.id.switchCameraButton, 2);
        sViewsWithIds.put(R.id.topPanel, 3);
        sViewsWithIds.put(R.id.bottomPanel, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.previewView, 6);
        sViewsWithIds.put(R.id.shutterView, 7);
        sViewsWithIds.put(R.id.hintText, 8);
        sViewsWithIds.put(R.id.timeText, 9);
        sViewsWithIds.put(R.id.resolutionText, 10);
        sViewsWithIds.put(R.id.frameRateText, 11);
        sViewsWithIds.put(R.id.bitrateText, 12);
        sViewsWithIds.put(R.id.sizeText, 13);
        sViewsWithIds.put(R.id.statusText, 14);
        sViewsWithIds.put(R.id.tipText, 15);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Each callback carries its own ClickHandler id, from 1 for mCallback1 to 7 for mCallback7.
     */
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
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;

    /**
     * Bits: 0x1 click proxy set, 0x2 full refresh; the constructor's invalidateAll leaves 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityShootVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = root + 15 id'd views + 5 bound views at slots 16 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityShootVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.camera.view.PreviewView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views at slots 16 to 20 have no entry in sViewsWithIds. They are held here so
        // executeBindings can attach listeners to three of them and their tags are cleared like
        // the root's.
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        setRootTag(root);
        // These ids equal the case labels in _internalCallbackOnClick; changing one without the
        // other sends a click to the wrong action.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 alone selects the only branch in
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
        // This layout's variable id is clickProxy, not the click id used by the login and drawing
        // bindings.
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // 0x1 is not tested in executeBindings; a new proxy takes effect on the next click
            // because _internalCallbackOnClick reads the field then.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy clickProxy = this.mClickProxy;
        // Mapping: switchCameraButton to 1 (toSwitch), tvSavePic to 2 (starRecord), mboundView19
        // to 3 (stopRecord), mboundView16 to 4 (closePrompt), mboundView17 to 5 (toReset),
        // mboundView18 to 6 (toNext), mboundView20 to 7 (back).
        if ((dirtyFlags & 0x2L) != 0) {
            this.switchCameraButton.setOnClickListener(mCallback1);
            this.tvSavePic.setOnClickListener(mCallback2);
            this.mboundView19.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView17.setOnClickListener(mCallback5);
            this.mboundView18.setOnClickListener(mCallback6);
            this.mboundView20.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no proxy the click is dropped, and ids outside 1 to 7 match no case. Example:
        // tapping mboundView20 arrives as id 7 and calls back().
        com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.toSwitch();
                break;
            case 2:
                proxy.starRecord();
                break;
            case 3:
                proxy.stopRecord();
                break;
            case 4:
                proxy.closePrompt();
                break;
            case 5:
                proxy.toReset();
                break;
            case 6:
                proxy.toNext();
                break;
            case 7:
                proxy.back();
                break;
        }
    }
}
