/*
 * Turns a latitude and longitude into readable address text off the main thread.
 * getAddressFromLocation starts a GeocodeTask, whose doInBackground asks Geocoder for one result
 * and joins its lines. Its onPostExecute then passes the text or an error message to the optional
 * GeocodeCallback on the main thread.
 */
package com.melrodor.ai.utils

import android.content.Context
import android.location.Geocoder
import android.os.AsyncTask
import android.util.Log
import java.io.IOException
import java.util.Locale

object LocationUtils {

    fun getAddressFromLocation(context: Context, latitude: Double, longitude: Double,
                               callback: GeocodeCallback?) {
        GeocodeTask(context, callback).execute(latitude, longitude)
    }

    interface GeocodeCallback {
        fun onAddressFound(address: String?)
        fun onError(errorMessage: String?)
    }

    class GeocodeTask(context: Context, private val callback: GeocodeCallback?) : AsyncTask<Double, Void, String?>() {
        /**
         * Only the application context is kept, so the task holds no Activity reference while it
         * runs.
         */
        private val context: Context = context.applicationContext
        private var exception: Exception? = null

        override fun doInBackground(vararg params: Double?): String? {
            // Params must be latitude then longitude, as getAddressFromLocation passes them. A
            // missing value throws here.
            val latitude = params[0]!!
            val longitude = params[1]!!
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    val address = addresses[0]
                    val addressFragments = StringBuilder()
                    // 拼接所有地址行，以逗号分隔
                    for (i in 0..address.maxAddressLineIndex) {
                        addressFragments.append(address.getAddressLine(i))
                        if (i < address.maxAddressLineIndex) {
                            addressFragments.append(", ")
                        }
                    }
                    return addressFragments.toString()
                }
            } catch (e: IOException) {
                exception = e
                Log.e("GeocodeTask", "Geocoder服务不可用", e)
            } catch (e: IllegalArgumentException) {
                exception = e
                Log.e("GeocodeTask", "无效的经纬度", e)
            }
            return null

        }

        override fun onPostExecute(address: String?) {
            if (callback != null) {
                if (address != null) {
                    callback.onAddressFound(address)
                } else {
                    // A null exception means Geocoder returned no addresses.
                    val errorMessage = if (exception != null) exception?.message else "无法获取地址信息"
                    callback.onError(errorMessage)
                }
            }
        }
    }
}
