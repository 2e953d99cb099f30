/*
 * Builds a data-bound fragment: onCreateView optionally creates a fragment-scoped ViewModel,
 * inflates the layout, binds mViewModel and the extra config variables, and makes the fragment the
 * binding's lifecycle owner. onViewCreated then applies ImmersionBar and calls initView. Data
 * loading either runs initData at once or, in lazy mode, waits until mIsPrepare (view built) and
 * mIsVisible (set from setUserVisibleHint) are both true. onDestroyView clears mIsPrepare so lazy
 * loading waits for the next view.
 */
package com.norbevex.basal.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.norbevex.basal.R
import com.norbevex.basal.ext.getVmClazz
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.logd
import com.tencent.mmkv.MMKV

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    /**
     * Set from setUserVisibleHint and cleared after each lazy load.
     */
    var mIsVisible = false
    /**
     * True only from onViewCreated (lazy mode) until onDestroyView.
     */
    var mIsPrepare = false
    lateinit var mViewModel: VM
    lateinit var mBinding: DB
    lateinit var mActivity: FragmentActivity
    var imm:InputMethodManager?=null
    private var topView: View? = null
    val TAG by lazy { this.javaClass.simpleName }
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    open val useViewModel: Boolean
        get() = true

    open fun isImmersionBarEnabled(): Boolean {
        return true;
    }

    //是否使用懒加载
    open fun isLazyLoad(): Boolean {
        return false
    }

    /**
     * Only the first component is read in this class, and it decides whether initVM runs.
     */
    abstract fun useVmDb(): Pair<Boolean,Boolean>

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initView()

    abstract fun initData()
    fun isLogin():Boolean{
        return  (mmkv.decodeString("userId","-1")!="-1"&&!mmkv.decodeString("userId","-1").isNullOrEmpty())
    }
    fun hideKeyboard(editText:EditText){
        if (imm==null) {
            // Relies on mActivity, which is assigned in onCreateView, so calling this earlier
            // throws.
            imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        }
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }
    fun isVip():Boolean{
        // Decodes the stored UserBean on every call; a missing entry gives null and false.
        val userBeanStr: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        return  (userBeanStr!=null&&userBeanStr.vipGrade>0)
    }

    fun isBindPhone():Boolean{
        val userBeanStr: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        return  (userBeanStr!=null&&!userBeanStr.phoneNum.isNullOrEmpty())
    }
    private fun initVM() {
        // Scoped to this fragment, not the host activity, so the instance is not shared with the
        // activity or sibling fragments.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(mViewModel)
    }

    //创建DataBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireActivity throws if the fragment is not attached.
        mActivity = requireActivity()
        //创建ViewModel
        if (useVmDb().first) initVM()
        //创建DataBinding
        val dataBindingConfig = getDataBindingConfig()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding =
            DataBindingUtil.inflate(inflater, dataBindingConfig.layout, container, false)
        //将当前ViewModel与变量id关联起来 setVariable

        dataBindingConfig.vmVariableId?.let {
            mBinding.setVariable(
                it,
                mViewModel
            )
        }
        //当多个变量时执行binding.setVariable(int variableId, @Nullable Object value)
        val bindingParams = dataBindingConfig.bindingParams
        for (i in 0 until bindingParams.size()) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        //让DataBinding拥有生命周期感应
        mBinding.setLifecycleOwner(this)
        return mBinding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Searched only inside this fragment's binding root; stays null when the id is absent.
        topView= mBinding.root.findViewById(R.id.c)
        //状态栏沉浸，这里统一处理
        if (isImmersionBarEnabled()) initImmersionBar()
        initView()
        //布局View与数据绑定完成后回调
        if (isLazyLoad()) {
            //如果mIsPrepare true 说明视图已经初始化完成
            // 如果mIsVisible 为true,说明已经对用户可见
            mIsPrepare = true; //视图初始化完成
            // Loads at once if the visibility hint already arrived before the view was built;
            // otherwise waits for the next setUserVisibleHint(true).
            onLazyLoad()
        } else {
            initData()
        }
    }

    /**
     * Each true hint tries a lazy load, but initData runs only while a lazily loaded view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsVisible = true; //对用户可见
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }


    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     * 提供一个视图对用户可见相关的快加载或加载数据方法
     */
    private fun onLazyLoad() {
        logd("是否加载$mIsVisible$mIsPrepare")
        // mIsPrepare stays true while the view exists and mIsVisible is reset, so initData runs again each time the
        // fragment becomes visible. Without lazy loading, mIsPrepare stays false and this never
        // runs.
        if (mIsVisible && mIsPrepare) {
            initData()
            //数据加载完毕后，恢复屏幕的可见和视图初始化状态
            mIsVisible = false
        }
    }


    fun onVisible() {
        onLazyLoad()
    }

    /**
     * 视图对用户不可见时回调
     */
    fun onInvisible() {}

    open fun initImmersionBar() {
        // Without topView, the status bar is made transparent and the content is not fitted to
        // system windows. With topView, it serves as the status bar view, and 0.2f is passed
        // alongside the light-font setting.
        if (topView == null) {
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarView(topView)
                .statusBarDarkFont(false, 0.2f)
                .init()
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the status bar settings whenever a configuration change is delivered to this
        // fragment.
        if (isImmersionBarEnabled()) initImmersionBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a visibility hint that arrives before the next onViewCreated from calling initData
        // without a view.
        mIsPrepare = false
    }

}
