package app.download.net

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(val listener: DownloadListener2) :
    Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {

        val originResponse = chain.proceed(chain.request())

        return originResponse.newBuilder()
            .body(ProgressResponseBody(originResponse.body!!, listener))
            .build()
    }

}
