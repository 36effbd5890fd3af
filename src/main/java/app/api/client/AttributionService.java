/*
 * Declares one Retrofit GET call that sends an app key, an OS string and three device identifiers
 * as query parameters and yields an AdResponse.
 */
package app.api.client;

import app.api.model.AdResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttributionService {
    /**
     * The Continuation parameter and Object return are the Java form of a Kotlin suspend function,
     * so callers must invoke it from a coroutine.
     */
    @GET("/tkio/attributionquery")
    Object queryAttribution(@Query("appkey") String appKey, @Query("os") String os, @Query("deviceid") String deviceId, @Query("imei") String imei, @Query("oaid") String oaid, Continuation<? super AdResponse> continuation);
}
