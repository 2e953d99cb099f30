/*
 * Fills one category row from a WdCategoryBean: its cover goes into the image, and its title and
 * description go into two texts. setCategory and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, and if any are set it
 * reads the bean and writes all three values. The constructor takes four views from mapBindings in
 * a fixed slot order (root layout, cover, title, description) and ends with invalidateAll, so the
 * first pass binds.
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
import com.norbevex.basal.model.WdCategoryBean;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

public class ItemWdCategoryBindingImpl extends ItemWdCategoryBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, all four views are found only through their layout tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descText;

  /**
   * Every bit is set at first, so a pending binding is reported until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  public ItemWdCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemWdCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the cover and slot 2 the title, both passed to the base class; slot 0 and slot 3
    // are kept here as rootLayout and descText.
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2]
        );
    this.cover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descText = (TextView) bindings[3];
    this.descText.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 asks for a full refresh, while setCategory sets 0x1; mask 0x3 in executeBindings
        // reacts to either bit.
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
    // Any id other than item returns false without touching mCategory.
    if (BindingIds.item == variableId) {
      setCategory((WdCategoryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable WdCategoryBean Category) {
    this.mCategory = Category;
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
      // The flags are copied and zeroed inside one lock, so a change made during the pass sets a
      // new bit and is picked up by the next pass.
      mDirtyFlags = 0;
    }
    com.norbevex.basal.model.WdCategoryBean category = mCategory;
    java.lang.String categoryCover = null;
    java.lang.String categoryDesc = null;
    java.lang.String categoryTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null category leaves cover, title and description null, and those nulls are still
        // applied, which clears the row.
        if (category != null) {
            // read category.cover
            categoryCover = category.getCover();
            // read category.title
            categoryTitle = category.getTitle();
            // read category.desc
            categoryDesc = category.getDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The last argument to loadImage is true here; the other rows in this document pass null
        // in that position.
        DataBindUtils.loadImage(this.cover, categoryCover, null, true);
        TextViewBindingAdapter.setText(this.descText, categoryDesc);
        TextViewBindingAdapter.setText(this.title, categoryTitle);
    }
  }
}
