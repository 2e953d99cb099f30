/*
 * Binding adapters that connect RecyclerView attributes in layout XML to the view. They set the
 * adapter and layout manager, push lists into a ListAdapter, force a full rebind, and scroll to
 * one end when items are inserted. Each method is static and is called by data binding when its
 * attribute value changes. autoScroll and submitList act only on an adapter that is already
 * attached to the view; with no adapter they do nothing.
 */
package com.norbevex.basal.bind

import android.util.Log
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.basal.utils.loge

class RecyclerViewbindingAdapter {
    companion object {

        @JvmStatic
        @BindingAdapter(
            value = ["autoScrollToTopWhenInsert", "autoScrollToBottomWhenInsert"],
            requireAll = false
        )
        fun autoScroll(
            recyclerView: RecyclerView,
            autoScrollToTopWhenInsert: Boolean,
            autoScrollToBottomWhenInsert: Boolean
        ) {
            // Each call registers one more observer on the adapter attached at that moment. An
            // adapter set later is not observed.
            if (recyclerView.adapter != null) {
                val adapter = recyclerView.adapter
                adapter!!.registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        loge("存在变化")
                        // Top wins when both flags are true. For the bottom case, if 10 items
                        // exist after an insert, itemCount - 1 scrolls to position 9, because the
                        // count already includes the new rows.
                        if (autoScrollToTopWhenInsert) {
                            recyclerView.scrollToPosition(0)
                        } else if (autoScrollToBottomWhenInsert) {
                            recyclerView.scrollToPosition(recyclerView.getAdapter()!!.itemCount - 1)
                        }
                    }
                })
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["submitList"], requireAll = false)
        fun <T, VH : RecyclerView.ViewHolder> submitList(
            recyclerView: RecyclerView,
            list: List<T>?
        ) {
            // Logs whether an adapter exists, plus true or false for a non-empty list, or null
            // when no list was bound.
            Log.e(
                "recyclerview",
                "submitList: adapter= " + (recyclerView.adapter != null) + " list =" + if (list != null) {
                    !list.isEmpty()
                } else {
                    null
                }
            )
            // A null list or a missing adapter is ignored, so binding null never clears the shown
            // list. The attached adapter must be a ListAdapter, or the cast throws
            // ClassCastException.
            if (recyclerView.adapter != null && list != null) {
                val adapter = recyclerView.adapter as ListAdapter<T, VH>
                adapter.submitList(list)
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["notifyCurrentListChanged"], requireAll = false)
        fun notifyCurrentListChanged(
            recyclerView: RecyclerView,
            notifyChanged: Boolean
        ) {
            // False does nothing. True rebinds every item, whatever actually changed.
            if (notifyChanged) {
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["baseAdapter", "autoScrollTop", "autoScrollBottom"],
            requireAll = false
        )
        fun setAdapter(
            recyclerView: RecyclerView,
            adapter: RecyclerView.Adapter<*>?,
            autoScrollTop: Boolean = false,
            autoScrollBottom: Boolean = false
        ) {
            // A null adapter detaches the current one.
            recyclerView.adapter = adapter
        }


        @JvmStatic
        @BindingAdapter(value = ["bindLayoutManager"], requireAll = false)
        fun setLayoutManager(
            recyclerView: RecyclerView,
            lm: RecyclerView.LayoutManager
        ) {
            recyclerView.layoutManager = lm
        }

    }
}
