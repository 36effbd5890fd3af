/*
 * Builds Retrofit service proxies on OkHttp clients that share one timeout and retry setup. Every
 * service gets the same decoded base URL, Gson body conversion and an RxJava 3 call adapter. The
 * variants differ only in what is added to the client: nothing, an EventListener, or an
 * AuthInterceptor feeding a DownloadListener2. Each call creates a new client and Retrofit
 * instance, so services share nothing.
 */
package app.binding.download

import app.common.strings.codec.impl.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.EventListener
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {
    private val firstString = StringDecoder.decode(byteArrayOf(), 196)
    private val secondString = StringDecoder.decode(byteArrayOf(), 126)

    /**
     * Connecting gives up after 10 seconds, while a read or a write may stall up to 300 seconds
     * before OkHttp aborts the call.
     */
    private fun createClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
    }

    fun <T> createServiceWithListener(getClass: Class<T>, listener: EventListener): T {
        val client = createClientBuilder()
            .eventListener(listener)
            .build()
        return buildRetrofit(client).create(getClass)
    }

    fun <T> createServiceWithInterceptor(getClass: Class<T>, provider: DownloadListener2): T {
        val client = createClientBuilder()
            .addInterceptor(AuthInterceptor(provider))
            .build()
        return buildRetrofit(client).create(getClass)
    }

    fun <T> createService(getClass: Class<T>): T {
        return buildRetrofit(createHttpClient()).create(getClass)
    }

    fun buildRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.client(client)
        builder.baseUrl(StringDecoder.decode(byteArrayOf(), 212))
        // Service methods that return Rx types subscribe on the io scheduler, so callers need not
        // add subscribeOn.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder.build()
    }

    fun createHttpClient(): OkHttpClient {
        return createClientBuilder().build()
    }

}
