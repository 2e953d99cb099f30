/*
 * Holds final references to the pay-history layout's recyclerView, its SmartRefreshLayout, a
 * divider and emptyText, plus three bindable variables. The constructor copies the four views into
 * fields after the base constructor runs.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyPayHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView emptyText;
    // variables
    @Bindable
    public com.melrodor.ai.ui.mine.MyPayHistoryActivity.ClickProxy clickProxy;
    @Bindable
    public com.melrodor.ai.ui.mine.MyPayHistoryViewModel viewModel;
    @Bindable
    public refresh.RefreshLoadListener payHistoryHandler;

    public ActivityMyPayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View divider
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.emptyText = emptyText;
    }
}
