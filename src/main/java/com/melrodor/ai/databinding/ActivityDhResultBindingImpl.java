/*
 * Binds the layout used by DhResultActivity. It maps the inflated views into fields, wires the
 * back image and the save-video text to click listeners, and forwards each click to the activity's
 * ClickProxy. The constructor fills a ten-slot array with mapBindings and passes the id-matched
 * views to the base class. It then creates the two ClickHandler listeners and calls invalidateAll,
 * which sets dirty bit 0x2 and schedules executeBindings. executeBindings attaches the listeners
 * on that full pass. Because onClick reads clickProxy when the click happens, setting the proxy
 * later does not require the listeners to be rebound.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.melrodor.ai.ui.dh.DhResultActivity;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivityDhResultBindingImpl extends ActivityDhResultBinding
        implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 9 of the bindings array; slots 0 to 2 (root, back image,
     * save-video text) are not looked up by id here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.maskView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.infoText, 5);
        sViewsWithIds.put(R.id.actionLayout, 6);
        sViewsWithIds.put(R.id.coverVideo, 7);
        sViewsWithIds.put(R.id.tipText, 8);
        sViewsWithIds.put(R.id.descriptionText, 9);
    }
    
    /**
     * Bit 0x1 marks a new clickProxy and bit 0x2 a full invalidation; the -1 start value never
     * survives the constructor, because invalidateAll assigns 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityDhResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the indexes read by the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityDhResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observable fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.melrodor.ai.utils.SampleCoverVideo) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views during mapping once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.saveVideoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though that bit causes no
            // view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell that the variable does
        // not belong to this layout.
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((DhResultActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable DhResultActivity.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind this requests changes no
            // view; clicks still pick up the new proxy because onClick reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so bits set while binding runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, from the constructor or
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(this.mCallback1);
            this.saveVideoText.setOnClickListener(this.mCallback2);
        }
    }

    // callback impls

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // With a null clickProxy, both cases do nothing and the click is dropped.
        switch (sourceId) {
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DhResultActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                DhResultActivity.ClickProxy clickProxy = this.clickProxy;
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.saveVideo();
                }
                break;
            }
        }
    }
}
