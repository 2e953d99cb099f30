package com.norbevex.basal.bind

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ta.e
import ta.g
import ta.h

class SmartRefreshBindingAdapter {

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["bindNoMoreData"])
        fun bindNoMoreData(view: SmartRefreshLayout, noMoreData: Boolean) {
            if (noMoreData) {
                view.p()//全部加载完成
            } else {
                view.D()//重置没有更多数据消息
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["finishRefreshLoadMore"])
        fun finishRefreshLoadMore(view: SmartRefreshLayout, finish: Boolean) {
            // The two checks are independent, so both branches can run in one call.
            if (view.z()) {
                view.q()
            }
            if (view.y()) {
                view.l()
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["smartReFreshListener", "smartLoadMoreListener"],
            requireAll = false
        )
        fun setSMLZListener(
            smartRefreshLayout: SmartRefreshLayout,
            refreshListener: g?,
            loadMoreListener: e?
        ) {
            // This runs on every binding, before any listener is set.
            smartRefreshLayout.E(false)
            // A null listener leaves any earlier listener in place.
            refreshListener?.also {
                smartRefreshLayout.H(it)
            }
            loadMoreListener?.also {
                smartRefreshLayout.G(it)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["bindRefreshLoadListener"])
        fun bindRefreshLoadListener(view: SmartRefreshLayout, listener: h) {
            view.I(listener)
        }

        @JvmStatic
        @BindingAdapter(value = ["notifyCurrentListChanged"], requireAll = false)
        fun notifyCurrentListChanged(
            recyclerView: RecyclerView,
            notifyChanged: Boolean
        ) {
            // Redraws every row of the current adapter; with no adapter set, nothing happens.
            if (notifyChanged) {
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
