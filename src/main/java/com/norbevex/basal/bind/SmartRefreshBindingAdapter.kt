/*
 * Binding adapters that drive a SmartRefreshLayout from view-model state. They finish refresh and
 * load-more, toggle the no-more-data state, and attach refresh and load-more listeners.
 * finishRefreshLoadMore acts only on true, while bindNoMoreData reacts to both true and false.
 */
package com.norbevex.basal.bind

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import refresh.RefreshLoadListener

class SmartRefreshBindingAdapter {

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["bindNoMoreData"])
        fun bindNoMoreData(view: SmartRefreshLayout, noMoreData: Boolean) {
            // True finishes load-more and marks all data as loaded. False clears that mark so
            // load-more can run again.
            if (noMoreData) {
                view.finishLoadMoreWithNoMoreData()//全部加载完成
            } else {
                view.resetNoMoreData()//重置没有更多数据消息
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["finishRefreshLoadMore"])
        fun finishRefreshLoadMore(view: SmartRefreshLayout, finish: Boolean) {
            // False is ignored. Each state is checked before finishing it, so only an operation
            // that is actually running gets ended.
            if (!finish) return
            if (view.isRefreshing) {
                view.finishRefresh()
            }
            if (view.isLoading) {
                view.finishLoadMore()
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["smartReFreshListener", "smartLoadMoreListener"],
            requireAll = false
        )
        fun setSMLZListener(
            smartRefreshLayout: SmartRefreshLayout,
            refreshListener: OnRefreshListener?,
            loadMoreListener: OnLoadMoreListener?
        ) {
            // Auto load-more is switched off on every call, even when both listeners are null.
            smartRefreshLayout.setEnableAutoLoadMore(false)
            // A null listener leaves any listener set earlier in place.
            refreshListener?.also {
                smartRefreshLayout.setOnRefreshListener(it)
            }
            loadMoreListener?.also {
                smartRefreshLayout.setOnLoadMoreListener(it)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["bindRefreshLoadListener"])
        fun bindRefreshLoadListener(view: SmartRefreshLayout, listener: RefreshLoadListener?) {
            // Unlike setSMLZListener, a null listener is passed straight through to the layout.
            view.setOnRefreshLoadMoreListener(listener)
        }

        @JvmStatic
        @BindingAdapter(value = ["notifyCurrentListChanged"], requireAll = false)
        fun notifyCurrentListChanged(
            recyclerView: RecyclerView,
            notifyChanged: Boolean
        ) {
            // False does nothing; true rebinds every item of the attached adapter.
            if (notifyChanged) {
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
