/*
 * Concrete binding for a three-view layout under a ConstraintLayout root; it evaluates no
 * expressions. The constructor maps the view tree into a four-slot array using the static id
 * table, gives the views to the parent and marks itself dirty. invalidateAll, hasPendingBindings
 * and executeBindings share one flag guarded by this object's lock: set, then read, then cleared.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

public class DialogImageShowBindingImpl extends DialogImageShowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids fill slots 1 to 3, and slot 0 holds the root, which is why mapBindings is given an array
    // size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l7, 1);
    sViewsWithIds.put(R.id.m0, 2);
    sViewsWithIds.put(R.id.h, 3);

  }
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogImageShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns the views indexed by the table above; the second
    // constructor consumes that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogImageShowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in reverse: slot 3 (id h) becomes textView, slot 2 (id m0) becomes
    // imageView, and slot 1 (id l7) becomes videoView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.VideoView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the tag that mapBindings used to find the root; the next line stores this binding on
    // root instead.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // A nonzero value is what hasPendingBindings reports; requestRebind then arranges for
        // executeBindings to run.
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
        // Only resets the flag to 0, so hasPendingBindings returns false until invalidateAll runs
        // again.
        mDirtyFlags = 0;
    }
  }
}
