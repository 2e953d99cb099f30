package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;

/**
 * Audio selection screen; the activity drives its views.
 */
public class ActivityChanAudioSelectBindingImpl extends ActivityChanAudioSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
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

    public long mDirtyFlags = -1L;

    public ActivityChanAudioSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityChanAudioSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.chan.ChanAudioSelectViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy clickProxy = this.mClickProxy;
    }
}
