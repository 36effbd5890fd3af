/*
 * Builds one shared Retrofit instance on first use and creates AttributionService proxies from it.
 * Calls go through an HttpManager client, return RxJava3 types and parse bodies with Gson.
 */
package app.api.client

import net.jalvovia.client.HttpManager
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceProvider2 {

    private val tag = NativeStringDecoder.decodeString(byteArrayOf(), 18)

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
     * Retrofit.
     */
    private val clientLazy = lazy {
        val okClient = HttpManager.createClient(true, false)
        val builder = Retrofit.Builder()
        builder.baseUrl(NativeStringDecoder.decodeString(byteArrayOf(), 78))
        builder.client(okClient)
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.build()
    }

    private val client: Retrofit by clientLazy

    /**
     * Each call makes a new proxy, but all proxies share the one Retrofit.
     */
    fun getApi(): AttributionService = client.create(AttributionService::class.java)
}
