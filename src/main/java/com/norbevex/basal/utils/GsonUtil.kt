/*
 * Wraps one shared Gson instance for converting between JSON strings and objects, lists and maps.
 * It also reads a JSON text from the app's assets and wraps a JSON string as an OkHttp request
 * body. The Gson is built once in the companion's init block, and every converter except
 * jsonToList goes through it. The class cannot be instantiated, so all calls go through the
 * companion.
 */
package com.norbevex.basal.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GsonUtil private constructor() {
    companion object {
        private const val TAG = "GsonUtil->"
        private var gson: Gson? = null

        init {
            if (gson == null) {
                gson = Gson()
            }
        }

        //通过转换的类型将constructor的json数据转为对应的类type
        @JvmStatic
        fun <T> GsonToBean(gsonString: String?, cls: Class<T>?): T? {
            // A null or empty gsonString makes Gson return null; a parse failure is caught, logged
            // under this class's tag, and also yields null.
            var t: T? = null
            try {
                if (gson != null) {
                    t = gson!!.fromJson(gsonString, cls)
                }
            } catch (e: Exception) {
                 loge(e.message.orEmpty(), TAG)
            }
            return t
        }

        //通过json数据和转换类型将starts中的数据转为转换类型的list集合
        fun <T> GsonToList(gsonString: String?, cls: Class<T>?): List<T>? {
            var list: List<T>? = null
            if (gson != null) {
                // With cls given, the type is built at runtime, so Foo::class.java gives List<Foo>
                // and each element is deserialized into that class.
                val type = if (cls != null) TypeToken.getParameterized(List::class.java, cls).type
                else object : TypeToken<List<T>>() {}.type
                // Unlike GsonToBean, nothing is caught here, so malformed JSON throws to the
                // caller.
                list = gson!!.fromJson(gsonString, type)
            }
            return list
        }

        //通过json数据和类型转换将map转化为需要的对象数据的map集合
        fun <T> GsonToMaps(gsonString: String?): Map<String, T>? {
            var map: Map<String, T>? = null
            if (gson != null) {
                map = gson!!.fromJson(gsonString, object : TypeToken<Map<String, T>>() {}.type)
            }
            return map
        }

        //通过Json数据和转换类型来转化map集合中的对象的list集合
        fun <T> GsonToListMaps(gsonString: String?): List<Map<String, T>>? {
            var list: List<Map<String, T>>? = null
            if (gson != null) {
                list =
                    gson!!.fromJson(gsonString, object : TypeToken<List<Map<String, T>>>() {}.type)
            }
            return list
        }

        //通过 GSON框架对类进行转为json字符数据
        fun GsonString(`object`: Any?): String? {
            var gsonString: String? = null
            if (gson != null) {
                gsonString = gson!!.toJson(`object`)
            }
            return gsonString
        }

        //读取file文件转为json string
        fun fileToJson(context: Context, fileName: String): String {
            val sb = StringBuilder()
            val am = context.assets
            try {
                val `is` = am.open(fileName)
                // use closes the reader, and with it the asset stream, even when readLine throws.
                BufferedReader(InputStreamReader(`is`)).use { br ->
                    var next: String?
                    while (br.readLine().also { next = it } != null) {
                        // Lines are appended without separators, so the returned text has its line
                        // breaks removed; on IOException whatever was read so far, possibly
                        // nothing, is returned.
                        sb.append(next)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            loge("在这里$sb", TAG)
           return sb.toString()
        }

        @JvmStatic
        fun jsonToBody(json: String?): RequestBody {
            loge("requestBody=$json","GsonUtils")
            // json must not be null, because the !! throws NullPointerException before any body is
            // built.
            return json!!.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }

        @JvmStatic
    fun <T> jsonToList(json: String?, clazz: Class<T>?): MutableList<T> {
        val gson = Gson()
        val objects: MutableList<T> = ArrayList()
        // The whole input must be a JSON array or asJsonArray throws; each element is then
        // converted separately by a fresh Gson, not the shared one.
        val jsonArray = JsonParser.parseString(json).asJsonArray
        for (jsonElement in jsonArray) {
            val bean = gson.fromJson<T>(jsonElement, clazz)
            objects.add(bean)
        }
        return objects
    }
    }
}
