/*
 * Stores results as JSON files in the app cache directory, one file per key, and reads them back
 * with Gson using the caller's Type. Utils.init must have run first.
 */
package com.welsalia.base.coroutine.cache

import com.google.gson.Gson
import com.rainy.utils.Utils
import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest

/**
 * 请求缓存：按 key 把结果以 JSON 存进应用缓存目录，按 type 读回
 */
class RequestCacheManager private constructor() {

    private val gson = Gson()

    private fun cacheFile(key: String): File {
        // MD5 gives 16 bytes, so every file name is 32 lowercase hex characters, whatever the
        // key's length or characters.
        val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray())
        val name = digest.joinToString("") { "%02x".format(it) }
        return File(File(Utils.getApp().cacheDir, "request_cache"), name)
    }

    fun <T> save(key: String, value: T, type: Type) {
        val file = cacheFile(key)
        file.parentFile?.mkdirs()
        // Overwrites any earlier entry for the same key.
        file.writeText(gson.toJson(value, type))
    }

    fun <T> get(key: String, type: Type): T? {
        val file = cacheFile(key)
        if (!file.exists()) return null
        // Returns null when there is no file. The system may delete cache files at any time.
        return gson.fromJson<T>(file.readText(), type)
    }

    companion object {
        @JvmField
        val INSTANCE = RequestCacheManager()
    }
}
