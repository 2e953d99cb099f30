package com.melrodor.ai.utils

class TTAdManager {
    companion object {
        /**
         * Ad loading is disabled; always returns false.
         */
        fun canLoadAd(): Boolean {
            return false
        }
    }
}
