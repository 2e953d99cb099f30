/*
 * Binds one CoinRecordBean to a row of three texts: title, creation time and formatted credit.
 * setRecord or invalidateAll marks a bit in mDirtyFlags and asks for a rebind. executeBindings
 * takes and clears those bits under the lock, then rereads all three strings. No view here is
 * found by id, so mapBindings relies on binding tags for all four slots. The constructor's
 * invalidateAll makes the first pass run with no record.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

public class ItemChanCoinRecordBindingImpl extends ItemChanCoinRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemChanCoinRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Because sViewsWithIds is null, slots 0 to 3 all come from tagged views: 0 is the root
        // layout, 1 is titleView, 2 is the time text and 3 is the credit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemChanCoinRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // titleView belongs to the parent but was located by tag here, so its tag is cleared along
        // with the others.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains set, which the mask in executeBindings treats as a full
                // refresh.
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
        // Only the item id reaches setRecord. A value of another type under that id fails the
        // cast.
        if (BindingIds.item == variableId) {
            setRecord((com.norbevex.basal.model.CoinRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.norbevex.basal.model.CoinRecordBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            // The OR keeps any pending 0x2, so after both calls the next pass sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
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
            // Clearing under the lock means a setRecord made during this pass sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.CoinRecordBean Record = mRecord;
        java.lang.String createTimeViewAndroidStringString128 = null;
        java.lang.String Recordtitle = null;
        java.lang.String RecordFormatCredit = null;

        // Either bit in 0x3 triggers a full reread. For example, flags of 0x1 after setRecord give
        // 0x1 & 0x3 = 1, so all three getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three strings null, and setText is then called with
                // null for each text view.
                if (Record != null) {
                    // read Record.formatCredit
                    RecordFormatCredit = Record.getFormatCredit();
                    // read Record.title
                    Recordtitle = Record.getTitle();
                    // read Record.createTime
                    createTimeViewAndroidStringString128 = Record.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The time goes to mboundView2 and the credit to mboundView3, matching the slot order
            // from mapBindings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createTimeViewAndroidStringString128);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, RecordFormatCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Recordtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
