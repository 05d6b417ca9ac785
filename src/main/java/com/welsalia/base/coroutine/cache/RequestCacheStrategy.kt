/*
 * Offers a closed set of ways to combine a suspend network request with a cache held by
 * RequestCacheManager.INSTANCE under a string key and a reflective Type. Callers pick one object
 * and call execute once. Cached values go to cacheCallback and fresh values go to netCallback.
 * Every save runs on Dispatchers.IO. The strategies differ in the order of reads, requests and
 * saves, and in whether a failure is only logged through Timber or thrown to the caller.
 */
package com.welsalia.base.coroutine.cache

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * 缓存请求策略类
 */
sealed class RequestCacheStrategy {

    /**
     * key and type locate and rebuild the cached entry; either callback may be null, in which case
     * that value is simply not delivered.
     */
    abstract suspend fun <T> execute(
        key: String,
        type: Type,
        request: suspend () -> T,
        cacheCallback: (suspend (T) -> Unit)?,
        netCallback: (suspend (T) -> Unit)?
    )

    /**
     * 请求网络并保存数据缓存
     */
    object RequestNetAndSaveCache : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            val result = request()

            // The caller gets the network value before it is saved, so a failing save cannot stop
            // delivery; a failing request throws out of execute with nothing saved.
            netCallback?.invoke(result)

            withContext(Dispatchers.IO) {
                try {
                    RequestCacheManager.INSTANCE.save(key, result, type)
                } catch (e: Exception) {
                    Timber.d("cache executeFail: ${e.message}, key: $key, type: $type")
                }
            }
        }
    }

    /**
     * 请求网络并保存数据缓存 (如果失败，则请求缓存)
     */
    object RequestNetAndIfFailCache : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            // This outer try covers both the request and netCallback, so an exception thrown by
            // netCallback also falls back to the cache.
            try {
                val result = request()

                netCallback?.invoke(result)

                withContext(Dispatchers.IO) {
                    try {
                        RequestCacheManager.INSTANCE.save(key, result, type)
                    } catch (e: Exception) {
                        Timber.d("cache executeFail: ${e.message}, key: $key, type: $type")
                    }
                }
            } catch (e: Exception) {
                Timber.d("net executeFail: ${e.message}, key: $key, type: $type")

                // This read runs outside Dispatchers.IO and outside any try, so a failing read
                // propagates from execute; a null cache means neither callback fires.
                val cache: T? = RequestCacheManager.INSTANCE.get<T>(key, type)

                cache?.let { cacheCallback?.invoke(it) }
            }
        }
    }

    /**
     * 先请求缓存，再请求网络并保存数据缓存 (只有缓存为空时才回调网络结果)
     */
    object RequestCacheAndSaveCache : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            // Declared outside withContext so the later steps can tell whether cached data was
            // already delivered.
            var cache: T? = null
            withContext(Dispatchers.IO) {
                try {
                    cache = RequestCacheManager.INSTANCE.get(key, type)
                    // An exception from cacheCallback is caught below, but cache stays set, so the
                    // network result will still be withheld.
                    cache?.let { cacheCallback?.invoke(it) }
                } catch (e: Exception) {
                    Timber.d("cache executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback")
                }
            }

            try {
                val result = request()

                withContext(Dispatchers.IO) {
                    try {
                        RequestCacheManager.INSTANCE.save(key, result, type)
                    } catch (e: Exception) {
                        Timber.d("save cache executeFail: ${e.message}, key: $key, type: $type")
                    }
                }

                // Fresh data is delivered only when no cache was found; otherwise it is just saved
                // for the next call.
                if (cache == null) netCallback?.invoke(result)
            } catch (e: Exception) {
                Timber.d("net executeFail: ${e.message}, key: $key, type: $type")

                // With a cache hit the network failure is only logged; with no hit the caller sees
                // the exception, including one thrown by netCallback.
                if (cache == null) throw e
            }
        }
    }

    /**
     * 请求缓存 (如果缓存为空，则请求网络并保存数据缓存)
     */
    object RequestCacheOrNet : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            withContext(Dispatchers.IO) {
                var cache: T? = null
                try {
                    cache = RequestCacheManager.INSTANCE.get(key, type)
                    if (cache != null) cacheCallback?.invoke(cache)
                } catch (e: Exception) {
                    Timber.d("cache executeFail: ${e.message}, key: $key, type: $type")
                }

                // Any non-null cache, even if cacheCallback threw, ends the call without touching
                // the network.
                if (cache != null) return@withContext

                val result = request()

                // Unlike the strategies above, a save failure here is not caught, so it aborts
                // execute before netCallback runs.
                RequestCacheManager.INSTANCE.save(key, result, type)

                netCallback?.invoke(result)
            }
        }
    }

    /**
     * 先请求缓存，再请求网络并保存数据缓存
     */
    object RequestCacheAndNet : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            // Everything here, including both callbacks, runs on Dispatchers.IO.
            withContext(Dispatchers.IO) {
                try {
                    val cache: T? = RequestCacheManager.INSTANCE.get<T>(key, type)
                    if (cache != null) cacheCallback?.invoke(cache)
                } catch (e: Exception) {
                    Timber.d("cache executeFail: ${e.message}, key: $key, type: $type")
                }

                // The network is requested whether or not the cache hit, so the caller may get two
                // callbacks: the cached value first, then the fresh one.
                val result = request()

                RequestCacheManager.INSTANCE.save(key, result, type)

                netCallback?.invoke(result)
            }
        }
    }

    /**
     * 只有请求缓存
     */
    object RequestCacheOnly : RequestCacheStrategy() {
        override suspend fun <T> execute(
            key: String,
            type: Type,
            request: suspend () -> T,
            cacheCallback: (suspend (T) -> Unit)?,
            netCallback: (suspend (T) -> Unit)?
        ) {
            // request and netCallback are never used; a miss or a failed read finishes with no
            // callback at all.
            return withContext(Dispatchers.IO) {
                try {
                    val cache: T? = RequestCacheManager.INSTANCE.get<T>(key, type)
                    if (cache != null) {
                        cacheCallback?.invoke(cache)
                        return@withContext
                    }
                } catch (e: Exception) {
                    Timber.d("cache executeFail: ${e.message}, key: $key, type: $type")
                }
            }
        }
    }
}
