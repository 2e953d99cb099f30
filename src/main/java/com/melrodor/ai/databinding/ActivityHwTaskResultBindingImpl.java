/*
 * Binds the task result screen. Views 1 to 9 are found by id and passed up, and three more
 * controls get click listeners that forward to the click proxy. The listeners are installed on the
 * full pass from invalidateAll and look up the proxy only when clicked, so a proxy set later still
 * receives the clicks.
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

/**
 * Finds the views of this layout by id; the screen that inflates it fills them.
 */
public class ActivityHwTaskResultBindingImpl extends ActivityHwTaskResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 are named views here. Slots 10 to 12 hold the three controls found by their
        // binding tags, and slot 0 is the root, which gives 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.overlayView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.scoreText, 7);
        sViewsWithIds.put(R.id.progressText, 8);
        sViewsWithIds.put(R.id.actionText, 9);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // the controls tagged binding_10 on, in order: back, saveVideo, copyTitle
    public final View[] mControls = new View[3];
    /**
     * Bits: 0x1 view model, 0x2 click proxy, 0x4 full pass. The listeners depend only on 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityHwTaskResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityHwTaskResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.melrodor.ai.utils.SampleCoverVideo) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Copies slots 10, 11 and 12 into indices 0 to 2, so index i always holds slot 10 + i.
        // Their tags are cleared, as the root's tag is.
        for (int i = 0; i < 3; i++) {
            mControls[i] = (View) bindings[10 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits, because the full-pass bit covers every
            // branch in executeBindings.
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
        // Only the click proxy id is accepted; any other id returns false.
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.cut.HwTaskResultActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets 0x1 and asks for a rebind, but sends no property notification, unlike setClickProxy.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.video.VideoResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.cut.HwTaskResultActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        com.melrodor.ai.ui.video.VideoResultViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.cut.HwTaskResultActivity.ClickProxy clickProxy = this.mClickProxy;
        if ((dirtyFlags & 0x4L) != 0) {
            // Each lambda reads mClickProxy at click time rather than the local copy. Clicks made
            // before a proxy is set do nothing, and a replaced proxy takes effect without a
            // rebind.
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.back(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.saveVideo(); });
            mControls[2].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.copyTitle(); });
        }
    }
}
