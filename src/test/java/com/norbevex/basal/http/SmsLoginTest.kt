package com.norbevex.basal.http

import android.os.Looper
import apiserver.ApiServer
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** SMS login against the API stand-in through BaseRequest, then the stored user is who asks for user info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SmsLoginTest {

    private val vm = BaseViewModel()

    /** Runs one request the way the view models do and waits for its answer on the main looper. */
    private fun <T> call(block: suspend () -> ApiResponse<T>): Pair<T?, AppException?> {
        var data: T? = null
        var error: AppException? = null
        var done = false
        vm.request(block, { data = it; done = true }, { error = it; done = true })
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data to error
    }

    @Test
    fun smsLoginStoresTheUserWhoseTokenTheNextRequestsCarry() {
        ApiServer.start()
        MMKVUtils.init(RuntimeEnvironment.getApplication())
        val phone = "13900000077"
        val request = vm.baseRequest

        assertNotNull(call { request.getSmsCode(phone) }.first)
        val wrongCode = call { request.smsPhoneLogin(phone, "000000", "", "") }.second
        assertEquals(400, wrongCode!!.errCode)
        val user: UserBean = call { request.smsPhoneLogin(phone, phone.takeLast(6), "", "") }.first!!

        // Nobody is stored yet: the server does not know who asks.
        MMKVUtils.encodeUserInfo(null)
        assertEquals(401, call { request.getUserInfo() }.second!!.errCode)

        MMKVUtils.encodeUserInfo(user)
        assertEquals(user.userId, call { request.getUserInfo() }.first!!.userId)
    }
}
