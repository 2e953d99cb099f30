package com.norbevex.basal.base

import androidx.lifecycle.viewModelScope
import com.norbevex.basal.http.AppException
import com.norbevex.basal.model.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block on the view model's scope and hands its data to success when the response succeeds.
 * A response with any other code, or a call that throws, reaches error as an AppException.
 * delay waits that many milliseconds before the call (the polling callers use it).
 * isShowDialog and loadingMessage are accepted for the callers that pass them; no dialog is shown.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String? = null,
    delay: Long = 0L
): Job = requestNoCheck(block, {
    if (it.isSuccess) success(it.data) else error(AppException(it.code, it.message))
}, error, isShowDialog, loadingMessage, delay)

/**
 * Like request, but success gets the whole response, whatever its code; only a call that throws
 * reaches error.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> ApiResponse<T>,
    success: (ApiResponse<T>) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String? = null,
    delay: Long = 0L
): Job = viewModelScope.launch {
    if (delay > 0) kotlinx.coroutines.delay(delay)
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(AppException(-1, e.message ?: e.javaClass.simpleName, e))
        return@launch
    }
    success(response)
}
