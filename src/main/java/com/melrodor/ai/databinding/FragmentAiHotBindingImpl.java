/*
 * Keeps a pull-to-refresh list in step with its view model. Two observed fields (a result list and
 * a load-finished flag) and three variables (refresh listener, adapter, view model) each own a bit
 * in mDirtyFlags. Setters and onFieldChange only set bits and request a rebind. executeBindings
 * snapshots and clears the bits, re-reads and re-registers the affected fields, and calls the
 * SmartRefreshLayout and RecyclerView binding adapters. Bit 0x20 is the full-refresh bit here.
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

import com.melrodor.ai.adapter.AiHotListAdapter;
import com.melrodor.ai.ui.creation.AiHotViewModel;
import com.norbevex.basal.model.AiHotBean;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentAiHotBindingImpl extends FragmentAiHotBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id. mapBindings fills only three tagged slots, 0 to 2, which the
   * constructor casts to the root, the refresh layout and the list.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  @NonNull
  public final SmartRefreshLayout mboundView1;

  @NonNull
  public final RecyclerView mboundView2;

  // variables
  public long mDirtyFlags = -1L;

  public FragmentAiHotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentAiHotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed fields: slot 0 holds the result list and slot 1 the
    // load-finished flag.
    super(bindingComponent, root, 2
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
   * Bit 0x20 is in all four masks (0x31, 0x32, 0x24, 0x28), so the next pass rebinds everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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

  /**
   * Returns false for any id not declared by this layout. A value of the wrong type fails its
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.refreshHandler == variableId) {
      setRefreshHandler((RefreshLoadListener) variable);
    }
    else if (BindingIds.aiHotListAdapter == variableId) {
      setAiHotListAdapter((com.melrodor.ai.adapter.AiHotListAdapter) variable);
    }
    else if (BindingIds.aiHotViewModel == variableId) {
      setAiHotViewModel((com.melrodor.ai.ui.creation.AiHotViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x4 reaches only mask 0x24, which runs bindRefreshLoadListener.
   */
  public void setRefreshHandler(@Nullable RefreshLoadListener refreshHandler) {
    this.refreshHandler = refreshHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.refreshHandler);
    super.requestRebind();
  }
  /**
   * Bit 0x8 reaches only mask 0x28, which runs setAdapter.
   */
  public void setAiHotListAdapter(@Nullable AiHotListAdapter aiHotListAdapter) {
    this.aiHotListAdapter = aiHotListAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.aiHotListAdapter);
    super.requestRebind();
  }
  /**
   * Bit 0x10 is in both 0x31 and 0x32, so a new model re-reads and re-registers both fields. With
   * a null model the list binds as null and the flag as false.
   */
  public void setAiHotViewModel(@Nullable AiHotViewModel aiHotViewModel) {
    this.aiHotViewModel = aiHotViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.aiHotViewModel);
    super.requestRebind();
  }

  /**
   * The slot numbers match the updateRegistration calls in executeBindings. An unknown slot
   * returns false and causes no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAiHotViewModelAiHotResult((State<ArrayList<AiHotBean>>) object, fieldId);
      case 1 :
        return onChangeAiHotViewModelSuccessLoadData((State<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAiHotViewModelAiHotResult(State<ArrayList<AiHotBean>> AiHotViewModelAiHotResult, int fieldId) {
    // Only a whole-object change (BindingIds._all) marks the field dirty. Single-property ids return
    // false.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which only mask 0x32 contains, so only finishRefreshLoadMore reruns.
   */
  public final boolean onChangeAiHotViewModelSuccessLoadData(State<Boolean> AiHotViewModelSuccessLoadData, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies the flags and zeroes them under the lock before reading any input. Bits set during the
   * pass therefore survive and schedule the next one.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melrodor.ai.ui.creation.AiHotViewModel aiHotViewModel = this.aiHotViewModel;
    androidx.databinding.ObservableField<java.util.ArrayList<com.norbevex.basal.model.AiHotBean>> aiHotViewModelAiHotResult = null;
    java.util.ArrayList<com.norbevex.basal.model.AiHotBean> aiHotViewModelAiHotResultGet = null;
    RefreshLoadListener refreshHandler = this.refreshHandler;
    boolean aiHotViewModelSuccessLoadDataGet1 = false;
    androidx.databinding.ObservableField<java.lang.Boolean> aiHotViewModelSuccessLoadData = null;
    com.melrodor.ai.adapter.AiHotListAdapter aiHotListAdapter = this.aiHotListAdapter;

    // Example: a list change sets 0x1, and 0x1 & 0x31 = 0x1, so this block runs. Because 0x1 &
    // 0x32 = 0, the flag block is skipped and only submitList follows.
    if ((dirtyFlags & 0x31L) != 0) {


      if (aiHotViewModel != null) {
        // read aiHotViewModel.AiHotResult
        aiHotViewModelAiHotResult = aiHotViewModel.getAiHotResult();
      }
      // Ties slot 0 to the model's current result field so that its changes reach onFieldChange.
      // With no model, null is registered.
      updateRegistration(0, aiHotViewModelAiHotResult);


      if ((dirtyFlags & 0x31L) != 0) {
        if (aiHotViewModelAiHotResult != null) {
          // read aiHotViewModel.AiHotResult.get()
          aiHotViewModelAiHotResultGet = aiHotViewModelAiHotResult.get();
        }
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {


      if (aiHotViewModel != null) {
        // read aiHotViewModel.successLoadData
        aiHotViewModelSuccessLoadData = aiHotViewModel.getSuccessLoadData();
      }
      updateRegistration(1, aiHotViewModelSuccessLoadData);


      if ((dirtyFlags & 0x32L) != 0) {
        // If the field holds null, safeUnbox makes the value false.
        if (aiHotViewModelSuccessLoadData != null) {
          // read aiHotViewModel.successLoadData.get()
          aiHotViewModelSuccessLoadDataGet1 = ViewDataBinding.safeUnbox(aiHotViewModelSuccessLoadData.get());
        }
      }
    }
    // Statements run in fixed order: listener, finish call, list, then adapter. On the first pass
    // submitList therefore runs before setAdapter.
    if ((dirtyFlags & 0x24L) != 0) {

      com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshHandler);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, aiHotViewModelSuccessLoadDataGet1);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, aiHotViewModelAiHotResultGet);
    }
    // Reached only through bit 0x8 or the full-refresh bit 0x20.
    if ((dirtyFlags & 0x28L) != 0) {

      com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.mboundView2, aiHotListAdapter, false, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): aiHotViewModel.AiHotResult
      flag 1 (0x2L): aiHotViewModel.successLoadData
      flag 2 (0x4L): refreshHandler
      flag 3 (0x8L): aiHotListAdapter
      flag 4 (0x10L): aiHotViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
