/*
 * Binds a result screen layout and routes three click actions to a ClickProxy supplied at runtime.
 * The array constructor casts the views found by mapBindings, builds one ClickHandler per action
 * with a numeric source id, and requests a first pass. executeBindings attaches those listeners
 * only on a full invalidation. setClickProxy just swaps the proxy, which _internalCallbackOnClick
 * reads at click time, so a new proxy takes effect without reattaching listeners. mDirtyFlags is
 * shared between the setters and the rebinding pass and is guarded by synchronizing on the
 * binding.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;
import callback.ClickHandler;

public class ActivityToolResultBindingImpl extends ActivityToolResultBinding implements ClickHandler.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not in this map; mapBindings fills them from the views' layout tags.
        // With slot 0 as the root, that gives the 11 slots requested.
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.resultVideoPlayer, 7);
        sViewsWithIds.put(R.id.ivPreview, 8);
        sViewsWithIds.put(R.id.tvLeft, 9);
        sViewsWithIds.put(R.id.tvRight, 10);
    }
    /**
     * Bit 0x1 marks a new click proxy and bit 0x2 a full invalidation. The initial -1 keeps the
     * binding pending until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener savePicListener;
    @Nullable
    public final android.view.View.OnClickListener feedbackListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;

    public ActivityToolResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityToolResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (com.melrodor.ai.utils.SampleCoverVideo) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.saveButton.setTag(null);
        this.feedbackButton.setTag(null);
        setRootTag(root);
        // listeners
        this.savePicListener = new ClickHandler(this, 3);
        this.feedbackListener = new ClickHandler(this, 1);
        this.backListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only the full-invalidation bit that
                // executeBindings checks.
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
        if (BindingIds.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.tools.ToolResultActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.tools.ToolResultActivity.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // executeBindings does not test this bit. The installed listeners read the proxy field
            // when clicked, so a swap needs no re-attachment.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a flag set by another thread during this pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches listeners. For example, after setClickProxy alone
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.backListener);
            this.saveButton.setOnClickListener(this.savePicListener);
            this.feedbackButton.setOnClickListener(this.feedbackListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrodor.ai.ui.tools.ToolResultActivity.ClickProxy clickProxy = this.clickProxy;
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);

        // A null proxy makes every click a no-op, and an unknown sourceId matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.feedback();
                }
                break;
            }
            case 2: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            case 3: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.savePic();
                }
                break;
            }
        }
    }
}
