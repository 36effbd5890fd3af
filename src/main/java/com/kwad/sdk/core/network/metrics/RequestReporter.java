/*
 * Measures the phases of one network request and passes the results to a NetworkReporter service.
 * Callers drive an instance through the RequestTracer methods. begin stamps the start, the stage
 * markers take elapsed-realtime stamps and turn them into costs, and the setters copy the url,
 * host, codes and trace id into one NetworkStats2 record. Timestamps use -1 for "not taken", so a
 * step whose earlier stamp is missing leaves its cost untouched. report ends the sequence: ignored
 * urls are dropped, non-200 responses are sent as a reduced HttpInfo, and 200 responses are sent
 * with full stats only when the total time is from 0 to 30 seconds.
 */
package com.kwad.sdk.core.network.metrics;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.HttpInfo;
import com.kwad.sdk.core.network.NetworkReporter;
import com.kwad.sdk.core.network.NetworkStats2;
import com.kwad.sdk.ip.direct.DirectIpManager;
import com.kwad.sdk.service.ServiceProvider;

import java.util.Random;

import shield.support.diagnostics.runtime.errors.format.AdLogger;
import shield.strings.codec.runtime.StringDecoder;

public final class RequestReporter implements RequestTracer {
    /**
     * Static, so it switches stage logging for every instance at once.
     */
    private static boolean logEnabled = true;

    public static double sampleRate = 1d;
    private static volatile boolean sampled;

    public RequestReporter() {
        // Writes the shared static field, so each new instance replaces the value that all
        // instances see.
        sampleRate = new Random().nextDouble();
    }

    private static String tag = "";
    /**
     * Set by markStage1; finishStage2 measures stage2Cost from this stamp.
     */
    private long stage1Time = -1L;
    /**
     * Set by markStage2; markStage3 needs it before it can stamp stage 3.
     */
    private long stage2Time = -1L;
    /**
     * Set only by markStage3 when stage 2 was stamped; finishStage3 needs it.
     */
    private long stage3Time = -1L;
    private NetworkStats2 stats = new NetworkStats2();

    private RequestReporter stampStart() {
        stats.startTime = SystemClock.elapsedRealtime();
        return this;
    }

    private RequestReporter stampStage2() {
        stage2Time = SystemClock.elapsedRealtime();
        log(NativeStringDecoder.decodeString(new byte[]{}, 216) + stage2Time);
        return this;
    }

    private RequestReporter computeStage2() {
        // Both stamps are needed, so markStage1 must run before finishStage2 or stage2Cost stays
        // unset.
        if (isSet(stage1Time) && isSet(stage2Time)) {
            stats.stage2Cost = stage2Time - stage1Time;
            log(StringDecoder.decode(new byte[]{}, 97) + stats.stage2Cost);
        }
        return this;
    }

    /**
     * For transferCost to be computed, finishStage1 must run before this. Example: start 1000,
     * finishStage1 at 1040 gives firstByteCost 40, and this call at 1100 gives responseCost 100
     * and transferCost 60.
     */
    private RequestReporter computeStage1() {
        if (isSet(stats.startTime)) {
            stage1Time = SystemClock.elapsedRealtime();
            stats.responseCost = stage1Time - stats.startTime;
            if (isSet(stats.firstByteCost)) {
                stats.transferCost = stats.responseCost - stats.firstByteCost;
            }
            log(StringDecoder.decode(new byte[]{}, 70) + stats.responseCost);
            log(StringDecoder.decode(new byte[]{}, 102) + stats.transferCost);
        }
        return this;
    }

    private RequestReporter stampStage3() {
        if (isSet(stage2Time)) {
            stage3Time = SystemClock.elapsedRealtime();
            stats.stage3Cost = stage3Time - stage2Time;
            log(NativeStringDecoder.decodeString(new byte[]{}, 143) + stats.stage3Cost);
        }
        return this;
    }

    private RequestReporter computeStage3() {
        if (isSet(stage3Time)) {
            stats.finalStageCost = SystemClock.elapsedRealtime() - stage3Time;
            // failedFlag is checked here, so markFailed has to come before finishStage3 to have
            // any effect.
            dropShortDuration();
            log(StringDecoder.decode(new byte[]{}, 219) + stats.finalStageCost);
        }
        return this;
    }

    /**
     * For a failed request, a final stage shorter than 50 ms is reset to -1. Example: a cost of 30
     * becomes -1, while 50 is kept.
     */
    private void dropShortDuration() {
        if (stats != null && stats.failedFlag == 1) {
            if (!isOverThreshold(stats.finalStageCost)) {
                stats.finalStageCost = -1;
            }
        }
    }

    private RequestReporter fillIpInfo() {
        stats.recommendLatency = (int) DirectIpManager.getRecommendLatency();
        stats.backupLatency = (int) DirectIpManager.getBackUpLatency();
        stats.otherLatency = (int) DirectIpManager.getOtherLatency();

        return this;
    }

    /**
     * Handles the non-200 path. Only the fields copied by toRequestInfo are sent, so no timings go
     * out on this path.
     */
    private void dispatch() {
        HttpInfo requestInfo = toRequestInfo(stats);

        // The service may be absent; in that case nothing is reported, but the debug log still
        // runs.
        NetworkReporter reporter = ServiceProvider.get(NetworkReporter.class);
        if (reporter != null) {
            reporter.report(requestInfo);
        }

        Logger2.debug(NativeStringDecoder.decodeString(new byte[]{}, 133), NativeStringDecoder.decodeString(new byte[]{}, 239)
                + requestInfo.toJson().toString());
    }

    private RequestReporter setTotalTime(long totalTime) {
        stats.totalCost = totalTime;
        log(NativeStringDecoder.decodeString(new byte[]{}, 253) + totalTime);
        return this;
    }

    private RequestReporter storeBodySize(long bodySize) {
        stats.bodySize = bodySize;
        log(StringDecoder.decode(new byte[]{}, 99) + bodySize);
        return this;
    }

    /**
     * A request is ignored when its url is empty, or when its lowercased url contains any one of
     * three decoded substrings.
     */
    private static boolean shouldIgnore(@NonNull HttpInfo info) {
        if (TextUtils.isEmpty(info.url)) {
            return true;
        }
        String url = info.url.toLowerCase();
        return url.contains(StringDecoder.decode(new byte[]{}, 104)) ||
                url.contains(NativeStringDecoder.decodeString(new byte[]{}, 74)) ||
                url.contains(StringDecoder.decode(new byte[]{}, 141));
    }

    private RequestReporter storeHttpCode(int httpCode) {
        stats.httpCode = httpCode;
        log(NativeStringDecoder.decodeString(new byte[]{}, 230) + httpCode);
        return this;
    }

    private RequestReporter storeState(int state) {
        stats.failedFlag = state;
        log(StringDecoder.decode(new byte[]{}, 52) + state);
        return this;
    }

    private RequestReporter storeResult(int result) {
        stats.result = result;
        log(NativeStringDecoder.decodeString(new byte[]{}, 134) + result);
        return this;
    }

    private static void log(String msg) {
        if (logEnabled) {
            Logger2.debug(NativeStringDecoder.decodeString(new byte[]{}, 136), msg);
        }
    }

    private RequestReporter storeUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The full url is kept in the stats; only the logged copy is shortened.
            stats.url = url;

            // 日志中只输出分隔符之前的部分
            if (url.contains(StringDecoder.decode(new byte[]{}, 235))) {
                String[] split = url.split(NativeStringDecoder.decodeString(new byte[]{}, 36));
                // If the url contains the separator, only the text before the first split piece is
                // logged.
                if (split.length > 0) {
                    url = split[0];
                }
            }
            if (!TextUtils.isEmpty(url)) {
                log(NativeStringDecoder.decodeString(new byte[]{}, 85) + url);
            }
        }
        return this;
    }

    /**
     * The argument is parsed as a uri, and only its host part is stored. A parse exception is
     * logged and leaves the host as it was.
     */
    private RequestReporter storeHost(String url) {
        Uri uri;
        try {
            uri = Uri.parse(url);
            stats.host = uri.getHost();
            log(NativeStringDecoder.decodeString(new byte[]{}, 168) + stats.host);
        } catch (Exception e) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, 252), AdLogger.toStackString(e));
        }
        return this;
    }

    private RequestReporter storeErrorMsg(String msg) {
        stats.errorMsg = msg;
        log(msg);
        return this;
    }

    /**
     * Besides the trace id, this also captures the currently selected direct IP and the three
     * latency figures, reading each one at the moment of this call.
     */
    private RequestReporter storeTraceId(String sessionId) {
        stats.traceId = sessionId;

        log(NativeStringDecoder.decodeString(new byte[]{}, 76) + sessionId);
        setIp(DirectIpManager.getSelectedIp());
        fillIpInfo();

        return this;
    }

    private RequestReporter storeScene(String scene) {
        stats.scene = scene;
        log(StringDecoder.decode(new byte[]{}, 130) + scene);
        return this;
    }

    private RequestReporter setIp(String ip) {
        stats.ip = ip;
        return this;
    }

    @Override
    public final RequestTracer begin() {
        return stampStart();
    }

    @Override
    public final RequestTracer markStage2() {
        return stampStage2();
    }

    @Override
    public final RequestTracer finishStage2() {
        return computeStage2();
    }

    @Override
    public final RequestTracer markStage1() {
        return computeStage1();
    }

    /**
     * Computes firstByteCost from the start stamp. It is a no-op if begin was never called.
     */
    @Override
    public final RequestTracer finishStage1() {
        if (isSet(stats.startTime)) {
            stats.firstByteCost = SystemClock.elapsedRealtime() - stats.startTime;
            log(NativeStringDecoder.decodeString(new byte[]{}, 62) + stats.firstByteCost);
        }
        return this;
    }

    @Override
    public final RequestTracer markStage3() {
        return stampStage3();
    }

    @Override
    public final RequestTracer finishStage3() {
        return computeStage3();
    }

    @Override
    public final RequestTracer setBodySize(long bodySize) {
        return storeBodySize(bodySize);
    }

    @Override
    public final RequestTracer setHttpCode(int httpCode) {
        return storeHttpCode(httpCode);
    }

    @Override
    public final RequestTracer markFailed(int httpCode) {
        // 参数不参与，固定记为 1
        return storeState(1);
    }

    @Override
    public final RequestTracer setResult(int result) {
        return storeResult(result);
    }

    /**
     * errorFlag is only ever set to 1. A later call with 0 changes errorCode but leaves the flag
     * set.
     */
    @Override
    public final RequestTracer setErrorCode(int errorCode) {
        stats.errorCode = errorCode;
        // 错误码非 0 时记录错误标记
        if (errorCode != 0) {
            stats.errorFlag = 1;
        }
        return this;
    }

    @Override
    public final RequestTracer setUrl(String url) {
        return storeUrl(url);
    }

    @Override
    public final RequestTracer setHost(String host) {
        return storeHost(host);
    }

    @Override
    public final RequestTracer setErrorMsg(String msg) {
        return storeErrorMsg(msg);
    }

    @Override
    public final RequestTracer setTraceId(String sessionId) {
        return storeTraceId(sessionId);
    }

    @Override
    public final RequestTracer setScene(String scene) {
        return storeScene(scene);
    }

    /**
     * Should be called after the stage and setter calls, because report reads whatever the stats
     * hold at that point.
     */
    @Override
    public final void report() {
        // 判斷是否忽略
        if (shouldIgnore(toRequestInfo(stats))) {
            return;
        }

        // Any code other than 200, including an unset one, takes the reduced path and skips the
        // total-time limit.
        if (stats.httpCode != 200) {
            dispatch();
            return;
        }

        long endTime = SystemClock.elapsedRealtime();
        // Without a start stamp the total becomes -1, which the check below rejects.
        long totalTime = isSet(stats.startTime) ? endTime - stats.startTime : -1;
        setTotalTime(totalTime);

        // 只上报耗时有效且不超过 30 秒的请求
        if (totalTime <= 30 * 1000 && totalTime > -1) {
            NetworkReporter reporter = ServiceProvider.get(NetworkReporter.class);
            if (reporter != null) {
                reporter.report(stats);
            }
            log(NativeStringDecoder.decodeString(new byte[]{}, 243) + stats.toString());
        }
    }

    /**
     * Copies only the identity and error fields. Timings, body size, scene and IP stay in
     * NetworkStats2.
     */
    private static HttpInfo toRequestInfo(NetworkStats2 stats) {
        HttpInfo info = new HttpInfo();
        info.errorMsg = stats.errorMsg;
        info.host = stats.host;
        info.httpCode = stats.httpCode;
        info.traceId = stats.traceId;
        info.url = stats.url;
        info.errorFlag = stats.errorFlag;
        return info;
    }

    /**
     * Threshold is inclusive, so exactly 50 ms counts as over.
     */
    private static boolean isOverThreshold(long duration) {
        return duration >= ((long) 50);
    }

    /**
     * -1 is the sentinel for a stamp or cost that was not taken.
     */
    private static boolean isSet(long t) {
        return t != -1;
    }
}
