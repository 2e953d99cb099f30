package holder

import com.norbevex.basal.model.ResponseStatus

/**
 * The result of an analysis request: the result, or a failed status with its message.
 */
class ResultHolder<T>(val result: T?, val status: ResponseStatus? = null) {

    interface Callback<T> {
        fun onResult(holder: ResultHolder<T>)
    }
}
