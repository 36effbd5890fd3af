/*
 * Passes each request on unchanged, then rebuilds the response with its body wrapped in a
 * ProgressResponseBody that is given the provider.
 */
package app.binding.download

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val provider: DownloadListener2) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val builder = response.newBuilder()
        return builder
            .body(ProgressResponseBody(response.body!!, provider))
            .build()
    }

}
