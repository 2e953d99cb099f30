/*
 * Binds the audio selection layout to a view model and a click proxy, and turns clicks on thirteen
 * views into proxy actions. The constructor maps the root, thirteen views with ids (slots 1 to 13)
 * and eleven text views without ids (slots 14 to 24), creates ClickHandlers numbered 1 to 13, and
 * calls invalidateAll. The first executeBindings sees bit 0x4 and attaches the handlers: 1 goes to
 * j, 2 to h, and 3 to 13 to the eleven text views in slot order. A click then reaches
 * _internalCallbackOnClick, which reads the current proxy and calls one action per id.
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
 * Audio selection screen; the activity drives its views. Each control calls its click-proxy action.
 */
public class ActivityChanAudioSelectBindingImpl extends ActivityChanAudioSelectBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 13, in the order the superclass constructor takes its view
        // arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.B, 1);
        sViewsWithIds.put(R.id.D, 2);
        sViewsWithIds.put(R.id.F, 3);
        sViewsWithIds.put(R.id.f, 4);
        sViewsWithIds.put(R.id.g, 5);
        sViewsWithIds.put(R.id.h, 6);
        sViewsWithIds.put(R.id.j, 7);
        sViewsWithIds.put(R.id.m, 8);
        sViewsWithIds.put(R.id.n, 9);
        sViewsWithIds.put(R.id.o, 10);
        sViewsWithIds.put(R.id.p, 11);
        sViewsWithIds.put(R.id.r, 12);
        sViewsWithIds.put(R.id.w, 13);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views without ids fill slots 14 to 24, and each carries one click handler, 3 to 13, in
     * slot order.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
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
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * There is one listener per click source, fixed for the life of the binding, and which action
     * runs is decided at click time.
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
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;

    /**
     * Dirty bits are 0x1 for the view model, 0x2 for the click proxy and 0x4 for a full
     * invalidation. All bits start set until invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityChanAudioSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots: the root at 0, the thirteen views with ids, and the eleven without
        // ids at 14 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityChanAudioSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.SeekBar) bindings[10]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on these views served to find them in mapBindings and are cleared once found,
        // as is the root's.
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        setRootTag(root);
        // Handler n goes with case n in _internalCallbackOnClick, so renumbering one side means
        // renumbering the other.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 7);
        mCallback8 = new ClickHandler(this, 8);
        mCallback9 = new ClickHandler(this, 9);
        mCallback10 = new ClickHandler(this, 10);
        mCallback11 = new ClickHandler(this, 11);
        mCallback12 = new ClickHandler(this, 12);
        mCallback13 = new ClickHandler(this, 13);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit causes the listeners to be attached, and the constructor's call makes
            // that happen at the start.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter, even though
            // only 0x4 changes views.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BindingIds.vm selects the view model and BindingIds.click selects the click proxy. Any
        // other id returns false and changes nothing.
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.chan.ChanAudioSelectViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x4, so a new view model
            // changes no view by itself.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under BindingIds.vm before the rebind is scheduled.
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Bit 0x2 likewise triggers no view update. The new proxy takes effect on the next
            // click because the handlers read mClickProxy then.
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
            // The copy and the reset happen under one lock, so a bit set by a setter during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanAudioSelectViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy clickProxy = this.mClickProxy;
        // After construction the flags are 0x4, so 0x4 & 0x4 is nonzero and all thirteen listeners
        // are set. A later setClickProxy leaves only 0x2, which fails this test.
        if ((dirtyFlags & 0x4L) != 0) {
            this.j.setOnClickListener(mCallback1);
            this.h.setOnClickListener(mCallback2);
            this.mboundView14.setOnClickListener(mCallback3);
            this.mboundView15.setOnClickListener(mCallback4);
            this.mboundView16.setOnClickListener(mCallback5);
            this.mboundView17.setOnClickListener(mCallback6);
            this.mboundView18.setOnClickListener(mCallback7);
            this.mboundView19.setOnClickListener(mCallback8);
            this.mboundView20.setOnClickListener(mCallback9);
            this.mboundView21.setOnClickListener(mCallback10);
            this.mboundView22.setOnClickListener(mCallback11);
            this.mboundView23.setOnClickListener(mCallback12);
            this.mboundView24.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time, so a null proxy drops the click and a proxy set later is used
        // without rebinding.
        com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy proxy = this.mClickProxy;
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxy.toPlay();
                break;
            case 2:
                proxy.toPlayAudio();
                break;
            // Cases 3 and 4 share one action and pass 0 and 1, coming from the text views in slots
            // 14 and 15.
            case 3:
                proxy.changeType(0);
                break;
            case 4:
                proxy.changeType(1);
                break;
            case 5:
                proxy.toChooseDubber();
                break;
            case 6:
                proxy.toConfigReset();
                break;
            case 7:
                proxy.toRecording();
                break;
            case 8:
                proxy.toUpload();
                break;
            case 9:
                proxy.toDelete();
                break;
            case 10:
                proxy.toClear();
                break;
            case 11:
                proxy.toRecord();
                break;
            case 12:
                proxy.toBuy();
                break;
            // This is the handler on the text view in slot 24. Ids outside 1 to 13 fall through
            // the switch and do nothing.
            case 13:
                proxy.toNext();
                break;
        }
    }
}
