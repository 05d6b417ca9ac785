package netservice

import com.bririvik.elcake.data.net.HeaderParamsInterceptor
import com.bririvik.elcake.data.net.NetConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.base.net.convert.RawResponseConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit client for the app's backend: base URL from ServerSettings, the common headers of
 * NetConfig.COMMON_HEADERS on every request, bodies marked @RawResponse as plain strings, everything else JSON
 * through Moshi.
 */
open class BaseServiceProvider {

    fun genRetrofitClient(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderParamsInterceptor(NetConfig.COMMON_HEADERS))
            .build()
        return Retrofit.Builder()
            .baseUrl(ServerSettings.baseUrl)
            .client(client)
            .addConverterFactory(RawResponseConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    companion object {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
