package com.norbevex.basal.http

/**
 * A failed request: a response whose code is not the success code, or a call that threw.
 * errCode is the response code, or -1 when the call itself failed.
 */
class AppException(val errCode: Int, val errorMsg: String?, cause: Throwable? = null) :
    Exception(errorMsg, cause)
