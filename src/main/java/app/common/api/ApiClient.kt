package app.common.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object ApiClient {

    var baseUrl: String = "http://127.0.0.1/"

    interface SettingService {
        @GET("setting")
        fun getSetting(@Query("key") key: String, @Query("default") defaultValue: Boolean): Single<Boolean>

        @POST("setting")
        fun updateSetting(@Query("key") key: String, @Query("value") value: Boolean): Single<Boolean>
    }

    @JvmStatic
    fun getService(): SettingService =
        network.client.ApiClient.createService(baseUrl, SettingService::class.java)
}
