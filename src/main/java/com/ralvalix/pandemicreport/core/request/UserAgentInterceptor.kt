package com.ralvalix.pandemicreport.core.request

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor(
    /**
     * Constructs a new [UserAgentInterceptor].
     *
     * @param userAgent The user agent string to set all requests with.
     */
    private val userAgent: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // header() replaces any User-Agent already set rather than adding a second one.
        val requestWithUserAgent: Request = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(requestWithUserAgent)
    }

}
