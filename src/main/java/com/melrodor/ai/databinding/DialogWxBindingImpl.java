/*
 * Finds the dialog's views in one pass over the inflated tree, hands seven of them to the base
 * class, and keeps the root and three tagged controls here. A dirty-flag word records pending
 * work. Setting the view model or the click proxy sets that value's bit and asks for a rebind.
 * executeBindings takes and clears the flags under the object's lock, and when the proxy bit or
 * the full-rebind bit is set it attaches click listeners to the three controls.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

/**
 * Finds the views of this layout by id; the screen that inflates it fills them.
 */
public class DialogWxBindingImpl extends DialogWxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 8 to
        // 10 are the tagged controls, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.textView2, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // the controls tagged binding_8 on, in order: back, useCdk, toService
    public final View[] mControls = new View[3];
    /**
     * Starting with every bit set makes hasPendingBindings true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each control's tag, as was done for the root, removes the marker mapBindings
        // used to find it.
        for (int i = 0; i < 3; i++) {
            mControls[i] = (View) bindings[8 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, above the view model's 0x1 and the click proxy's 0x2.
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
        // No variable id is recognised, so callers must use setViewModel and setClickProxy
        // directly.
        return false;
    }

    public void setViewModel(@Nullable com.melrodor.ai.dialog.WxDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.dialog.WxDialog.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
        com.melrodor.ai.dialog.WxDialogViewModel viewModel = this.viewModel;
        com.melrodor.ai.dialog.WxDialog.ClickProxy clickProxy = this.clickProxy;
        // 0x6 is the click-proxy bit plus the full-rebind bit, so a new view model alone does not
        // rewire the listeners. Each lambda captures the proxy read above and checks it for null
        // on every click.
        if ((dirtyFlags & 0x6L) != 0) {
            mControls[0].setOnClickListener(v -> { if (clickProxy != null) clickProxy.back(); });
            mControls[1].setOnClickListener(v -> { if (clickProxy != null) clickProxy.useCdk(); });
            mControls[2].setOnClickListener(v -> { if (clickProxy != null) clickProxy.toService(); });
        }
    }
}
