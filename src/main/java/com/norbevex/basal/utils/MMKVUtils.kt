/*
 * Persists app settings and the logged-in user in MMKV and mirrors the current user into a
 * LiveData. init must run first, because it sets up MMKV in a directory and assigns kv, which
 * every other function reads or writes. setUser and logout write the userId, token, isLogin and
 * JSON userInfo keys and post the user to userLive. getUser reads that JSON back, while
 * encodeUserInfo and isVip use a separate Parcelable entry.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.Constants
import com.norbevex.basal.model.UserBean
import com.tencent.mmkv.MMKV

/**
 * MMKV存储
 */
object MMKVUtils {

    private const val TAG = "MMKV->"
    /**
     * Accessing it before init throws UninitializedPropertyAccessException.
     */
    lateinit var kv: MMKV
    var userLive = MutableLiveData<UserBean?>()

    //path 为空时使用 filesDir 下的 "mmkv-custom" 目录
    fun init(ctx: Context, path: String = "") {
        val mmkvPath = path.ifEmpty { ctx.filesDir.absolutePath + "/mmkv-custom" }
        val mmkvRootPath = MMKV.initialize(ctx, mmkvPath)

        loge("MMKV文件保存路径：$mmkvRootPath", TAG)
        kv = MMKV.defaultMMKV()
    }

    //encode
    fun encode(key: String, `object`: Any) {

        val distributeKey = key
        // The branch is chosen by runtime type, and anything not listed, such as a Char, is stored
        // as its toString() text. A value typed as Parcelable at the call site resolves to the
        // overload below instead.
        when (`object`) {
            is String -> kv.encode(distributeKey, `object`)
            is Int -> kv.encode(distributeKey, `object`)
            is Boolean -> kv.encode(distributeKey, `object`)
            is Float -> kv.encode(distributeKey, `object`)
            is Long -> kv.encode(distributeKey, `object`)
            is Double -> kv.encode(distributeKey, `object`)
            is ByteArray -> kv.encode(distributeKey, `object`)
            else -> kv.encode(distributeKey, `object`.toString())
        }
    }

    fun encode(key: String, parcelable: Parcelable) {
        loge("Parcelable.start" + parcelable.javaClass, TAG)
        loge("Parcelable.end" + kv.encode(key, parcelable), TAG)
    }


    //decodeInt
    fun decodeInt(key: String): Int {
        return kv.decodeInt(key, 0)
    }

    //decodeString
    fun decodeString(key: String): String {
        return kv.decodeString(key, "") ?: ""
    }

    //decodeDouble
    fun decodeDouble(key: String): Double {
        return kv.decodeDouble(key, 0.0)
    }

    //decodeFalseBoolean
    fun decodeBoolean(key: String): Boolean {
        return kv.decodeBool(key, false)
    }

    //decodeTrueBoolean
    fun decodeTrueBoolean(key: String): Boolean {
        return kv.decodeBool(key, true)
    }


    fun isAgreePermission(boolean: Boolean): Boolean {
        return kv.encode("isAgreePermission", boolean)

    }

    fun isFirst(boolean: Boolean): Boolean {
        return kv.encode("isFirst", boolean)
    }

    fun isAgreePermission(): Boolean {
        return kv.decodeBool("isAgreePermission", false)
    }

    fun encodeADNum(key: String): Int {
        // Reads, adds one and writes back; a missing key counts as 0, so the first call stores and
        // returns 1.
        var num = kv.decodeInt(key, 0)
        num += 1
        kv.encode(key, num)
        return num
    }

    fun isFirst(): Boolean {
        val decodeBoolean = kv.decodeBool("isFirst", true)
        return decodeBoolean
    }

    /**
     * 保存登录信息
     */
    fun encodeUserInfo(userInfo: UserBean?) {
        // A null user is replaced by Constants.userDefBean in the Parcelable entry, while userId
        // falls back to "-1" and isVIP to false.
        MMKVUtils.kv.encode("userInfoBean", userInfo ?: Constants.userDefBean)
        val id = userInfo?.userId ?: "-1"
        MMKVUtils.encode("userId", id)
        MMKVUtils.encode("isVIP", userInfo?.isVIP ?: false)
    }

    /**
     * 判断是否是VIP
     */
    fun isVip(): Boolean {
        val userInfoBean = kv.decodeParcelable("userInfoBean", UserBean::class.java)
        // Based on vipGrade of the stored Parcelable, not on the isVIP key; no stored bean means
        // false.
        return userInfoBean != null && userInfoBean.vipGrade > 0
    }

    fun isLogin(): Boolean {
        return decodeBoolean("isLogin")
    }

    fun setUser(userBean: UserBean?) {
        userBean?.let {
            // A null userId is stored as "0" here, but logging out stores "".
            encode("userId", it.userId?.toString() ?: "0")
            encode("token", it.token ?: "")
            encode("isLogin", true)
            GsonUtil.GsonString(it)?.let { userInfo -> encode("userInfo", userInfo) }
        } ?: run {
            encode("userId", "")
            encode("token", "")
            encode("isLogin", false)
            kv.removeValueForKey("userInfo")
        }

        loge("userinfo=${GsonUtil.GsonString(userBean)} islogin=${isLogin()}")
        userLive.postValue(userBean)
    }

    fun getUser(): UserBean? {
        // getString returns "" when userInfo is absent, and Gson turns that into null, so the
        // userLive fallback below is used.
        val gsonToBean = GsonUtil.GsonToBean<UserBean>(
            kv.getString("userInfo", ""),
            UserBean::class.java
        )
        logi("user${kv.getString("userInfo", "")}", tag = TAG)
        // Because postValue is asynchronous, the value just decoded is returned directly rather
        // than read back from userLive.
        gsonToBean?.run { userLive.postValue(gsonToBean) } ?: kotlin.run {
            logi("user${userLive.value}", tag = TAG)
        }
        return gsonToBean ?: userLive.value
    }

    fun logout() {
        setUser(null)
    }


}
