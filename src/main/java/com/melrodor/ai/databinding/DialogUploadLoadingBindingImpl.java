/*
 * Concrete binding for a ConstraintLayout-rooted layout holding an animation view and two
 * TextViews; it evaluates no expressions. The constructor maps the view tree into a four-slot
 * array via the static id table, hands the typed views to the parent and marks itself dirty. The
 * only state is one dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears under this object's lock.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;

public class DialogUploadLoadingBindingImpl extends DialogUploadLoadingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root sits in slot 0 and these ids take slots 1 to 3, matching the array size of 4 passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.o4, 1);
    sViewsWithIds.put(R.id.S0, 2);
    sViewsWithIds.put(R.id.E4, 3);

  }
  /**
   * Every bit is set until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogUploadLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogUploadLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (id S0) becomes lottieView, slot 1 (id o4) becomes textView1, and slot 3 (id E4)
    // becomes textView2. The casts must change if the id table does.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first rebind once the views are wired.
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
        // Nonzero means executeBindings has not yet run since the last invalidateAll.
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
        // Resets the flag only; no view is updated.
        mDirtyFlags = 0;
    }
  }
}
