/*
 * Binds the web screen layout, which has no variables or observed fields. mapBindings fills a
 * five-slot array from the root and the four ids in sViewsWithIds, and the constructor hands slots
 * 1 to 4 to the base class. The dirty flags only record that a pass is pending; executeBindings
 * clears them without touching any view.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

public class ActivityGdWebBindingImpl extends ActivityGdWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers are the indexes the array constructor reads: 3 is the back image, 1
        // the status bar, 2 the title and 4 the WebView.
        sparseIntArray.put(R.id.status_bar, 1);
        sparseIntArray.put(R.id.title_text, 2);
        sparseIntArray.put(R.id.back_image, 3);
        sparseIntArray.put(R.id.web_view, 4);
    }

    public ActivityGdWebBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts every variable id and ignores the value, because the layout binds nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Bit 1 only marks a pending pass, since executeBindings has no mask to test.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * localFieldCount 0 matches onFieldChange, which never reports a change.
     */
    public ActivityGdWebBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (View) bindings[1], (TextView) bindings[2], (WebView) bindings[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Schedules the first, empty pass, after which hasPendingBindings returns false.
        invalidateAll();
    }
}
