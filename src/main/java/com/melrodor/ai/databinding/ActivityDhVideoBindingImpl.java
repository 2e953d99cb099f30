/*
 * Maps the seventeen id-carrying views of the layout into an 18-slot array and hands them to the
 * parent's fields. It tracks one variable, the view model. Setting the view model marks bit 0x1
 * and schedules a rebind, and invalidateAll marks bit 0x2. executeBindings takes and clears the
 * pending bits under the object lock and then reads the current view model.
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
 * Digital-human video form; the activity drives its views.
 */
public class ActivityDhVideoBindingImpl extends ActivityDhVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array built by mapBindings. Slot 0 is the root, so
        // the mapped views fill slots 1 to 17 and the size passed to mapBindings is 18.
        sViewsWithIds.put(R.id.btnAccent, 1);
        sViewsWithIds.put(R.id.btnAiRewrite, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnDuration, 4);
        sViewsWithIds.put(R.id.btnGenerate, 5);
        sViewsWithIds.put(R.id.btnLanguage, 6);
        sViewsWithIds.put(R.id.btnModel, 7);
        sViewsWithIds.put(R.id.btnRatio, 8);
        sViewsWithIds.put(R.id.btnSelectImage, 9);
        sViewsWithIds.put(R.id.btnVip, 10);
        sViewsWithIds.put(R.id.btnWorks, 11);
        sViewsWithIds.put(R.id.etPrompt, 12);
        sViewsWithIds.put(R.id.ivGoodsImage, 13);
        sViewsWithIds.put(R.id.rvHotCase, 14);
        sViewsWithIds.put(R.id.tvCoinCost, 15);
        sViewsWithIds.put(R.id.tvWordCount, 16);
        sViewsWithIds.put(R.id.uploadHint, 17);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2
     * before a scheduled pass can read it.
     */
    public long mDirtyFlags = -1L;

    public ActivityDhVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in their slots, and the
        // private constructor casts them in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityDhVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding can watch, which is why
        // onFieldChange has nothing to mark.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag mapBindings used to find the root view, so the tag is free again.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any bits marked earlier are covered by the full pass
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked bits that executeBindings has not
            // yet cleared.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm id is known here; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.dh.DhVideoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.dh.DhVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks under the same lock executeBindings uses to read and clear, so a mark made
            // after a pass has cleared the bits waits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the vm property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingIds.vm);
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
            // The copy and the zeroing happen together inside the lock, so marks that arrive later
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.dh.DhVideoViewModel viewModel = this.mViewModel;
    }
}
