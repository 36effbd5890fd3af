package app.binding.download

import app.common.strings.codec.impl.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o00OO0OO.o00OoOo.o0oooO.o0oooO
import o00OO0OO.oo0o0o0o
import o0o00Oo.o0oooO.o0oooO.o0oooO.o000OOoO_2
import okhttp3.EventListener
import okhttp3.OkHttpClient

object ApiClientFactory {
    private val firstString = StringDecoder.decode(byteArrayOf(), 196)
    private val secondString = StringDecoder.decode(byteArrayOf(), 126)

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
        return buildRetrofit(client).o00oOoOO(getClass)
    }

    fun <T> createServiceWithInterceptor(getClass: Class<T>, provider: ActivityLauncher): T {
        val client = createClientBuilder()
            .addInterceptor(AuthInterceptor(provider))
            .build()
        return buildRetrofit(client).o00oOoOO(getClass)
    }

    fun <T> createService(getClass: Class<T>): T {
        return buildRetrofit(createHttpClient()).o00oOoOO(getClass)
    }

    fun buildRetrofit(client: OkHttpClient): oo0o0o0o {
        val builder = oo0o0o0o.o00oOoOO_2()
        builder.o0o00Oo(client)
        builder.oooO0oo0(StringDecoder.decode(byteArrayOf(), 212))
        builder.o0o00Oo.add(o000OOoO_2.o0OOooo(Schedulers.io()))
        builder.o0OOooo.add(o0oooO.oooO0oo0())
        return builder.o0OOooo()
    }

    fun createHttpClient(): OkHttpClient {
        return createClientBuilder().build()
    }

}
