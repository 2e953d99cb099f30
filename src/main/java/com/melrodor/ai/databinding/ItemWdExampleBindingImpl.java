/*
 * Fills one example row from a WdExampleBean by putting its cover into the image and its title
 * into the text. setExample and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, and if any are set it reads the bean
 * and updates both views. The constructor gets three views from mapBindings (root layout, cover,
 * title) and finishes with invalidateAll, so the first pass binds.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.WdExampleBean;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ItemWdExampleBindingImpl extends ItemWdExampleBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit is set at first, so hasPendingBindings is true until invalidateAll narrows the value
   * to 0x2 and a pass clears it.
   */
  public long mDirtyFlags = -1L;

  public ItemWdExampleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the cover and 2 the title, matching the casts in the
    // next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemWdExampleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2]
        );
    // Tags are cleared once each view is captured, so the mapping tags do not stay on the views.
    this.cover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full refresh, and setExample adds 0x1; both fall under mask 0x3 in
        // executeBindings.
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
    // Only the item id binds an example; other ids return false.
    if (BindingIds.item == variableId) {
      setExample((WdExampleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExample(@Nullable WdExampleBean Example) {
    this.mExample = Example;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.item);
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
      // Reading and zeroing the flags under one lock means a setExample that runs during the pass
      // schedules another pass rather than being lost.
      mDirtyFlags = 0;
    }
    com.norbevex.basal.model.WdExampleBean example = mExample;
    java.lang.String exampleCover = null;
    java.lang.String exampleTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null example both strings stay null and are still written, so the cover and title
        // are cleared.
        if (example != null) {
            // read example.cover
            exampleCover = example.getCover();
            // read example.title
            exampleTitle = example.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DataBindUtils.loadImage(this.cover, exampleCover, null, null);
        TextViewBindingAdapter.setText(this.title, exampleTitle);
    }
  }
}
