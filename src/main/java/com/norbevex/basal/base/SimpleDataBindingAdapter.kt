/*
 * Specializes BaseDataBindingAdapter so that every position uses the single layout passed to the
 * constructor, with B given as both of its binding type arguments.
 */
package com.norbevex.basal.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

/**
 * 所有条目使用同一布局的DataBinding适配器
 */
abstract class SimpleDataBindingAdapter<M: Any, B: ViewDataBinding>
    constructor(context: Context?, @LayoutRes private val layoutRes: Int, diffCallback: DiffUtil.ItemCallback<M>)
    : BaseDataBindingAdapter<M, B, B>(context, diffCallback) {

    @LayoutRes
    override fun getLayoutResId(position: Int): Int {
        return layoutRes
    }

}
