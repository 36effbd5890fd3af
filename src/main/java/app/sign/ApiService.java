/*
 * Describes the Retrofit HTTP endpoints behind the remote data calls. Each one is a GET that sends
 * its request as a single "value" query parameter and returns a Deferred holding the parsed
 * ApiResponse. getService builds the implementation from a configured Retrofit instance, which
 * needs a call adapter that can produce Deferred results.
 */
package app.sign;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

import app.api.model2.ApiResponse;
import app.api.model2.Notice;
import app.report.config.ConfigSettings;
import app.report.config.RuleConfig;
import app.report.config.Session;
import app.report.config.TrackingEvent;

public interface ApiService {

    static ApiService getService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @GET("dsrCtr/v2")
    Deferred<ApiResponse<RuleConfig>> getDsrData(@Query("value") String value);


    /**
     * The leading slash makes this path absolute from the host root, while the other paths are
     * resolved relative to the Retrofit base URL.
     */
    @GET("/atActive/V2")
    Deferred<ApiResponse<TrackingEvent>> getActiveInfo(@Query("value") String value);

    @GET("getAppVersions/V2")
    Deferred<ApiResponse<List<Notice>>> getAppVersions(@Query("value") String value);

    @GET("appCfg/v39")
    Deferred<ApiResponse<Session>> getAppConfig(@Query("value") String value);

    @GET("eventUp/v1")
    Deferred<ApiResponse<Object>> uploadEvent(@Query("value") String value);

    @GET("advanceCfg/V8")
    Deferred<ApiResponse<ConfigSettings>> getAdvanceConfig(@Query("value") String value);
}
