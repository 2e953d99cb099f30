/*
 * Binds a payment-history row to a MyPayTaskBean. The constructors map the root into six slots:
 * the container, then five text views in slot order. Only the container and text views are kept
 * here, since the abstract parent holds no views. On each rebind, executeBindings reads five
 * values from the task and writes them. The title, start time and end time each get a fixed
 * prefix. The status text is written as returned, and the isPay flag goes to DataBindUtils.visible
 * for the pay-status view. A long of dirty bits, changed under the object's lock, decides whether
 * that work runs.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingIds;

public class ItemMyPayHistoryBindingImpl extends ItemMyPayHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view here is found through its tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView payStatusView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView firstDetailView;
    @NonNull
    public final android.widget.TextView secondDetailView;

    // dirty flag
    public  long mDirtyFlags = -1L;
    public ItemMyPayHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the container at index 0 and five text views at indices 1 to 5. This is
        // the order the second constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMyPayHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the local field count goes to the superclass, because the abstract parent keeps no
        // view fields.
        super(bindingComponent, root, 0
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.payStatusView = (android.widget.TextView) bindings[2];
        this.payStatusView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.firstDetailView = (android.widget.TextView) bindings[4];
        this.firstDetailView.setTag(null);
        this.secondDetailView = (android.widget.TextView) bindings[5];
        // Each view's tag is cleared right after it is cast, once mapBindings no longer needs it.
        this.secondDetailView.setTag(null);
        setRootTag(root);
        // The initial invalidate makes the first pass fill all five views, even with no task set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for invalidate-all. Assigning it drops any other pending bits, but the
            // 0x3 mask still rewrites every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, reports that the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.item is accepted, and it is cast to MyPayTaskBean. Any other id returns
        // false and leaves the task unchanged.
        if (BindingIds.item == variableId) {
            setPayTask((com.norbevex.basal.model.MyPayTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayTask(@Nullable com.norbevex.basal.model.MyPayTaskBean PayTask) {
        this.mPayTask = PayTask;
        synchronized(this) {
            // Bit 0x1 marks the task as changed. OR keeps an invalidate-all bit already pending,
            // so 2 becomes 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the task reach the views only
        // through setPayTask or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step prevents a setter on another thread
            // from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payTaskStartTime = null;
        // isPay defaults to false. When the task is null, the pay-status view gets false.
        boolean payTaskIsPay = false;
        java.lang.String payTaskFormatPayStatus = null;
        com.norbevex.basal.model.MyPayTaskBean payTask = this.mPayTask;
        java.lang.String payTaskEndTime = null;
        java.lang.String stringPayTaskEndTimeJavaLangString = null;
        java.lang.String payTaskTitle = null;
        java.lang.String stringPayTaskStartTimeJavaLangString = null;
        java.lang.String stringPayTaskTitleJavaLangString = null;

        // A single combined mask covers both reasons to rebind. For example, flags of 0x2 from
        // invalidateAll give 0x2 & 0x3 = 2, so all values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // All five getters are called only when a task is present. Otherwise the strings
                // stay null and isPay stays false.
                if (payTask != null) {
                    // read payTask.startTime
                    payTaskStartTime = payTask.getStartTime();
                    // read payTask.formatPayStatus
                    payTaskFormatPayStatus = payTask.getFormatPayStatus();
                    // read payTask.isPay
                    payTaskIsPay = payTask.isPay();
                    // read payTask.endTime
                    payTaskEndTime = payTask.getEndTime();
                    // read payTask.title
                    payTaskTitle = payTask.getTitle();
                }


                // read ("下单时间：") + (payTask.startTime)
                stringPayTaskStartTimeJavaLangString = ("下单时间：") + (payTaskStartTime);
                // read ("下次订购时间：") + (payTask.endTime)
                stringPayTaskEndTimeJavaLangString = ("下次订购时间：") + (payTaskEndTime);
                // read ("服务名称：") + (payTask.title)
                stringPayTaskTitleJavaLangString = ("服务名称：") + (payTaskTitle);
        }
        // The second check uses the same mask, so the views are written only when the values above
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringPayTaskTitleJavaLangString);
            // The isPay boolean is passed, together with the pay-status view, to
            // DataBindUtils.visible.
            com.norbevex.basal.utils.DataBindUtils.visible(this.payStatusView, payTaskIsPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, payTaskFormatPayStatus);
            // When the task is null, payTaskStartTime is null and Java string concatenation
            // appends the text null after the prefix. The same happens for the title and end-time
            // lines.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDetailView, stringPayTaskStartTimeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDetailView, stringPayTaskEndTimeJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): payTask
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
