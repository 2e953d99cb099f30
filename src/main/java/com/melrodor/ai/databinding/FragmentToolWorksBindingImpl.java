/*
 * Connects a ToolWorksViewModel, an adapter and a refresh listener to four views: a container, a
 * SmartRefreshLayout, a RecyclerView and a TextView. Each setter, and each change handler for the
 * view model's four observable State fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and re-reads only the States
 * whose own bit or the view-model bit is set. It re-registers them as observed fields 0 to 3 and
 * pushes the values to the views through binding adapters. The constructor must call invalidateAll
 * so that the first pass sees every bit.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.ToolTaskDetailsBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

import java.util.ArrayList;

import refresh.RefreshLoadListener;

public class FragmentToolWorksBindingImpl extends FragmentToolWorksBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no views with IDs, only the four bound views fill slots 0 to 3
    // of the mapped array.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView2;

  @NonNull
  public final android.widget.TextView mboundView3;

  public FragmentToolWorksBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentToolWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 is the number of observable fields this binding can register, matching localFieldId 0
    // to 3 in onFieldChange.
    super(bindingComponent, root, 4);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is part of every mask tested in executeBindings, so this single bit forces every
      // State to be re-read and every view to be updated.
      mDirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown IDs leave all state unchanged and return false, telling the caller the variable is
    // not part of this layout.
    if (BindingIds.worksViewModel == variableId) {
      setViewModel((com.melrodor.ai.ui.tools.ToolWorksViewModel) variable);
    } else if (BindingIds.worksAdapter == variableId) {
      setAdapter((com.melrodor.ai.adapter.ToolWorksAdapter) variable);
    } else if (BindingIds.refreshListener == variableId) {
      setRefreshListener((RefreshLoadListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 is in the masks of all four State reads (0x91, 0x92, 0x94, 0x98), so a new view model
   * re-fetches and re-registers every State. The adapter and listener bindings are left alone.
   */
  public void setViewModel(
      @Nullable com.melrodor.ai.ui.tools.ToolWorksViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.worksViewModel);
    super.requestRebind();
  }

  /**
   * Bit 0x20 only meets the 0xa0 mask, so only setAdapter on the RecyclerView runs again.
   */
  public void setAdapter(@Nullable com.melrodor.ai.adapter.ToolWorksAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.worksAdapter);
    super.requestRebind();
  }

  /**
   * Bit 0x40 only meets the 0xc0 mask, so only the listener on the refresh layout is rebound.
   */
  public void setRefreshListener(@Nullable RefreshLoadListener RefreshListener) {
    this.mRefreshListener = RefreshListener;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.refreshListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 noData, 1
    // successLoadData, 2 noMoreData, 3 submit. Any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelNoData((com.norbevex.basal.reform.State<java.lang.Boolean>) object,
            fieldId);
      case 1:
        return onChangeViewModelSuccessLoadData(
            (com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
      case 2:
        return onChangeViewModelNoMoreData(
            (com.norbevex.basal.reform.State<java.lang.Boolean>) object, fieldId);
      case 3:
        return onChangeViewModelSubmit(
            (com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ToolTaskDetailsBean>>) object,
            fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelNoData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoData,
      int fieldId) {
    // Only a whole-object change (BindingIds._all) counts. It sets bit 0x1 and returns true so the
    // base class schedules a rebind. Any other field ID returns false and marks nothing.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSuccessLoadData(
      com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelSuccessLoadData, int fieldId) {
    // Bit 0x2 feeds the 0x92 mask, which re-reads successLoadData and calls finishRefreshLoadMore.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelNoMoreData(com.norbevex.basal.reform.State<java.lang.Boolean> ViewModelNoMoreData,
      int fieldId) {
    // Bit 0x4 feeds the 0x94 mask, which re-reads noMoreData and calls bindNoMoreData.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSubmit(
      com.norbevex.basal.reform.State<java.util.ArrayList<com.norbevex.basal.model.ToolTaskDetailsBean>> ViewModelSubmit,
      int fieldId) {
    // Bit 0x8 feeds the 0x98 mask, which re-reads the list and calls submitList.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means changes arriving during this pass set
    // fresh bits and trigger another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The three variables are read once, so the whole pass works from one snapshot.
    com.melrodor.ai.ui.tools.ToolWorksViewModel viewModel = mViewModel;
    com.melrodor.ai.adapter.ToolWorksAdapter adapter = mAdapter;
    RefreshLoadListener refreshListener = mRefreshListener;
    State<Boolean> viewModelNoData = null;
    boolean viewModelNoDataGetValue = false;
    State<Boolean> viewModelSuccessLoadData = null;
    boolean viewModelSuccessLoadDataGetValue = false;
    State<Boolean> viewModelNoMoreData = null;
    boolean viewModelNoMoreDataGetValue = false;
    State<ArrayList<ToolTaskDetailsBean>> viewModelSubmit = null;
    ArrayList<ToolTaskDetailsBean> viewModelSubmitGetValue = null;

    // 0x9f covers the four State bits, the view-model bit and the initial bit, so a change to only
    // the adapter or listener skips all State reads. For example, dirtyFlags 0x1 (noData changed)
    // passes 0x9f and 0x91 only, so just noData is re-read and only DataBindUtils.visible runs.
    if ((dirtyFlags & 0x9fL) != 0) {

      if ((dirtyFlags & 0x91L) != 0) {

        // With a null view model the State stays null. updateRegistration(0, null) drops the
        // previous observer, and safeUnbox turns the missing value into false.
        if (viewModel != null) {
            viewModelNoData = viewModel.getNoData();
        }
        updateRegistration(0, viewModelNoData);
        viewModelNoDataGetValue = ViewDataBinding.safeUnbox(
            viewModelNoData != null ? viewModelNoData.get() : null);
      }
      if ((dirtyFlags & 0x92L) != 0) {

        if (viewModel != null) {
            viewModelSuccessLoadData = viewModel.getSuccessLoadData();
        }
        updateRegistration(1, viewModelSuccessLoadData);
        viewModelSuccessLoadDataGetValue = ViewDataBinding.safeUnbox(
            viewModelSuccessLoadData != null ? viewModelSuccessLoadData.get() : null);
      }
      if ((dirtyFlags & 0x94L) != 0) {

        if (viewModel != null) {
            viewModelNoMoreData = viewModel.getNoMoreData();
        }
        updateRegistration(2, viewModelNoMoreData);
        viewModelNoMoreDataGetValue = ViewDataBinding.safeUnbox(
            viewModelNoMoreData != null ? viewModelNoMoreData.get() : null);
      }
      if ((dirtyFlags & 0x98L) != 0) {

        if (viewModel != null) {
            viewModelSubmit = viewModel.getSubmit();
        }
        updateRegistration(3, viewModelSubmit);

        // The list is not unboxed: a null State or a null value passes null straight to
        // submitList.
        if (viewModelSubmit != null) {
            viewModelSubmitGetValue = viewModelSubmit.get();
        }
      }
    }
    // Each view update below uses the same mask as the read that feeds it, so a view is touched
    // only when its value was just re-read or its variable was replaced.
    if ((dirtyFlags & 0x94L) != 0) {
      SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1, viewModelNoMoreDataGetValue);
    }
    // 0xc0 means the listener changed or this is the first pass. The listener is bound directly,
    // with no registration.
    if ((dirtyFlags & 0xc0L) != 0) {
      SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, refreshListener);
    }
    if ((dirtyFlags & 0x92L) != 0) {
      SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1,
          viewModelSuccessLoadDataGetValue);
    }
    if ((dirtyFlags & 0x98L) != 0) {
      RecyclerViewbindingAdapter.submitList(this.mboundView2, viewModelSubmitGetValue);
    }
    // 0xa0 means the adapter changed or this is the first pass. A list change alone does not
    // reattach the adapter.
    if ((dirtyFlags & 0xa0L) != 0) {
      RecyclerViewbindingAdapter.setAdapter(this.mboundView2, adapter, false, false);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      DataBindUtils.visible(this.mboundView3, viewModelNoDataGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.noData
      flag 1 (0x2L): viewModel.successLoadData
      flag 2 (0x4L): viewModel.noMoreData
      flag 3 (0x8L): viewModel.submit
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): adapter
      flag 6 (0x40L): refreshListener
      flag 7 (0x80L): null
      flag mapping end*/
}
