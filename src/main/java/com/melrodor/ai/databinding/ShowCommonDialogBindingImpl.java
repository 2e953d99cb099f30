/*
 * Builds the common dialog binding by finding its views by id through sViewsWithIds and handing
 * them to the base class. The dialog has no variables, so executeBindings only resets mDirtyFlags
 * and no view content is written here.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melrodor.ai.R;

public class ShowCommonDialogBindingImpl extends ShowCommonDialogBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a slot: message 1, negative 2, title 3, positive 4, and slot 0 is the root
    // found by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_text, 1);
    sViewsWithIds.put(R.id.negative_button, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.positive_button, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ShowCommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ShowCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the texts as positive, negative, title, message, which is slots
    // 4, 2, 3, 1 in that order.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]
        , (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because a full invalidate is the only change this binding tracks.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The pending state is cleared under the lock, but nothing is read or written to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
