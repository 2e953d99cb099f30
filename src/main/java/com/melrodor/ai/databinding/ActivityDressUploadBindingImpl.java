/*
 * Binds the dressing upload layout through 21 slots: the root, six id-carrying views, two example
 * lists at slots 7 and 8, and twelve tagged controls at slots 9 to 20. Setters mark view model
 * 0x4, human adapter 0x8, dress adapter 0x10 and click proxy 0x20. invalidateAll marks 0x40, and
 * changes in the view model's human and dress result states mark 0x1 and 0x2. executeBindings
 * attaches sixteen click handlers on a full pass, then sets the adapters and resubmits the lists
 * by their masks. Every click goes through ClickHandler to _internalCallbackOnClick, which maps
 * the source id to one click-proxy call.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;
import callback.ClickHandler;

/**
 * Dressing upload: the model and clothing example lists; the controls tagged binding_9 to binding_20 and the model and
 * clothing pictures call the click proxy.
 */
public class ActivityDressUploadBindingImpl extends ActivityDressUploadBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCost, 1);
        sViewsWithIds.put(R.id.ivDressA, 2);
        sViewsWithIds.put(R.id.ivDressB, 3);
        sViewsWithIds.put(R.id.ivDressC, 4);
        sViewsWithIds.put(R.id.ivModel, 5);
        sViewsWithIds.put(R.id.tvCost, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView8;
    // listeners of the tagged controls binding_9..binding_20 (source ids 1..12), then ivModel, ivDressA..C (13..16)
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[16];
    /**
     * Kept so executeBindings can reach the twelve tagged controls, which have no fields of their
     * own.
     */
    public final Object[] mBindings;

    public long mDirtyFlags = -1L;

    public ActivityDressUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityDressUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the human result state and slot 1 for the dress result
        // state.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        mBindings = bindings;
        // Example: i = 8 clears the tag of slot 17 and gives it source id 9, which deletes dress
        // 0. Values of i from 12 to 15 only build the handlers for the four images.
        for (int i = 0; i < 16; i++) {
            if (i < 12) ((View) bindings[9 + i]).setTag(null);
            mCallbacks[i] = new ClickHandler(this, 1 + i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-pass bit, and it is the only bit that attaches the listeners.
            mDirtyFlags = 0x40L;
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
            setViewModel((com.melrodor.ai.ui.dress.DressUploadViewModel) variable);
        } else if (BindingIds.humanAdapter == variableId) {
            setHumanAdapter((com.melrodor.ai.adapter.HumanExampleAdapter) variable);
        } else if (BindingIds.dressAdapter == variableId) {
            setDressAdapter((com.melrodor.ai.adapter.DressExampleAdapter) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.dress.DressUploadActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.melrodor.ai.ui.dress.DressUploadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both list masks, so a new view model resubmits both lists from its states.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    public void setHumanAdapter(@Nullable com.melrodor.ai.adapter.HumanExampleAdapter humanAdapter) {
        this.mHumanAdapter = humanAdapter;
        synchronized (this) {
            // 0x8 reattaches the slot 7 adapter on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.humanAdapter);
        super.requestRebind();
    }

    public void setDressAdapter(@Nullable com.melrodor.ai.adapter.DressExampleAdapter dressAdapter) {
        this.mDressAdapter = dressAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.dressAdapter);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.dress.DressUploadActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Handlers read this field when clicked, so the attached listeners stay the same when
            // the proxy changes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification in slot 0 or 1 counts, whatever the field id: slot 0 sets 0x1 and slot
        // 1 sets 0x2.
        if (localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        com.melrodor.ai.ui.dress.DressUploadViewModel viewModel = this.mViewModel;
        com.melrodor.ai.adapter.HumanExampleAdapter humanAdapter = this.mHumanAdapter;
        com.melrodor.ai.adapter.DressExampleAdapter dressAdapter = this.mDressAdapter;
        com.melrodor.ai.ui.dress.DressUploadActivity.ClickProxy clickProxy = this.mClickProxy;
        if ((dirtyFlags & 0x40L) != 0) {
            // Listener i goes to slot 9 + i, so the tagged controls get source ids 1 to 12 in slot
            // order.
            for (int i = 0; i < 12; i++) ((View) mBindings[9 + i]).setOnClickListener(mCallbacks[i]);
            this.ivModel.setOnClickListener(mCallbacks[12]);
            this.ivDressA.setOnClickListener(mCallbacks[13]);
            this.ivDressB.setOnClickListener(mCallbacks[14]);
            this.ivDressC.setOnClickListener(mCallbacks[15]);
        }
        // A null adapter skips the call and keeps the list's current adapter.
        if ((dirtyFlags & (0x8L | 0x40L)) != 0 && humanAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView7, humanAdapter, false, false);
        }
        if ((dirtyFlags & (0x10L | 0x40L)) != 0 && dressAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.mboundView8, dressAdapter, false, false);
        }
        // Registration runs on every pass, not only on flagged ones, so slot 0 always watches the
        // current view model's human result, or nothing when there is no view model.
        com.norbevex.basal.reform.State<?> list0 = viewModel != null ? viewModel.getHumanResult() : null;
        updateRegistration(0, list0);
        // Example: a human result change sets 0x1, so the next pass resubmits only this list; 0x2
        // is not set, so the second list is left alone.
        if ((dirtyFlags & (0x1L | 0x4L | 0x40L)) != 0) {
            // The state's value is cast to a list; with no state or no view model, null is
            // submitted.
            RecyclerViewbindingAdapter.submitList(this.mboundView7, list0 != null ? (java.util.List<?>) list0.get() : null);
        }
        com.norbevex.basal.reform.State<?> list1 = viewModel != null ? viewModel.getDressResult() : null;
        // Slot 1 follows the dress result in the same way, on every pass.
        updateRegistration(1, list1);
        if ((dirtyFlags & (0x2L | 0x4L | 0x40L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.mboundView8, list1 != null ? (java.util.List<?>) list1.get() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.melrodor.ai.ui.dress.DressUploadActivity.ClickProxy proxy = this.mClickProxy;
        // Clicks before a proxy is set do nothing.
        if (proxy == null) {
            return;
        }
        switch (sourceId) {
            // Source ids 1 to 12 are slots 9 to 20 in order (slot = 8 + id). Ids 13 to 16 are
            // ivModel and ivDressA to ivDressC, and their indexes 0 to 2 match those of the
            // delDress cases 9 to 11.
            case 1: proxy.back(); break;
            case 2: proxy.changeModelType(0); break;
            case 3: proxy.changeModelType(1); break;
            case 4: proxy.lookAllModels(); break;
            case 5: proxy.delModel(); break;
            case 6: proxy.changeDressType(0); break;
            case 7: proxy.changeDressType(1); break;
            case 8: proxy.lookMyDress(); break;
            case 9: proxy.delDress(0); break;
            case 10: proxy.delDress(1); break;
            case 11: proxy.delDress(2); break;
            case 12: proxy.toNext(); break;
            case 13: proxy.uploadModel(); break;
            case 14: proxy.uploadDress(0); break;
            case 15: proxy.uploadDress(1); break;
            case 16: proxy.uploadDress(2); break;
        }
    }
}
