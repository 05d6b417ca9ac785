package com.welsalia.base.net.convert

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converts the body of a method annotated with @RawResponse to its text; other methods are left to the next
 * converter factory.
 */
class RawResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != String::class.java || annotations.none { it is RawResponse }) return null
        return Converter<ResponseBody, String> { it.string() }
    }
}
