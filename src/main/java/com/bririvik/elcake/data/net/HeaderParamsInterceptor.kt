/*
 * OkHttp interceptor that adds each entry of the constructor map as a header on every outgoing
 * request. It then passes the rebuilt request down the chain.
 */
package com.bririvik.elcake.data.net

import android.annotation.SuppressLint
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 自定义网络拦截器
 */
class HeaderParamsInterceptor(private val mNetParas: Map<String, Any>) : Interceptor {

    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }

    /**
     * 请求头
     */
    @SuppressLint("SuspiciousIndentation")
    @Throws(IOException::class)
    private fun processToHeader(request: Request): Request {
        val builder = request.newBuilder()
        try {
            for (k in mNetParas.keys) {
                // addHeader appends, so a name already on the request gets a second value instead
                // of being replaced.
                builder.addHeader(k, mNetParas[k].toString())
            }
            return buildRequest(builder)

        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing as IOException keeps the failure in the exception type that OkHttp
            // interceptors declare.
            throw IOException("make header fail-->" + e.message)
        }

    }

    /**
     * 拦截重新构建请求
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return chain.proceed(processToHeader(request))
    }
}
