/*
 * Connects a ToolsViewModel, a ToolModuleAdapter and a refresh listener to a SmartRefreshLayout
 * and a RecyclerView. The divider, title and two images are only located by ID and handed to the
 * base class. Setters and the change handlers for three observable State fields set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * re-reads and re-registers only the affected States as fields 0 to 2. It then updates the refresh
 * layout and list. invalidateAll's 0x40 bit is in every mask, so the constructor's call makes the
 * first pass update everything.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.R;
import com.melrodor.ai.adapter.ToolModuleAdapter;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.ToolModuleBean;
import com.norbevex.basal.reform.State;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with IDs take slots 3 to 6 after the three bound views in slots 0 to 2, which is why
    // mapBindings is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.iconImage, 5);
    sViewsWithIds.put(R.id.avatarImage, 6);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView2;

  public FragmentToolsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the count of observable fields, matching localFieldId 0 to 2. The view arguments
    // follow the base constructor's order, so slots 5, 6, 3 and 4 become iconImage, avatarImage,
    // divider and titleText.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask executeBindings tests, so this forces a full pass.
        mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // IDs outside the three this layout uses return false without touching any state.
    if (BindingIds.refreshListener == variableId) {
      setRefreshListener((RefreshLoadListener) variable);
    }
    else if (BindingIds.toolsViewModel == variableId) {
      setViewModel((com.melrodor.ai.ui.tools.ToolsViewModel) variable);
    }
    else if (BindingIds.toolModuleAdapter == variableId) {
      setAdapter((com.melrodor.ai.adapter.ToolModuleAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x20 only meets the 0x60 mask, so only the refresh listener is rebound.
   */
  public void setRefreshListener(@Nullable RefreshLoadListener RefreshListener) {
    this.mRefreshListener = RefreshListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.refreshListener);
    super.requestRebind();
  }
  /**
   * Bit 0x8 is in the masks of all three State reads (0x49, 0x4a, 0x4c), so a new view model
   * re-fetches and re-registers each State. With null, each State becomes null and its observer is
   * dropped.
   */
  public void setViewModel(@Nullable com.melrodor.ai.ui.tools.ToolsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.toolsViewModel);
    super.requestRebind();
  }
  /**
   * Bit 0x10 only meets the 0x50 mask, which re-runs setAdapter on the list.
   */
  public void setAdapter(@Nullable ToolModuleAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.toolModuleAdapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 submit, 1 successLoadData, 2 noMoreData. Any
    // other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubmit((com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ToolModuleBean>>) object, fieldId);
      case 1 :
        return onChangeViewModelSuccessLoadData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelNoMoreData((com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSubmit(com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ToolModuleBean>> ViewModelSubmit, int fieldId) {
    // Only a whole-object change (BindingIds._all) marks bit 0x1 and returns true. Other field IDs
    // change nothing.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSuccessLoadData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
    // Bit 0x2 reaches the 0x4a mask, so successLoadData is re-read and passed to
    // finishRefreshLoadMore.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoMoreData, int fieldId) {
    // Bit 0x4 reaches the 0x4c mask, so noMoreData is re-read and passed to bindNoMoreData.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets changes arriving mid-pass set new bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melrodor.ai.ui.tools.ToolsViewModel viewModel = mViewModel;
    State<ArrayList<ToolModuleBean>> viewModelSubmit = null;
    ArrayList<ToolModuleBean> viewModelSubmitGetValue = null;
    com.melrodor.ai.adapter.ToolModuleAdapter adapter = mAdapter;
    State<Boolean> viewModelNoMoreData = null;
    boolean viewModelNoMoreDataGetValue = false;
    State<Boolean> viewModelSuccessLoadData = null;
    boolean viewModelSuccessLoadDataGetValue = false;

    RefreshLoadListener refreshListener = mRefreshListener;

    // 0x4f is the three State bits plus the view-model and initial bits. For example, after only
    // setAdapter dirtyFlags is 0x10, so every State read is skipped and just the 0x50 branch runs.
    if ((dirtyFlags & 0x4fL) != 0) {

      if ((dirtyFlags & 0x49L) != 0) {
        if (viewModel != null) {
          viewModelSubmit = viewModel.getSubmit();
        }
        updateRegistration(0, viewModelSubmit);
        // A null State or a null list leaves null, which submitList receives as is.
        if (viewModelSubmit != null) {
          viewModelSubmitGetValue = viewModelSubmit.get();
        }
      }

      if ((dirtyFlags & 0x4aL) != 0) {
        if (viewModel != null) {
          viewModelSuccessLoadData = viewModel.getSuccessLoadData();
        }
        updateRegistration(1, viewModelSuccessLoadData);
        // safeUnbox maps a missing State or a null value to false.
        viewModelSuccessLoadDataGetValue = ViewDataBinding.safeUnbox(
            viewModelSuccessLoadData != null ? viewModelSuccessLoadData.get() : null);
      }

      if ((dirtyFlags & 0x4cL) != 0) {
        if (viewModel != null) {
          viewModelNoMoreData = viewModel.getNoMoreData();
        }
        updateRegistration(2, viewModelNoMoreData);
        viewModelNoMoreDataGetValue = ViewDataBinding.safeUnbox(
            viewModelNoMoreData != null ? viewModelNoMoreData.get() : null);
      }
    }
    // Each view update uses the same mask as the read that feeds it, so a view changes only when
    // its value was re-read or its variable was replaced.
    if ((dirtyFlags & 0x4cL) != 0) {
      SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, viewModelNoMoreDataGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshListener);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
      SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1, viewModelSuccessLoadDataGetValue);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      RecyclerViewbindingAdapter.submitList(this.mboundView2, viewModelSubmitGetValue);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
    }
  }
// dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.submit
      flag 1 (0x2L): viewModel.successLoadData
      flag 2 (0x4L): viewModel.noMoreData
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): adapter
      flag 5 (0x20L): refreshListener
      flag 6 (0x40L): null
    flag mapping end*/
}
