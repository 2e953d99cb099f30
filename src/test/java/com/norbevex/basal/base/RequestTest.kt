/*
 * Tests how BaseViewModel.request and requestNoCheck route an ApiResponse to their success and
 * error callbacks. Each block is started and the main looper idled once, so the callbacks must
 * have fired by the time the looper is idle.
 */
package com.norbevex.basal.base

import android.os.Looper
import com.norbevex.basal.http.AppException
import com.norbevex.basal.model.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RequestTest {

    private class Outcome<T> {
        var data: T? = null
        var error: AppException? = null
    }

    /**
     * Records whichever callback fires into an Outcome. A single idle is enough here because each
     * block returns or throws at once, with no network.
     */
    private fun <T> run(block: suspend () -> ApiResponse<T>): Outcome<T> {
        val outcome = Outcome<T>()
        BaseViewModel().request(block, { outcome.data = it }, { outcome.error = it })
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    @Test
    fun successfulResponseHandsItsDataToSuccess() {
        val outcome = run { ApiResponse(200, "success", "token-1") }
        assertEquals("token-1", outcome.data)
        assertNull(outcome.error)
    }

    @Test
    fun failingCodeAndThrownCallReachErrorAsAppException() {
        // A code other than 200 becomes an AppException carrying the response's code and message,
        // and success is not called.
        val refused = run { ApiResponse<String>(401, "please log in first", null) }
        assertNull(refused.data)
        assertEquals(401, refused.error!!.errCode)
        assertEquals("please log in first", refused.error!!.errorMsg)

        // A thrown exception becomes an AppException with errCode -1 and the exception's message.
        val thrown = run<String> { throw IOException("connection refused") }
        assertNull(thrown.data)
        assertEquals(-1, thrown.error!!.errCode)
        assertEquals("connection refused", thrown.error!!.errorMsg)
    }

    @Test
    fun requestNoCheckHandsOnTheWholeFailedResponse() {
        var response: ApiResponse<String>? = null
        var error: AppException? = null
        // requestNoCheck passes the 400 response to success as it is and never calls error.
        BaseViewModel().requestNoCheck({ ApiResponse<String>(400, "wrong code", null) }, { response = it }, { error = it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(400, response!!.code)
        assertNull(error)
    }
}
