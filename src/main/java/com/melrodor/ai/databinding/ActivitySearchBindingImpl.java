/*
 * Binds the search layout to a search view model and a click proxy. Each setter marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under lock, reads
 * the view model's searchLoaded and noData observables and uses them to show or hide the history
 * area, the no-data text and the result list. The two observables are registered as local fields 0
 * and 1, so their changes come back through onFieldChange. Clicks on the back image and the
 * clear-history icon go through ClickHandlers to the proxy.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.melrodor.ai.R;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 come from these ids; slots 0 to 6 are the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 7);
        sViewsWithIds.put(R.id.searchInput, 8);
        sViewsWithIds.put(R.id.cancelText, 9);
        sViewsWithIds.put(R.id.historyFlow, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // universal value to indicate changes pending
    public long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one more than the highest index used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange. emptyView is taken
        // from slot 7 (the topView id) and cancelText from slot 9.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[8]
            , (com.norbevex.basal.widget.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.clearHistoryIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // Id 1 belongs to the back image and id 2 to the clear-history icon; both listeners are
        // attached in executeBindings under bit 0x10.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * The dirty bits are 0x1 for searchLoaded, 0x2 for noData, 0x4 for the click proxy, 0x8 for
     * the view model and 0x10 for full invalidation. Only 0x10 is set here, and it appears in
     * every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Routes the click proxy and view model ids to their setters and returns false for any other
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.search.SearchActivity.ClickProxy) variable);
        }
        else if (BindingIds.searchViewModel == variableId) {
            setViewModel((com.melrodor.ai.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in both mask 0x1b and mask 0x19, so a new view model refreshes every visibility.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.searchViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask, because the click cases read mClickProxy when the click happens.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.search.SearchActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    /**
     * Slot 0 is searchLoaded and slot 1 is noData; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchLoadedChange((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNoDataChange((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchLoadedChange(com.norbevex.basal.reform.State<java.lang.Boolean> SearchLoaded, int fieldId) {
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change of the state property marks bit 0x2, which triggers the list and empty-text
     * visibility but not the history views.
     */
    public final boolean onNoDataChange(com.norbevex.basal.reform.State<java.lang.Boolean> NoData, int fieldId) {
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so updates made during this pass go
        // to the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField searchViewModelNoData = null;
        ObservableField searchViewModelSearchLoaded = null;
        java.lang.Boolean searchViewModelSearchLoadedGet = null;
        boolean searchViewModelSearchLoadedGe = false;
        com.melrodor.ai.ui.search.SearchViewModel searchViewModel = mViewModel;
        java.lang.Boolean searchViewModelNoDataGet = null;
        boolean searchViewModelSearchLoadedStateGetEncy = false;
        boolean searchViewModelNoDataGe = false;

        // Mask 0x1b covers either observable, a new view model and full invalidation. A null view
        // model leaves both fields null, and both unbox to false.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.searchLoaded
                    searchViewModelSearchLoaded = searchViewModel.getSearchLoaded();
                    // read searchViewModel.noData
                    searchViewModelNoData = searchViewModel.getNoData();
                }
                // Moves the listeners on slots 0 and 1 to the current observables, or clears them
                // when there are none.
                updateRegistration(0, searchViewModelSearchLoaded);
                updateRegistration(1, searchViewModelNoData);


                if (searchViewModelSearchLoaded != null) {
                    // read searchViewModel.searchLoaded.get()
                    searchViewModelSearchLoadedGet = (java.lang.Boolean) searchViewModelSearchLoaded.get();
                }


                if (searchViewModelNoData != null) {
                    // read searchViewModel.noData.get()
                    searchViewModelNoDataGet = (java.lang.Boolean) searchViewModelNoData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.searchLoaded.get())
                searchViewModelSearchLoadedGe = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelSearchLoadedGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.noData.get())
                searchViewModelNoDataGe = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelNoDataGet);
                // Marks the branch taken in the local copy only: 0x100 when searchLoaded is true
                // and 0x80 when false, then 0x40 or 0x20 for noData. resultListVisible below
                // checks 0x100.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(searchViewModelSearchLoadedGe) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(searchViewModelNoDataGe) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // Mask 0x19 leaves out 0x2, so a change to noData alone does not recompute the
                // negated searchLoaded value that drives the history views.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.searchLoaded.get())
                    searchViewModelSearchLoadedStateGetEncy = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!searchViewModelSearchLoadedGe));
                }
        }
        // Nonzero only when one of the 0x1b bits is set. For example: loaded true and noData false
        // sets 0x100, which hides the empty text and shows the list; loaded true and noData true
        // shows the empty text and hides the list; loaded false hides both.
        long searchStateFlags = 0x1bL & dirtyFlags;
        // noData && searchLoaded
        boolean noDataVisible = searchStateFlags != 0 && searchViewModelNoDataGe ? searchViewModelSearchLoadedGe : false;
        // searchLoaded && !noData
        boolean resultListVisible = searchStateFlags != 0 && searchViewModelSearchLoadedGe ? (0x100L & dirtyFlags) != 0 ? !searchViewModelNoDataGe : false : false;
        // The clear icon, mboundView2 and mboundView4 are visible only while no search result has
        // loaded, so the history area and the results never show together.
        if ((dirtyFlags & 0x19L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.clearHistoryIcon, searchViewModelSearchLoadedStateGetEncy);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView2, searchViewModelSearchLoadedStateGetEncy);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView4, searchViewModelSearchLoadedStateGetEncy);
        }
        // Both listeners are fixed objects, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clearHistoryIcon.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Uses the same 0x1b mask that produced the two visibility values.
        if (searchStateFlags != 0) {

            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView6, noDataVisible);
            com.norbevex.basal.utils.DataBindUtils.visible(this.resultList, resultListVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id chooses the action; ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.melrodor.ai.ui.search.SearchActivity.ClickProxy clickProxy = mClickProxy;



                // The proxy is read once into a local; with no proxy, clearing history does
                // nothing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.removeHistory();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.melrodor.ai.ui.search.SearchActivity.ClickProxy clickProxy = mClickProxy;



                // The same single read and null check, here for the back action.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
        }
    }
}
