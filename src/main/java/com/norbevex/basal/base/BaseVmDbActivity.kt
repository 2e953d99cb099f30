/*
 * Sets up a data-bound activity: onCreate optionally creates a ViewModel from the subclass's
 * generic type and registers it as a lifecycle observer, sets the content view through
 * DataBindingUtil, binds the variables from getDataBindingConfig, applies ImmersionBar, then calls
 * initView and initData. The first component of useVmDb decides both whether the ViewModel is
 * created and whether it is removed as an observer in onDestroy. Login and membership checks read
 * the default MMKV store on every call. The soft keyboard is hidden on finish and when a touch
 * starts outside the focused EditText.
 */
package com.norbevex.basal.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.norbevex.basal.R
import com.norbevex.basal.ext.getVmClazz
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.logi
import com.tencent.mmkv.MMKV

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * Cached on first keyboard call and set back to null in onDestroy.
     */
    var imm:InputMethodManager?=null
    private var topView: View? = null
    lateinit var mViewModel: VM
    lateinit var mActivity: FragmentActivity
    lateinit var mBinding: DB
    val TAG: String by lazy {
        this.javaClass.simpleName
    }
    abstract fun initView()

    /**
     * Only the first component is read in this class: true creates mViewModel in initVM and
     * removes its observer in onDestroy. When it is false, mViewModel is never assigned, and any
     * access to it throws.
     */
    abstract fun useVmDb(): Pair<Boolean,Boolean>

    open fun initVM() {
        if (useVmDb().first){
            // ViewModelProvider(this) scopes the instance to this activity, so it survives
            // configuration changes and receives lifecycle callbacks through the observer added
            // next.
            mViewModel = ViewModelProvider(this).get(getVmClazz(this))
            lifecycle.addObserver(mViewModel)
        }else{
            logi("未使用ViewModel",TAG)
        }
    }
    fun isLogin():Boolean{
       // The "-1" default stands in for a missing key, so absent, "-1" and "" all give false, and
       // any other stored id gives true.
       return  (mmkv.decodeString("userId","-1")!="-1"&&!mmkv.decodeString("userId","-1").isNullOrEmpty())
    }

    fun isSVip():Boolean{
        // Each of these checks decodes the stored UserBean again. A missing entry decodes to null
        // and the check returns false. This one needs rank to equal exactly 8, and isVip needs
        // vipGrade above 0.
        val userBeanStr: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        return  (userBeanStr!=null&&userBeanStr.rank==8)
    }
    fun isBindPhone():Boolean{
        val userBeanStr: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        return  (userBeanStr!=null&&!userBeanStr.phoneNum.isNullOrEmpty())
    }
    fun isVip():Boolean{
        val userBeanStr: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        return  (userBeanStr!=null&&userBeanStr.vipGrade>0)
    }
    //抽象dataBinding的一个配置类
    abstract fun getDataBindingConfig(): DataBindingConfig
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, which DataBindingUtil calls below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mActivity = this
        // initVM and initStyle run before the content view exists, so overrides must not touch
        // mBinding or views.
        initVM()
        initStyle()
        val dataBindingConfig = getDataBindingConfig()
        mBinding = DataBindingUtil.setContentView(this, dataBindingConfig.layout)
        // Both the id and stateViewModel must be set; if either is null, no ViewModel variable is
        // bound.
        if (dataBindingConfig.vmVariableId != null && dataBindingConfig.stateViewModel != null) {
            mBinding.setVariable(
                dataBindingConfig.vmVariableId!!,
                dataBindingConfig.stateViewModel
            )
        }

        val bindingParams = dataBindingConfig.bindingParams
        // Each key/value pair becomes one binding variable, applied in index order.
        for (i in 0 until bindingParams.size()) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }

        // topView stays null when the layout has no view with this id, and initImmersionBar picks
        // its branch on that.
        topView =findViewById(R.id.c)
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Runs last, so both hooks can rely on mBinding, mViewModel and the status bar being
        // ready.
        initView()
        initData()
    }

    open fun initStyle() {
        logi("initStyle", TAG)
    }

    open fun isImmersionBarEnabled(): Boolean {
        return true
    }
    abstract fun initData()
    open fun initImmersionBar() {
        // Without topView the status bar gets the colour resource b; with it, ImmersionBar uses
        // topView as the status bar view. Both branches keep light status bar text.
        if (topView == null) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.b)
                .statusBarDarkFont(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarView(topView)
                .statusBarDarkFont(false)
                .init()
        }
    }
    override fun finish() {
        // Runs before super.finish while currentFocus still has a window token to hide the
        // keyboard from.
        hideSoftKeyBoard()
        super.finish()
    }
    override fun onDestroy() {
       // Uses the same flag as initVM, so removeObserver only runs when mViewModel was assigned.
       if (useVmDb().first) lifecycle.removeObserver(mViewModel)
        imm=null
        super.onDestroy()
    }

    open fun providerVMClass(): Class<VM>?{
        return null
    }
    /**
     * 默认点击一立即隐藏键盘
     */

    open val needHideKeyword: Boolean
        get() = true

    /**
     * 一般根据业务逻辑判断是否要隐藏键盘
     *
     * @param v
     * @param ev
     * @return
     */
    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        var isHide = false
        // Only a focused EditText counts; no focus or any other view returns false, so the
        // keyboard is left alone.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入阳的坐标
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict, so a touch exactly on an edge counts as outside: for an
            // EditText spanning x 0–100, ev.x = 100 hides the keyboard.
            if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) { // 点击在EditText之外
                isHide = true
            }
        }
        return isHide
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //点击editText之外隐藏键盘
        if (ev.action == MotionEvent.ACTION_DOWN && needHideKeyword) {
            val v = currentFocus
            if (isHideInput(v, ev)) {
                hideSoftKeyBoard()
                // v is non-null here because isHideInput returns true only for a non-null
                // EditText.
                v!!.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftKeyBoard() {
        val view = currentFocus
        if (imm == null) {
            imm= getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // With no focused view there is no window token, and nothing is hidden.
        view?.let {
            imm?.hideSoftInputFromWindow(
                it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun showSoftKeyboard(edit:EditText){
        // The view is made focusable and focused first, because showSoftInput acts on the view
        // that holds input focus.
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()
        if (imm == null) {
            imm= getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        imm!!.showSoftInput(edit,0)
    }

}
