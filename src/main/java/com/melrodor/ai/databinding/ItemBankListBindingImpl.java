/*
 * Binds one BankBean onto a row holding an icon image and a name text. Setting the bean or calling
 * invalidateAll marks bits in mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits under the lock, then reads bankName and bankIcon and writes them into the views. The
 * icon is loaded into mboundView1 and the name goes to mboundView2. The parent's nameView is only
 * located here and never written.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;

public class ItemBankListBindingImpl extends ItemBankListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // name_view is found by its id and placed in slot 3 of the four-slot array. Slots 0 to 2
        // come from views marked with binding tags.
        sViewsWithIds.put(R.id.name_view, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemBankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the view found by id, becomes the parent's nameView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Only the three tag-located views have their tags cleared. nameView keeps its tag as is.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone drops any pending 0x1. Every pass rereads the whole bean, so
                // either bit gives the same result.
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
        // Any other variable id leaves mBank unchanged and makes the method return false.
        if (BindingIds.item == variableId) {
            setBank((com.norbevex.basal.model.BankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable com.norbevex.basal.model.BankBean Bank) {
        this.mBank = Bank;
        synchronized(this) {
            // The OR keeps bit 0x2 if invalidateAll ran first, so one pass handles both requests.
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
            // The snapshot and reset happen under the lock. A setBank that arrives during binding
            // re-marks a bit and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.BankBean bank = mBank;
        java.lang.String bankBankName = null;
        java.lang.String bankBankIcon = null;

        // Example: setBank(null) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the branch runs
        // with both strings still null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bank != null) {
                    // read bank.bankName
                    bankBankName = bank.getBankName();
                    // read bank.bankIcon
                    bankBankIcon = bank.getBankIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments are null here, unlike the cover rows, which pass a
            // placeholder.
            com.norbevex.basal.utils.DataBindUtils.loadImage(this.mboundView1, bankBankIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankBankName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bank
        flag 1 (0x2L): null
    flag mapping end*/
}
