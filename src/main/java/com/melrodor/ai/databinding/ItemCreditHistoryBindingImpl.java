/*
 * Binds one CreditBean to a history row with a title, a time and an amount line. setCredit, or
 * setVariable with the data id, stores the entry and schedules a pass. The pass reads the three
 * strings and appends a fixed unit suffix to the amount. Apart from titleText, the text views are
 * held only in this class.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ItemCreditHistoryBindingImpl extends ItemCreditHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCreditHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root at 0, the title at 1, the time at 2 and the amount at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCreditHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 holds slot 2, which receives the create time, and mboundView2 holds slot 3,
        // which receives the amount with its unit.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Bit 0x2 from this call makes the first pass clear all three texts when no entry has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.data == variableId) {
            setCredit((com.norbevex.basal.model.CreditBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredit(@Nullable com.norbevex.basal.model.CreditBean Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.CreditBean credit = mCredit;
        java.lang.String creditcCreditcredit = null;
        java.lang.String creditWithUnit = null;
        java.lang.String creditTitle = null;
        java.lang.String createTimecCreditcreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry, all three strings stay null.
                if (credit != null) {
                    creditcCreditcredit = credit.getCredit();
                    creditTitle = credit.getTitle();
                    createTimecCreditcreateTime = credit.getCreateTime();
                }

                // The suffix is added only when the amount is non-null. "120" becomes "120"
                // followed by the unit, while a null amount stays null instead of showing the
                // suffix alone.
                creditWithUnit = (creditcCreditcredit) == null ? null : (creditcCreditcredit) + ("\u7b97\u529b");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string passed to setText clears that line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, createTimecCreditcreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, creditWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, creditTitle);
        }
    }
    // bit 0x1: bound item changed; bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
