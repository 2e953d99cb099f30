/*
 * Concrete binding for the WdCategoryDetails layout. It pulls seven views from the inflated root,
 * and its only work at bind time is to attach two click listeners that forward to the ClickProxy.
 * Bit 0x1 in mDirtyFlags marks a new click proxy and 0x2 a full refresh; only 0x2 leads to work in
 * executeBindings. No observable fields are tracked, so onFieldChange always returns false.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.R;
import com.melrodor.ai.ui.wd.WdCategoryDetailsActivity;
import com.melrodor.ai.utils.SampleCoverVideo;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivityWdCategoryDetailsBindingImpl extends ActivityWdCategoryDetailsBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views fill slots 3 to 6; slots 0 to 2 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f3, 3);
        sViewsWithIds.put(R.id.Y, 4);
        sViewsWithIds.put(R.id.S2, 5);
        sViewsWithIds.put(R.id.C6, 6);
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // OnClickListener callbacks
    @Nullable
    public final View.OnClickListener nextCallback;
    @Nullable
    public final View.OnClickListener backCallback;

    /**
     * Seven slots: 0 to 2 are tagged views and 3 to 6 are found by id.
     */
    public ActivityWdCategoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWdCategoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (SampleCoverVideo) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Only the three tagged views have their tags cleared.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextText.setTag(null);
        setRootTag(root);
        // listeners
        nextCallback = new ClickHandler(this, 1);
        backCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the one bit that executeBindings acts on.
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
        // Only clickProxy is accepted; any other id returns false.
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((WdCategoryDetailsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable WdCategoryDetailsActivity.ClickProxy ClickProxy) {
        // Bit 0x1 makes hasPendingBindings true, but executeBindings does nothing for it, because
        // the proxy is read when a click happens.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that lands during the
            // pass gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a full refresh, so setting a new proxy does not
        // re-attach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.coverImage.setOnClickListener(backCallback);
            this.nextText.setOnClickListener(nextCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        WdCategoryDetailsActivity.ClickProxy clickProxy = mClickProxy;

        // With no proxy, every click is ignored, whatever its id.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            // Id 1 comes from nextCallback on nextText, and id 2 from backCallback on coverImage.
            switch(sourceId) {
                case 1: {
                    clickProxy.toNext();
                    break;
                }
                case 2: {
                    clickProxy.back();
                    break;
                }
            }
        }
    }

}
