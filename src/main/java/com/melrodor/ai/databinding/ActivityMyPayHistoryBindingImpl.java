/*
 * Binds the pay history layout to a view model, a refresh listener and a click proxy. Each setter
 * marks one bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * those bits under the object lock and updates only the views whose masks match. The view model's
 * successLoadData observable is registered as local field 0, so its changes come back through
 * onFieldChange and set bit 0x1. A click on the back image goes through a ClickHandler into
 * _internalCallbackOnClick, which reads the click proxy at the moment of the click.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.melrodor.ai.R;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivityMyPayHistoryBindingImpl extends ActivityMyPayHistoryBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.payHistoryText, 4);
        sViewsWithIds.put(R.id.payHistoryList, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // universal value to indicate changes pending
    public long mDirtyFlags = -1L;

    public ActivityMyPayHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, one more than the highest index used (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMyPayHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single case in
        // onFieldChange. The casts depend on the slot layout above: the list comes from slot 5 and
        // the refresh layout from slot 2.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which leaves the
        // tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Marks the binding fully dirty, so the first executeBindings attaches the listener and
        // applies the refresh state.
        invalidateAll();
    }

    /**
     * The dirty bits are 0x1 for a successLoadData change, 0x2 for the view model, 0x4 for the
     * refresh listener, 0x8 for the click proxy and 0x10 for full invalidation. Only 0x10 is set
     * here, but every mask in executeBindings contains it: for example 0x10 & 0x13 and 0x10 & 0x14
     * are both nonzero, so all branches run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, and reads the bits under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by id and returns false for ids this layout does not
     * declare. An object of the wrong type for a known id fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.payHistoryViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.mine.MyPayHistoryViewModel) variable);
        }
        else if (BindingIds.refreshLoadListener == variableId) {
            setRefreshLoadListener((refresh.RefreshLoadListener) variable);
        }
        else if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.mine.MyPayHistoryActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2 and notifies observers of the variable. The views
     * themselves change only when executeBindings runs.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.mine.MyPayHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.payHistoryViewModel);
        super.requestRebind();
    }
    public void setRefreshLoadListener(@Nullable refresh.RefreshLoadListener RefreshLoadListener) {
        this.payHistoryHandler = RefreshLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.refreshLoadListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is set here, but no mask in executeBindings tests it, because the click path reads
     * clickProxy when the click happens.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.mine.MyPayHistoryActivity.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observable slot; any other id returns false, which means no rebind
     * is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSuccessLoadDataChange((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the state property marks bit 0x1. Other property ids return false and leave
     * the flags unchanged.
     */
    public final boolean onSuccessLoadDataChange(com.norbevex.basal.reform.State<java.lang.Boolean> SuccessLoadData, int fieldId) {
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean payHistoryViewModelSuccessLoadDataGe = false;
        com.melrodor.ai.ui.mine.MyPayHistoryViewModel payHistoryViewModel = viewModel;
        ObservableField payHistoryViewModelSuccessLoadData = null;
        refresh.RefreshLoadListener payHistoryHandler = this.payHistoryHandler;
        java.lang.Boolean payHistoryViewModelSuccessLoadDataGet = null;

        // Mask 0x13 covers a successLoadData change, a new view model and full invalidation. With
        // a null view model, or a null value in the field, safeUnbox gives false, so the refresh
        // layout is finished with false.
        if ((dirtyFlags & 0x13L) != 0) {



                if (payHistoryViewModel != null) {
                    // read payHistoryViewModel.successLoadData
                    payHistoryViewModelSuccessLoadData = payHistoryViewModel.getSuccessLoadData();
                }
                // Moves the listener on local field 0 to the current observable, or drops it when
                // the view model or its field is null.
                updateRegistration(0, payHistoryViewModelSuccessLoadData);


                if (payHistoryViewModelSuccessLoadData != null) {
                    // read payHistoryViewModel.successLoadData.get()
                    payHistoryViewModelSuccessLoadDataGet = (java.lang.Boolean) payHistoryViewModelSuccessLoadData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(payHistoryViewModel.successLoadData.get())
                payHistoryViewModelSuccessLoadDataGe = androidx.databinding.ViewDataBinding.safeUnbox(payHistoryViewModelSuccessLoadDataGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation, because mCallback1 is fixed for the life of the
            // binding.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs under mask 0x14, meaning a new refresh listener or full invalidation; a null
            // listener is passed through unchanged.
            SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, payHistoryHandler);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the current success flag to the refresh layout whenever the flag, the view
            // model or the whole binding is invalidated.
            SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, payHistoryViewModelSuccessLoadDataGe);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.melrodor.ai.ui.mine.MyPayHistoryActivity.ClickProxy clickProxy = this.clickProxy;



        // The proxy is read once into a local, so the null check and the call see the same
        // reference. The source id is not checked because only one callback exists; with no proxy
        // the click does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.back();
        }
    }
}
