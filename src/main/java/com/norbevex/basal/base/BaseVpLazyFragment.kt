/*
 * Delays a subclass's initData until the fragment has been marked visible to the user through
 * setUserVisibleHint and its view has been created; if isLazyLoad returns false, initData runs
 * right after initView instead. The flags mIsVisible and mIsPrepare track these two conditions,
 * and onLazyLoad runs only when both are set. mBinding is inflated on first access and its root
 * becomes the fragment's view.
 */
package com.norbevex.basal.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 用于ViewPager的基类Fragment，可见且视图已创建时才加载数据
 */
abstract class BaseVpLazyFragment<VB : ViewDataBinding> : Fragment() {


    var mActivity: Activity? = null

    /**
     * 使用by lazy修饰的属性支持懒加载，智能判断初始化时机
     */
    val mBinding: VB by lazy { DataBindingUtil.inflate<VB>(layoutInflater, layoutId, null, false) }

    abstract val layoutId: Int

    abstract fun initView()

    abstract fun initData()

    /**
     * Cleared after each lazy load, but every later true hint sets it again, so initData runs once
     * for each time the fragment becomes visible.
     */
    var mIsVisible = false
    /**
     * Set only in onViewCreated in lazy mode and never cleared here, so once the view exists any
     * visible hint loads at once.
     */
    var mIsPrepare = false
    open fun isLazyLoad(): Boolean {
        return true
    }

    fun onVisible() {
        onLazyLoad()
    }


    fun onInvisible() {}

    /**
     * Either order works: a hint that arrives before the view is built makes onViewCreated load,
     * and a view built before the hint makes onVisible load.
     */
    private fun onLazyLoad() {
        if(mIsVisible && mIsPrepare) {
            initData()
            mIsVisible = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This first read of mBinding triggers the lazy inflation with no parent; the inflater
        // argument is not used.
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if(isLazyLoad()) {
            mIsPrepare = true
            onLazyLoad()
        } else {
            initData()
        }
    }


    @SuppressLint("RestrictedApi")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser) {
            mIsVisible = true
            onVisible()
        } else {
            mIsVisible = false
            onInvisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
