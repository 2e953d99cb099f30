/*
 * The constructor fills a 21-slot view array from the layout. Slot 0 is the root, slots 1 to 15
 * are the id'd views handed to the base, and slots 16 to 20 are five tag-found controls kept in
 * mControls. On a full rebind, executeBindings gives each control a click lambda. Each lambda
 * reads mClickProxy at click time and does nothing when it is null, so the proxy can be set after
 * binding. The two variable setters mark their own dirty bits and notify observers, but only the
 * full-rebind bit changes views.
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
public class ActivityCoinBuyBindingImpl extends ActivityCoinBuyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array and must match the casts in the private
        // constructor; for example, R.id.view2 is slot 15, cast to View.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.radioButton, 2);
        sViewsWithIds.put(R.id.radioButton2, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.textView7, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.view2, 15);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // the controls tagged binding_16 on, in order: back, toCoinRecord, buyVip, toPrivacy, toPrivacy
    public final View[] mControls = new View[5];
    /**
     * -1L sets every bit, so hasPendingBindings is true even before invalidateAll narrows the word
     * to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityCoinBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = 1 root + 15 id'd views + 5 controls at slots 16 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityCoinBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound 5 and offset 16 must agree with the array length and the 21 above; a control
        // missing from the layout leaves a null slot, and setTag throws.
        for (int i = 0; i < 5; i++) {
            mControls[i] = (View) bindings[16 + i];
            mControls[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x1 marks the view model and 0x2 the click proxy.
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
        if (BindingIds.model == variableId) {
            setViewModel((com.melrodor.ai.ui.vip.CoinBuyViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.vip.CoinBuyActivity.ClickProxy) variable);
        } else {
            // Ids other than model and click are not variables of this layout; returning false
            // tells the caller so.
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.vip.CoinBuyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests 0x1, so a new view model changes no view by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.vip.CoinBuyActivity.ClickProxy clickProxy) {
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
        com.melrodor.ai.ui.vip.CoinBuyViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.vip.CoinBuyActivity.ClickProxy clickProxy = this.mClickProxy;
        // Listeners are attached only on a full rebind, so setting a variable does not re-create
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            mControls[0].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.back(); });
            mControls[1].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toCoinRecord(); });
            mControls[2].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.buyVip(); });
            // The two privacy links differ only in their argument: mControls[3] calls toPrivacy(0)
            // and mControls[4] calls toPrivacy(2).
            mControls[3].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toPrivacy(0); });
            mControls[4].setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.toPrivacy(2); });
        }
    }
}
