/*
 * Concrete binding for a ConstraintLayout-rooted layout that exposes eight views and evaluates no
 * expressions. Construction maps the view tree into a nine-slot array using the static id table,
 * passes the typed views to the parent and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share a single flag under this object's lock, which moves
 * from set to cleared with no view updates in between.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

public class DialogVipBindingImpl extends DialogVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Eight ids take slots 1 to 8 and the root takes slot 0, which is why mapBindings gets an
    // array size of 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.s0, 1);
    sViewsWithIds.put(R.id.B0, 2);
    sViewsWithIds.put(R.id.a4, 3);
    sViewsWithIds.put(R.id.K1, 4);
    sViewsWithIds.put(R.id.h4, 5);
    sViewsWithIds.put(R.id.l4, 6);
    sViewsWithIds.put(R.id.w4, 7);
    sViewsWithIds.put(R.id.t0, 8);

  }
  /**
   * All bits are set until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the views indexed by the table; the second constructor unpacks them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in out of order: 1, 8, 2, 4, 3, then 5 to 7. For example, id t0 sits in slot 8 and
    // becomes the second argument, while the LinearLayoutCompat comes from slot 4 (id K1). The
    // casts must follow any change to the table.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag that mapBindings used; setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Nonzero means pending; requestRebind then arranges for executeBindings to run.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Returns true from the constructor onward until executeBindings first clears the flag.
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
        // Clears the flag only, so the views keep whatever state the caller gave them.
        mDirtyFlags = 0;
    }
  }
}
