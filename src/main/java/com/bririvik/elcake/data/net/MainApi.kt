/*
 * Retrofit suspend endpoints for getting an upload token and for saving cake data on the server.
 */
package com.bririvik.elcake.data.net

import com.welsalia.base.net.convert.RawResponse
import com.bririvik.elcake.data.bean.CakeDataBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MainApi {
    /**
     * The file name goes in the filename query parameter, and the response comes back as a
     * nullable string.
     */
    @GET("/resourceManage/app/auth/app_qn_oss/birthday_cake")
    @RawResponse
    suspend fun getToken(@Query("filename") filename: String): String?

    @POST("/app-centre/app/electron_cake/cake/save")
    suspend fun postCakeData(@Body body: CakeDataBean): HttpResult
}
