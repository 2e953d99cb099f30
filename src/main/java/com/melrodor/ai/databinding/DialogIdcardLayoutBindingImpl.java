/*
 * Concrete binding for a layout whose root is a ConstraintLayout; it exposes that layout's views
 * but evaluates no expressions. Construction runs mapBindings over the view tree, which fills a
 * nine-slot array using the id table from the static block. It then passes the typed views to the
 * parent constructor and marks the binding dirty. The dirty flag is the only state: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

public class DialogIdcardLayoutBindingImpl extends DialogIdcardLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The root takes slot 0, so these eight
    // ids fill slots 1 to 8, which matches the array size of 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.u0, 1);
    sViewsWithIds.put(R.id.D4, 2);
    sViewsWithIds.put(R.id.K, 3);
    sViewsWithIds.put(R.id.J, 4);
    sViewsWithIds.put(R.id.L, 5);
    sViewsWithIds.put(R.id.p4, 6);
    sViewsWithIds.put(R.id.m4, 7);
    sViewsWithIds.put(R.id.m3, 8);

  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogIdcardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogIdcardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order is not argument order: slots 4, 3 and 5 go in as the three EditTexts, and slot 1
    // goes in as the ImageView. For example, the view with id J (slot 4) becomes the first
    // EditText argument. Any change to the id table must keep these casts in step.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read from the root; setRootTag then records this binding on
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Any nonzero flag counts as pending. After executeBindings the flag stays 0 until the
        // next invalidateAll.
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
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use; no
        // view is changed here.
        mDirtyFlags = 0;
    }
  }
}
