/*
 * Binds the creation result layout. The static table gives twelve views fixed indexes in the array
 * that mapBindings fills, with the root at index 0, and the constructor hands those views to the
 * base class. Each setter stores its variable, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only what those bits
 * cover. The view model's purpleTxt state is watched in slot 0, so a change to it comes back
 * through onFieldChange and resets the regenerate button's text. The two click callbacks carry
 * source ids 1 and 2, which _internalCallbackOnClick turns into proxy calls.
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
 * Finds the views of this layout by id and binds its variables.
 */
public class ActivityCreationResultBindingImpl extends ActivityCreationResultBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are resource ids and values are indexes into the bindings array. Each index must
        // match the cast made for it in the constructor; for example, R.id.copyButton at 4 becomes
        // the TextView taken from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.resultText, 3);
        sViewsWithIds.put(R.id.copyButton, 4);
        sViewsWithIds.put(R.id.shareButton, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
        sViewsWithIds.put(R.id.regenerateButton, 7);
        sViewsWithIds.put(R.id.contentText, 8);
        sViewsWithIds.put(R.id.countText, 9);
        sViewsWithIds.put(R.id.tipText, 10);
        sViewsWithIds.put(R.id.footerText, 11);
        sViewsWithIds.put(R.id.footerDivider, 12);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 click proxy set, 0x2 view model set, 0x4 full rebind, 0x8 purpleTxt changed. The
     * field starts with every bit set, but the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreationResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root layout plus indexes 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCreationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots, and only purpleTxt uses it.
        super(bindingComponent, root, 1
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once here so executeBindings can attach the same listener objects on every full
        // rebind. The ids 1 and 2 come back as sourceId in _internalCallbackOnClick.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Marks a full rebind, so the first executeBindings sets the button text and attaches both
        // listeners.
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
        if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.creation.CreationResultActivity.ClickProxy) variable);
        } else if (BindingIds.vm == variableId) {
            setViewModel((com.melrodor.ai.ui.creation.CreationResultViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 0x1, which no block in executeBindings tests. A new proxy still takes effect
     * because _internalCallbackOnClick reads mClickProxy at click time.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.creation.CreationResultActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.creation.CreationResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.purpleTxt (flag 0x8)
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrodor.ai.ui.creation.CreationResultActivity.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.ui.creation.CreationResultViewModel viewModel = this.mViewModel;
        // Runs on a new view model (0x2), a full rebind (0x4) or a purpleTxt change (0x8).
        // updateRegistration moves slot 0 onto the current state object, so a replaced view model
        // stops reaching onFieldChange. A null view model or null state leaves the button text
        // null.
        if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {
            com.norbevex.basal.reform.State<String> purpleTxt = viewModel != null ? viewModel.getPurpleTxt() : null;
            updateRegistration(0, purpleTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regenerateButton, purpleTxt != null ? purpleTxt.get() : null);
        }
        // Listeners are attached only on a full rebind, because the callbacks are fixed final
        // objects.
        if ((dirtyFlags & 0x4L) != 0) {
            this.copyButton.setOnClickListener(mCallback1);
            this.regenerateButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.creation.CreationResultActivity.ClickProxy proxy = this.mClickProxy;
        // A click that arrives before any proxy is set does nothing.
        if (proxy == null) {
            return;
        }
        // Source 1 comes from the copy button and source 2 from the regenerate button, as wired in
        // executeBindings.
        switch (sourceId) {
            case 1:
                proxy.copyTxt();
                break;
            case 2:
                proxy.purpleBtn();
                break;
        }
    }
}
