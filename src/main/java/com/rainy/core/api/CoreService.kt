/*
 * Retrofit service declaring generic HTTP calls, where the caller supplies the url or path, the
 * headers and the parameters for each request. Every suspend call returns the raw
 * Response<ResponseBody>, so error status codes arrive as responses for the caller to check rather
 * than as exceptions. download instead returns a Call that the caller must execute or enqueue.
 */
package com.rainy.core.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CoreService {
    @GET
    suspend fun doGet(@HeaderMap headers: HashMap<String, String>, @Url url: String): Response<ResponseBody>

    /**
     * encoded = true keeps slashes in path as they are, so a multi-segment path resolves against
     * the base url.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun doPost(@Path("path", encoded = true) path: String, @HeaderMap headers: HashMap<String, String>, @FieldMap fields: HashMap<String, Any>): Response<ResponseBody>

    @POST("{path}")
    suspend fun doBody(@Path("path", encoded = true) path: String, @HeaderMap headers: HashMap<String, String>, @Body body: RequestBody): Response<ResponseBody>

    @FormUrlEncoded
    @PUT
    suspend fun doPut(@Url url: String, @HeaderMap headers: HashMap<String, String>, @FieldMap fields: HashMap<String, Any>): Response<ResponseBody>

    @DELETE
    suspend fun doDelete(@Url url: String, @HeaderMap headers: HashMap<String, String>, @QueryMap query: Map<String, Any>): Response<ResponseBody>

    /**
     * query values go into the url, while parts form the multipart body.
     */
    @Multipart
    @POST
    suspend fun upload(@Url url: String, @HeaderMap headers: HashMap<String, String>, @QueryMap query: Map<String, @JvmSuppressWildcards Any>, @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>): Response<ResponseBody>

    // Streams the body; the RANGE header allows resuming a partial download
    @Streaming
    @GET
    fun download(
            @Header("RANGE") range: String,
            @Url fileUrl: String
    ): Call<ResponseBody>
}
