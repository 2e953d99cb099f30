/*
 * Wires four image views to a click proxy so that tapping one calls the proxy's toMenu with that
 * image's index. The constructor looks up the views, creates one click handler per image with ids
 * 1 to 4, and invalidateAll schedules a pass in which executeBindings attaches those handlers.
 * After that, clicks arrive at onClick, which reads mClickProxy at that moment. Nothing is
 * observed, so setClickProxy only records the proxy and no view is updated when it changes.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

import binding.BindingIds;
import callback.ClickHandler;

public class FragmentFuliBindingImpl extends FragmentFuliBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the four views found by resource id to slots 5 to 8 of the bindings array; slots 0
        // to 4 hold the root and the four image views, giving the nine slots requested in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.coverImage, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.menuLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentFuliBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFuliBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none are registered, which is why onFieldChange
        // returns false.
        super(component, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (LinearLayoutCompat) bindings[8]
            , (View) bindings[5]
            , (TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 1);
        mCallback1 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 triggers the listener setup, so this value makes the first pass
                // attach the handlers.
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
            setClickProxy((com.melrodor.ai.ui.quanyi.FuliFragment.ClickProxy) variable);
        }
        else {
            // clickProxy is the only variable this layout accepts; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.quanyi.FuliFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings: the listeners read mClickProxy at click
            // time, so a new proxy takes effect without rebinding any view.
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
            mDirtyFlags = 0;
        }
        // Listeners are set only on an invalidateAll pass, e.g. flags 0x1 from setClickProxy give
        // 0x1 & 0x2 = 0 and nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resulting mapping: image 1 gets the id-1 handler and calls toMenu(0), image 2 id 2
            // toMenu(1), image 3 id 3 toMenu(2), image 4 id 4 toMenu(3).
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each case reads the proxy once into a local so the null check and the call use the same
        // reference; a click with a null proxy, or with an id outside 1 to 4, does nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.melrodor.ai.ui.quanyi.FuliFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.toMenu(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.melrodor.ai.ui.quanyi.FuliFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.toMenu(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.melrodor.ai.ui.quanyi.FuliFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.toMenu(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.melrodor.ai.ui.quanyi.FuliFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.toMenu(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
