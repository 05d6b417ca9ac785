package com.welsalia.base.net.convert

/**
 * Marks a Retrofit method whose response body is handed over as the raw string, not parsed as JSON
 * (see RawResponseConverterFactory).
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RawResponse
