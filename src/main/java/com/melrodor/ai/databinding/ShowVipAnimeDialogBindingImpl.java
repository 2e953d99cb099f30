/*
 * Builds the binding for the largest of these layouts, thirteen id'd views under a root
 * ConstraintLayout. The static table maps each id to one of slots 1 to 13, and mapBindings fills a
 * fourteen-slot array from the inflated tree. The private constructor casts each slot into the
 * matching parent parameter, stores slot 0 as mboundView0 and flags the binding dirty. No
 * variables or observed fields exist, so setVariable and onFieldChange refuse everything and
 * executeBindings only clears the flags.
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
 * Dialog views found by id; the dialog code fills them. No variables.
 */
public class ShowVipAnimeDialogBindingImpl extends ShowVipAnimeDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountText, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.discountText, 4);
        sViewsWithIds.put(R.id.millisecondText, 5);
        sViewsWithIds.put(R.id.minuteText, 6);
        sViewsWithIds.put(R.id.originalPriceText, 7);
        sViewsWithIds.put(R.id.privacyPolicyText, 8);
        sViewsWithIds.put(R.id.restoreOriginalText, 9);
        sViewsWithIds.put(R.id.secondText, 10);
        sViewsWithIds.put(R.id.tipText, 11);
        // For example, the view with id vipBadge lands in slot 12, is cast to ImageView in the
        // constructor and becomes the twelfth parent argument; every other slot is cast to
        // TextView.
        sViewsWithIds.put(R.id.vipBadge, 12);
        sViewsWithIds.put(R.id.vipPrivacyText, 13);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ShowVipAnimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root at index 0 plus the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShowVipAnimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order 1 to 13 and must line up with the parent's parameter order; a
        // view of the wrong type at any id throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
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
    }
}
