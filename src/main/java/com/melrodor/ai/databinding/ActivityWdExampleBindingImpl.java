/*
 * Concrete binding for the WdExample layout that only locates views. The six views come from
 * layout ids in slots 1 to 6, the root comes from slot 0, and nothing is ever bound to them.
 * executeBindings only clears the dirty flag, setVariable accepts every id, and onFieldChange
 * reports no change.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.melrodor.ai.utils.SampleCoverVideo;

public class ActivityWdExampleBindingImpl extends ActivityWdExampleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id, in slots 1 to 6.
        sViewsWithIds.put(R.id.f3, 1);
        sViewsWithIds.put(R.id.C6, 2);
        sViewsWithIds.put(R.id.e0, 3);
        sViewsWithIds.put(R.id.u, 4);
        sViewsWithIds.put(R.id.Y, 5);
        sViewsWithIds.put(R.id.E6, 6);
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityWdExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id views after it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWdExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (SampleCoverVideo) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Only the root had a tag to clear.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, which only keeps hasPendingBindings true until the empty pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id, null or not, and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
