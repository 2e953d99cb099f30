/*
 * Concrete binding for this screen with no variables or expressions: it maps five views from the
 * inflated layout, gives four to the parent and keeps the root itself. Its dirty flag only records
 * whether a pass is pending, so executeBindings just clears it.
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

public class ActivityWxLjjResultBindingImpl extends ActivityWxLjjResultBinding {

    //@formatter:off
    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Views with IDs
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0, the root, is absent here because
        // its layout marker tag finds it.
        viewsWithIds.put(R.id.f3, 1);
        viewsWithIds.put(R.id.C6, 2);
        viewsWithIds.put(R.id.e0, 3);
        viewsWithIds.put(R.id.E7, 4);
    }

    // General

    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    // Constructor

    public ActivityWxLjjResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public ActivityWxLjjResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields; slots go to the parent in the order 3, 1, 2,
        // 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (WebView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binding Methods

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only clears the flags, which turns hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x1, the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value is discarded.
        return true;
    }
}
