/*
 * Binds the sample details layout to a video view model and a click proxy. Each setter marks one
 * bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under lock,
 * reads the view model's type observable and chooses the save button text from it. The type
 * observable is registered as local field 0, so its changes reach onTypeChange and set bit 0x1.
 * Two ClickHandlers, with ids 1 and 2, send clicks on the back image and the save button to the
 * proxy's back and saveVideo.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.melrodor.ai.R;
import com.melrodor.ai.ui.chan.ChanVideoViewModel;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivitySampleDetailsBindingImpl extends ActivitySampleDetailsBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from these ids; slots 0 to 2 are the views that carry bindings.
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // universal value to indicate changes pending
    public long mDirtyFlags = -1L;

    public ActivitySampleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySampleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case in onFieldChange. The player comes
        // from slot 4, overlayView from slot 3 (the topView id) and saveButton from slot 2.
        super(bindingComponent, root, 1
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Ids 1 and 2 select the case in _internalCallbackOnClick, so swapping them would swap the
        // back and save actions.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * The dirty bits are 0x1 for a type change, 0x2 for the click proxy, 0x4 for the view model
     * and 0x8 for full invalidation. Only 0x8 is set here, and every mask in executeBindings
     * contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setClickProxy((com.melrodor.ai.ui.chan.SampleDetailsActivity.ClickProxy) variable);
        }
        else if (BindingIds.chanVideoViewModel == variableId) {
            setViewModel((ChanVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of mask 0xd, so a new view model makes executeBindings read type again and
     * re-register it.
     */
    public void setViewModel(@Nullable ChanVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.chanVideoViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask, because the click cases read mClickProxy when the click happens.
     */
    public void setClickProxy(@Nullable com.melrodor.ai.ui.chan.SampleDetailsActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTypeChange((com.norbevex.basal.reform.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the state property marks bit 0x1; other property ids return false.
     */
    public final boolean onTypeChange(com.norbevex.basal.reform.State<java.lang.Integer> Type, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so changes made during this pass
        // wait for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField chanVideoViewModelType = null;
        com.melrodor.ai.ui.chan.ChanVideoViewModel chanVideoViewModel = mViewModel;
        int androidDataBindingUtilSafeUnboxViewModelTypeGet = 0;
        java.lang.Integer chanVideoViewModelTypeGet = null;
        java.lang.String androidDataBindingUtilSafeUnboxViewModelTypeGet0 = null;
        boolean androidDataBindingUtilSafeUnboxViewModelTypeGetIntE0 = false;

        // Mask 0xd is 0x1 | 0x4 | 0x8. A null view model or a null type unboxes to 0 and selects
        // the first label; a type of 1 selects the second.
        if ((dirtyFlags & 0xdL) != 0) {



                if (chanVideoViewModel != null) {
                    // read chanVideoViewModel.type
                    chanVideoViewModelType = chanVideoViewModel.getType();
                }
                // Moves the listener on local field 0 to the current type observable, or clears it
                // when there is none.
                updateRegistration(0, chanVideoViewModelType);


                if (chanVideoViewModelType != null) {
                    // read chanVideoViewModel.type.get()
                    chanVideoViewModelTypeGet = (java.lang.Integer) chanVideoViewModelType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(chanVideoViewModel.type.get())
                androidDataBindingUtilSafeUnboxViewModelTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(chanVideoViewModelTypeGet);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(chanVideoViewModel.type.get())) == (0)
                androidDataBindingUtilSafeUnboxViewModelTypeGetIntE0 = (androidDataBindingUtilSafeUnboxViewModelTypeGet) == (0);
            // Records the chosen branch as 0x20 when type is 0 and as 0x10 otherwise; these bits
            // exist only in the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidDataBindingUtilSafeUnboxViewModelTypeGetIntE0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(chanVideoViewModel.type.get()) == 0) ? "创作同款" : "保存视频"
                androidDataBindingUtilSafeUnboxViewModelTypeGet0 = androidDataBindingUtilSafeUnboxViewModelTypeGetIntE0 ? "创作同款" : "保存视频";
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // Both listeners are set only on full invalidation, because the handler objects never
            // change.
            this.saveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the read, so the text always follows the latest
            // type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, androidDataBindingUtilSafeUnboxViewModelTypeGet0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id chooses the action; ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.melrodor.ai.ui.chan.SampleDetailsActivity.ClickProxy clickProxy = mClickProxy;



                // The proxy is read into a local so the null check and the call use one reference;
                // without a proxy the back click is ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.melrodor.ai.ui.chan.SampleDetailsActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Same local read and null check as the back case, applied here to saving.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.saveVideo();
                }
                break;
            }
        }
    }
}
