/*
 * Adapts SDK settings and utilities to the Cipher2 interface that the event-logging session
 * expects. It supplies device info, CipherUtils encryption, executors, a looper, an HTTP client
 * and a user agent. EventReporter3.initComponent passes a new instance into the session builder.
 * buildEvent wraps JSON data into an Event2 tagged with the process session id. handleResponse
 * decides whether a server response is passed on to AdEventReporter2.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import android.content.Context;
import android.os.Looper;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.eventlog.api.DeviceInfoSource;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.eventlog.engine.LogMonitor;
import com.bytedance.sdk.component.eventlog.engine.model.event.Event2;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.thread3.HandlerManager;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.settings.ModeSwitch;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ReporterConfigAdapter implements Cipher2 {

    @Override
    public DeviceInfoSource getDeviceInfo() {
        return DeviceInfoCollector.INSTANCE;
    }

    @Override
    public String encrypt(String data) {
        return CipherUtils.encrypt(data);
    }

    @Override
    public String decrypt(String data) {
        return CipherUtils.decrypt(data);
    }

    @Override
    public LogMonitor getMonitor() {
        return null;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public String getTag() {
        return NativeStringDecoder.decodeString(new byte[]{}, 22);
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isUploadEnabled() {
        return true;
    }

    @Override
    public boolean isModeSwitchOn() {
        return ModeSwitch.isSwitchedOn();
    }

    /**
     * Upload work runs on TaskExecutor's executor service, whereas getExecutor returns
     * TaskExecutor.getExecutor().
     */
    @Override
    public Executor getUploadExecutor() {
        return getUploadExecutorService();
    }


    @Override
    public Executor getExecutor() {
        return TaskExecutor.getExecutor();
    }

    @Override
    public Looper getLooper() {
        // Gives the session the looper of HandlerManager's handler thread rather than the main
        // looper.
        return HandlerManager.getInstance().getHandlerThread().getLooper();
    }

    public ExecutorService getUploadExecutorService() {
        return TaskExecutor.getExecutorService();
    }

    @Override
    public Event buildEvent(JSONObject data) {
        // Writes into the caller's JSONObject itself. If a put fails, the error is logged and the
        // event is still built from whatever was stored.
        try {
            data.put(NativeStringDecoder.decodeString(new byte[]{}, 249), true);
            data.put(StringDecoder.decode(new byte[]{}, 189), EventReporter3.sessionId);
        } catch (JSONException e) {
            LogUtils.printException(e);
        }
        AdEventBuilder builder = AdEventBuilder.create()
                .setType(NativeStringDecoder.decodeString(new byte[]{}, 67))
                .setRegion(data.toString());

        // Each built event gets a fresh random id, channel 0, priority 2 and category 1.
        Event2 event = new Event2(UUID.randomUUID().toString(), builder.toJson());
        event.setChannel((byte) 0);
        event.setPriority((byte) 2);
        event.setCategory((byte) 1);
        return event;
    }

    @Override
    public void handleResponse(JSONObject responseHeader, JSONObject report) {
        boolean enableEventV3 = SdkContext.getSettings().isEventV3Enabled();
        // The report goes to AdEventReporter2 unless its checked field equals 1 and event V3 is
        // enabled. Field 1 with V3 off is forwarded, and so is a null report, which goes on as
        // null.
        boolean deviceOrientation = report != null && report.optInt(NativeStringDecoder.decodeString(new byte[]{}, 158)) == 1;
        if (!deviceOrientation || !enableEventV3) {
            AdEventReporter2.reportFromJson(responseHeader, report);
        }
    }

    @Override
    public boolean isStatsEnabled() {
        return SdkContext.getSettings().isStatsEnabled();
    }

    @Override
    public boolean isScreenOn(Context ct) {
        return DisplayUtils.isScreenOn(ct);
    }

    @Override
    public int getPriority() {
        // Always reports priority 0.
        return 0;
    }

    @Override
    public boolean isDatabaseCacheEnabled() {
        return SdkContext.getSettings().isDatabaseCacheEnabled();
    }

    @Override
    public HttpClient createHttpClient() {
        // Each call wraps the client from ClientProvider's network in a new EventTaskFactory.
        return new EventTaskFactory(ClientProvider.getInstance().getNetwork().getClient());
    }

    @Override
    public String getUserAgent() {
        return AppEnvUtils.getUserAgentOrFetch();
    }
}
