package com.norbevex.basal

import android.app.Application
import android.content.Context

/**
 * The base Application: keeps the application for code that has no Context of its own.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        mBaseApp = this
        mBaseContext = this
    }

    companion object {
        lateinit var mBaseApp: BaseApp
        lateinit var mBaseContext: Context
    }
}
