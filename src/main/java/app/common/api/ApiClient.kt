/*
 * Declares a Retrofit API whose URL is given on each call and whose arguments go into the query
 * string, each answering with a Boolean. SettingService wraps it with a boolean setting read (GET)
 * and update (POST); the path and parameter names come from StringDecoder.decodeString calls.
 * getService builds a new service against the current baseUrl through
 * network.client.ApiClient.createService.
 */
package app.common.api

import app.strings.decoder.StringDecoder
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

object ApiClient {

    /**
     * A var, so it can be changed before getService; each service keeps the value it was built
     * with.
     */
    var baseUrl: String = StringDecoder.decodeString(byteArrayOf(), 37)

    interface SettingApi {
        @GET
        fun get(@Url path: String, @QueryMap query: Map<String, @JvmSuppressWildcards Any>): Single<Boolean>

        @POST
        fun post(@Url path: String, @QueryMap query: Map<String, @JvmSuppressWildcards Any>): Single<Boolean>
    }

    class SettingService(private val api: SettingApi) {
        /**
         * Both methods pass the same arguments for the path and key name and differ in HTTP method
         * and in the second parameter's name.
         */
        fun getSetting(key: String, defaultValue: Boolean): Single<Boolean> =
            api.get(
                StringDecoder.decodeString(byteArrayOf(), 118),
                mapOf(StringDecoder.decodeString(byteArrayOf(), 61) to key, StringDecoder.decodeString(byteArrayOf(), 203) to defaultValue)
            )

        fun updateSetting(key: String, value: Boolean): Single<Boolean> =
            api.post(
                StringDecoder.decodeString(byteArrayOf(), 118),
                mapOf(StringDecoder.decodeString(byteArrayOf(), 61) to key, StringDecoder.decodeString(byteArrayOf(), 77) to value)
            )
    }

    @JvmStatic
    fun getService(): SettingService =
        SettingService(network.client.ApiClient.createService(baseUrl, SettingApi::class.java))
}
