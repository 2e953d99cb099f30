/*
 * Keeps a pull-to-refresh list in step with its view model. Each input owns one bit in
 * mDirtyFlags: three observed fields (no-more-data flag, item list, load-finished flag) and three
 * variables (view model, adapter, refresh listener). Setters and field-change callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * re-reads only the inputs whose bits are set, and re-registers the observed fields. It then
 * pushes the values to the SmartRefreshLayout and RecyclerView through static binding adapters.
 * Bit 0x40 means a full refresh and is part of every mask.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.R;
import com.melrodor.ai.adapter.AiDressListAdapter;
import com.melrodor.ai.ui.dress.AiDressViewModel;
import com.norbevex.basal.model.DressExampleBean;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentAiDressBindingImpl extends FragmentAiDressBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array that mapBindings fills: textView2 to 3, line to 4,
    // include_panel to 5, include_layout to 6. The casts in the constructor depend on these slot
    // numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.include_panel, 5);
    sViewsWithIds.put(R.id.include_layout, 6);
  }

  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  @NonNull
  public final SmartRefreshLayout mboundView1;

  @NonNull
  public final RecyclerView mboundView2;

  // variables
  public long mDirtyFlags = -1L;

  /**
   * Used at inflation. mapBindings walks the view tree into a 7-slot array, using slots 0 to 2 for
   * the tagged bound views and 3 to 6 for the id views listed above.
   */
  public FragmentAiDressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentAiDressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed fields and must match slot ids 0 to 2 in updateRegistration
    // and onFieldChange. Through the id table, include_panel becomes imageView, textView2 becomes
    // constraintLayout, line becomes contentView and include_layout becomes titleView.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces every bit with 0x40, which every mask in executeBindings contains, so the next pass
   * re-reads and rebinds everything. The field starts at -1L, with all bits set, which has the
   * same effect before this method first runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Returns true from any setter or field change until executeBindings zeroes the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes a variable id to its typed setter. It returns false for ids this layout does not
   * declare, so the caller can tell the value was ignored. A value of the wrong type fails its
   * cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.aiDressViewModel == variableId) {
      setAiDressViewModel((com.melrodor.ai.ui.dress.AiDressViewModel) variable);
    }
    else if (BindingIds.aiDressListAdapter == variableId) {
      setAiDressListAdapter((com.melrodor.ai.adapter.AiDressListAdapter) variable);
    }
    else if (BindingIds.refreshHandler == variableId) {
      setRefreshHandler((RefreshLoadListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x8 is in all three field masks (0x49, 0x4a, 0x4c), so a new model makes all three fields
   * be re-read and re-registered. With a null model the pass binds false, false and a null list.
   */
  public void setAiDressViewModel(@Nullable AiDressViewModel aiDressViewModel) {
    this.aiDressViewModel = aiDressViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.aiDressViewModel);
    super.requestRebind();
  }
  /**
   * Bit 0x10 feeds only mask 0x50, so a new adapter reruns setAdapter and nothing else.
   */
  public void setAiDressListAdapter(@Nullable AiDressListAdapter aiDressListAdapter) {
    this.aiDressListAdapter = aiDressListAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.aiDressListAdapter);
    super.requestRebind();
  }
  /**
   * Bit 0x20 feeds only mask 0x60, so a new listener reruns bindRefreshLoadListener alone.
   */
  public void setRefreshHandler(@Nullable RefreshLoadListener refreshHandler) {
    this.refreshHandler = refreshHandler;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.refreshHandler);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateRegistration: 0 is no-more-data, 1 is the list, 2 is
   * load-finished. Any other slot returns false, meaning nothing was dirtied.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAiDressViewModelNoMoreData((State<Boolean>) object, fieldId);
      case 1 :
        return onChangeAiDressViewModelSubmit((State<ArrayList<DressExampleBean>>) object, fieldId);
      case 2 :
        return onChangeAiDressViewModelSuccessLoadData((State<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAiDressViewModelNoMoreData(State<Boolean> AiDressViewModelNoMoreData, int fieldId) {
    // Only a whole-object change (BindingIds._all) marks the field dirty. A change reported for a single
    // property id returns false and causes no rebind.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Follows the same rule as the no-more-data handler. Bit 0x2 matches only mask 0x4a, so a list
   * change reruns submitList without touching the refresh layout.
   */
  public final boolean onChangeAiDressViewModelSubmit(State<ArrayList<DressExampleBean>> AiDressViewModelSubmit, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 matches only mask 0x4c, so this change reruns finishRefreshLoadMore alone.
   */
  public final boolean onChangeAiDressViewModelSuccessLoadData(State<Boolean> AiDressViewModelSuccessLoadData, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Snapshots the flags and zeroes them inside the lock. A change that arrives mid-pass then sets
   * fresh bits and triggers another pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean aiDressViewModelNoMoreDataGet = false;
    java.util.ArrayList<com.norbevex.basal.model.DressExampleBean> aiDressViewModelSubmitGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> aiDressViewModelNoMoreData = null;
    com.melrodor.ai.ui.dress.AiDressViewModel aiDressViewModel = this.aiDressViewModel;
    boolean aiDressViewModelSuccessLoadDataGet1 = false;
    androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.DressExampleBean>> aiDressViewModelSubmit = null;
    androidx.databinding.ObservableField<java.lang.Boolean> aiDressViewModelSuccessLoadData = null;
    com.melrodor.ai.adapter.AiDressListAdapter aiDressListAdapter = this.aiDressListAdapter;
    RefreshLoadListener refreshHandler = this.refreshHandler;

    // Example: after setAiDressViewModel the flags are 0x8, and 0x8 & 0x49 = 0x8, so this block
    // runs. After only setAiDressListAdapter the flags are 0x10, and 0x10 & 0x49 = 0, so the block
    // is skipped.
    if ((dirtyFlags & 0x49L) != 0) {


      if (aiDressViewModel != null) {
        // read aiDressViewModel.noMoreData
        aiDressViewModelNoMoreData = aiDressViewModel.getNoMoreData();
      }
      // Points slot 0 at the field the model now holds, so later changes to it arrive in
      // onFieldChange with localFieldId 0. With no model the slot gets null.
      updateRegistration(0, aiDressViewModelNoMoreData);


      if ((dirtyFlags & 0x49L) != 0) {
        if (aiDressViewModelNoMoreData != null) {
          // read aiDressViewModel.noMoreData.get()
          aiDressViewModelNoMoreDataGet = ViewDataBinding.safeUnbox(aiDressViewModelNoMoreData.get());
        }
      }
    }
    if ((dirtyFlags & 0x4aL) != 0) {


      if (aiDressViewModel != null) {
        // read aiDressViewModel.submit
        aiDressViewModelSubmit = aiDressViewModel.getSubmit();
      }
      updateRegistration(1, aiDressViewModelSubmit);


      if ((dirtyFlags & 0x4aL) != 0) {
        if (aiDressViewModelSubmit != null) {
          // read aiDressViewModel.submit.get()
          aiDressViewModelSubmitGet = aiDressViewModelSubmit.get();
        }
      }
    }
    if ((dirtyFlags & 0x4cL) != 0) {


      if (aiDressViewModel != null) {
        // read aiDressViewModel.successLoadData
        aiDressViewModelSuccessLoadData = aiDressViewModel.getSuccessLoadData();
      }
      updateRegistration(2, aiDressViewModelSuccessLoadData);


      if ((dirtyFlags & 0x4cL) != 0) {
        if (aiDressViewModelSuccessLoadData != null) {
          // read aiDressViewModel.successLoadData.get()
          aiDressViewModelSuccessLoadDataGet1 = ViewDataBinding.safeUnbox(aiDressViewModelSuccessLoadData.get());
        }
      }
    }
    if ((dirtyFlags & 0x49L) != 0) {

      com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, aiDressViewModelNoMoreDataGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Also runs on the initial 0x40 pass, so if no listener was set, null is passed through.
      com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshHandler);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

      com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, aiDressViewModelSuccessLoadDataGet1);
    }
    if ((dirtyFlags & 0x4aL) != 0) {

      com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, aiDressViewModelSubmitGet);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.mboundView2, aiDressListAdapter, false, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): aiDressViewModel.noMoreData
      flag 1 (0x2L): aiDressViewModel.submit
      flag 2 (0x4L): aiDressViewModel.successLoadData
      flag 3 (0x8L): aiDressViewModel
      flag 4 (0x10L): aiDressListAdapter
      flag 5 (0x20L): refreshHandler
      flag 6 (0x40L): null
    flag mapping end*/
}
