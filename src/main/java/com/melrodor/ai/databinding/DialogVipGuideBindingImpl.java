/*
 * Concrete binding for a layout whose root is a LinearLayoutCompat; it holds two ImageViews and
 * evaluates no expressions. The constructor maps the tree into a three-slot array, passes both
 * images to the parent and marks itself dirty. A single dirty flag guarded by this object's lock
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

public class DialogVipGuideBindingImpl extends DialogVipGuideBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and these ids take slots 1 and 2, giving the array size of 3 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.t0, 1);
    sViewsWithIds.put(R.id.z0, 2);

  }
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public DialogVipGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings resolves the two ids below root into the array the second constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DialogVipGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot order matches argument order: id t0 becomes imageView1 and id z0 becomes
    // imageView2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // The root is cast to LinearLayoutCompat, unlike the ConstraintLayout roots of the other
    // bindings; the layout's root element must keep that type.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets a nonzero flag that hasPendingBindings reports until the rebind runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag to 0; no view is touched.
        mDirtyFlags = 0;
    }
  }
}
