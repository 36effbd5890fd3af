/*
 * Declares the coroutine-facing contract for loading remote configuration, rule, tracking and
 * notice data, for uploading events, and for saving fetched responses. Each method is a Kotlin
 * suspend function as seen from Java: it takes a Continuation and returns Object, which is either
 * the result or the suspension marker. Several payloads come in plain, Fallback and Latest forms
 * that share one ApiResponse type. The save methods take one such response and resolve to a
 * Boolean.
 */
package app.auth.session.state;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.api.model2.ApiResponse;
import app.api.model2.Notice;
import app.report.config.ConfigSettings;
import app.report.config.RuleConfig;
import app.report.config.Session;
import app.report.config.TrackingEvent;

public interface SuspendApi {
    /**
     * A plain getter rather than a suspend call, so it can be read without a coroutine.
     */
    long getCacheTime();

    Object fetchAdvanceConfig(Continuation<? super ApiResponse<ConfigSettings>> continuation);

    Object fetchAdvanceConfigFallback(Continuation<? super ApiResponse<ConfigSettings>> continuation);

    Object fetchAppConfig(Continuation<? super ApiResponse<Session>> continuation);

    Object fetchAppConfigFallback(Continuation<? super ApiResponse<Session>> continuation);

    Object fetchAppConfigLatest(Continuation<? super ApiResponse<Session>> continuation);

    Object fetchAppVersions(Continuation<? super ApiResponse<List<Notice>>> continuation);

    Object fetchActiveInfo(Continuation<? super ApiResponse<TrackingEvent>> continuation);

    Object fetchActiveInfoFallback(Continuation<? super ApiResponse<TrackingEvent>> continuation);

    Object fetchActiveInfoLatest(Continuation<? super ApiResponse<TrackingEvent>> continuation);

    /**
     * Unlike the fetch methods, this one takes its payload as an untyped list, and its response
     * body is left as Object.
     */
    Object uploadEvents(List<Object> eventList, Continuation<? super ApiResponse<Object>> continuation);

    Object fetchDsrData(Continuation<? super ApiResponse<RuleConfig>> continuation);

    Object fetchDsrDataFallback(Continuation<? super ApiResponse<RuleConfig>> continuation);

    Object fetchDsrDataLatest(Continuation<? super ApiResponse<RuleConfig>> continuation);

    /**
     * Each save method resolves its continuation with a Boolean rather than a response, so callers
     * learn only whether saving the given response succeeded.
     */
    Object saveActiveInfo(ApiResponse<TrackingEvent> apiResponse, Continuation<? super Boolean> continuation);


    Object saveDsrData(ApiResponse<RuleConfig> apiResponse, Continuation<? super Boolean> continuation);

    Object saveAdvanceConfig(ApiResponse<ConfigSettings> apiResponse, Continuation<? super Boolean> continuation);

    Object saveAppConfig(ApiResponse<Session> apiResponse, Continuation<? super Boolean> continuation);


}
