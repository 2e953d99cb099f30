/*
 * Binds the product details screen. Five variables (view model, click proxy and three list
 * adapters) and four observed State values from the view model feed three RecyclerViews, a name
 * text and six click listeners. Setters and onFieldChange only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Bit 0x40 from invalidateAll enters every branch, which is how the
 * first pass after the constructor binds everything.
 */
package com.melrodor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrodor.ai.R;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.utils.DataBindUtils;

import binding.BindingIds;

/**
 * Product details: its three video lists and the storyboard categories.
 */
public class ActivityHwGoodsDetailsBindingImpl extends ActivityHwGoodsDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 are named views and slot 0 is the root, so the bindings array has 16
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.priceText, 2);
        sViewsWithIds.put(R.id.coverImage, 3);
        sViewsWithIds.put(R.id.actionLayout, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.videoList, 7);
        sViewsWithIds.put(R.id.titleList, 8);
        sViewsWithIds.put(R.id.addVideoList, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.nameText, 12);
        sViewsWithIds.put(R.id.descriptionText, 13);
        sViewsWithIds.put(R.id.durationText, 14);
        sViewsWithIds.put(R.id.statusText, 15);
    }

    /**
     * Bits: 0x1 storyboard category State, 0x2 view model, 0x4 click proxy, 0x8 video adapter,
     * 0x10 title adapter, 0x20 add-video adapter, 0x40 full pass, 0x80 to 0x200 the other three
     * States. The field starts at -1, and invalidateAll then narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivityHwGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityHwGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed State fields and matches registrations 0 to 3 in
        // executeBindings. Slot 0, the root, is passed as the superclass's first view.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its setter and returns true, and an unknown id returns false. A
        // value of the wrong type under a known id throws ClassCastException at the cast.
        if (BindingIds.hwGoodsDetailsModel == variableId) {
            setViewModel((com.melrodor.ai.ui.cut.HwGoodsDetailsViewModel) variable);
        } else if (BindingIds.click == variableId) {
            setClickProxy((com.melrodor.ai.ui.cut.HwGoodsDetailsActivity.ClickProxy) variable);
        } else if (BindingIds.videoAdapter == variableId) {
            setDataVideoAdapter((com.melrodor.ai.adapter.DataVideoAdapter) variable);
        } else if (BindingIds.mVidoeTitleAdapter == variableId) {
            setTitleAdapter((com.melrodor.ai.adapter.TitleAdapter) variable);
        } else if (BindingIds.mAddVidoeAdapter == variableId) {
            setAddVideoAdapter((com.melrodor.ai.adapter.AddVideoAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * listeners of that id, then request a rebind. The views change only when executeBindings
     * runs, not here.
     */
    public void setViewModel(@Nullable com.melrodor.ai.ui.cut.HwGoodsDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.hwGoodsDetailsModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable com.melrodor.ai.ui.cut.HwGoodsDetailsActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    public void setDataVideoAdapter(@Nullable com.melrodor.ai.adapter.DataVideoAdapter dataVideoAdapter) {
        this.mDataVideoAdapter = dataVideoAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.videoAdapter);
        super.requestRebind();
    }

    public void setTitleAdapter(@Nullable com.melrodor.ai.adapter.TitleAdapter titleAdapter) {
        this.mTitleAdapter = titleAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.mVidoeTitleAdapter);
        super.requestRebind();
    }

    public void setAddVideoAdapter(@Nullable com.melrodor.ai.adapter.AddVideoAdapter addVideoAdapter) {
        this.mAddVideoAdapter = addVideoAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.mAddVidoeAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids below 4 are accepted. For example, a change to the chosen-videos State
        // arrives as id 2, which sets 1L << 8 = 0x100, and the next pass resubmits only
        // addVideoList.
        if (localFieldId < 4) {
            synchronized (this) {
                // field 0 -> 0x1; fields 1 to 3 -> 0x80, 0x100, 0x200 (above the variables' bits)
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 1L << (localFieldId + 6);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // pass runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch in this pass sees the same objects
        // even if a setter runs meanwhile.
        com.melrodor.ai.ui.cut.HwGoodsDetailsViewModel viewModel = this.mViewModel;
        com.melrodor.ai.ui.cut.HwGoodsDetailsActivity.ClickProxy clickProxy = this.mClickProxy;
        com.melrodor.ai.adapter.DataVideoAdapter dataVideoAdapter = this.mDataVideoAdapter;
        com.melrodor.ai.adapter.TitleAdapter titleAdapter = this.mTitleAdapter;
        com.melrodor.ai.adapter.AddVideoAdapter addVideoAdapter = this.mAddVideoAdapter;
        // An adapter is attached when its own bit or 0x40 is set, and only if it is non-null.
        // Setting an adapter to null therefore leaves the RecyclerView's current adapter in place.
        // These steps run before the lists are submitted in the same pass.
        if ((dirtyFlags & (0x8L | 0x40L)) != 0 && dataVideoAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.videoList, dataVideoAdapter, false, false);
        }
        if ((dirtyFlags & (0x10L | 0x40L)) != 0 && titleAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.titleList, titleAdapter, false, false);
        }
        if ((dirtyFlags & (0x20L | 0x40L)) != 0 && addVideoAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(this.addVideoList, addVideoAdapter, false, false);
        }
        // updateRegistration ties slot 0 to the current view model's State, so later changes come
        // back as onFieldChange(0) and set 0x1. With no view model, list0 is null and any earlier
        // tie is dropped.
        com.norbevex.basal.reform.State<?> list0 = viewModel != null ? viewModel.getStoryboardCategory() : null;
        updateRegistration(0, list0);
        // The list is resubmitted when the category State changed (0x1), the view model was
        // replaced (0x2) or on a full pass (0x40). If the State is null or holds null, null is
        // submitted.
        if ((dirtyFlags & (0x1L | 0x2L | 0x40L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.titleList, list0 != null ? (java.util.List<?>) list0.get() : null);
        }
        // The chosen category's videos, the chosen videos and the product's random title (fields 1 to 3).
        com.norbevex.basal.reform.State<?> videos = viewModel != null ? viewModel.getHwGoodsVideos() : null;
        com.norbevex.basal.reform.State<?> chosen = viewModel != null ? viewModel.getVideoChooseBean() : null;
        com.norbevex.basal.reform.State<com.norbevex.basal.model.RandomTxtBean> title = viewModel != null ? viewModel.getRandomTitleResult() : null;
        updateRegistration(1, videos);
        updateRegistration(2, chosen);
        updateRegistration(3, title);
        // The same rule applies to each list, so only the list whose State bit is set is
        // resubmitted, apart from view-model or full passes.
        if ((dirtyFlags & (0x2L | 0x40L | 0x80L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.videoList, videos != null ? (java.util.List<?>) videos.get() : null);
        }
        if ((dirtyFlags & (0x2L | 0x40L | 0x100L)) != 0) {
            RecyclerViewbindingAdapter.submitList(this.addVideoList, chosen != null ? (java.util.List<?>) chosen.get() : null);
        }
        // The name changes only when both the State and its value exist; otherwise the previous
        // text stays.
        if ((dirtyFlags & (0x2L | 0x40L | 0x200L)) != 0 && title != null && title.get() != null) {
            this.nameText.setText(title.get().getContent());
        }
        // With a null proxy this branch is skipped. Listeners set earlier stay in place and keep
        // calling the proxy they captured.
        if ((dirtyFlags & (0x4L | 0x40L)) != 0 && clickProxy != null) {
            this.coverImage.setOnClickListener(v -> clickProxy.back());
            this.descriptionText.setOnClickListener(v -> clickProxy.aiChooseVideo());
            this.titleText.setOnClickListener(v -> clickProxy.textCopyUrl());
            this.priceText.setOnClickListener(v -> clickProxy.changeText());
            this.durationText.setOnClickListener(v -> clickProxy.downloadVideos());
            this.statusText.setOnClickListener(v -> clickProxy.startMakeVideo());
        }
    }
}
