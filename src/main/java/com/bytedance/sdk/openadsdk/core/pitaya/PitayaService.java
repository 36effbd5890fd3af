/*
 * Manages the Pitaya plugin, which is reached through plugin function 10003. init builds a load
 * request only once, guarded by isLoading, and returns it through the caller's callback as request
 * id 1001. The eventHandler sent with it sets isReady, tells the caller the outcome, registers for
 * app-state events on success and reports the load time. After that, foreground and background
 * changes go to the plugin as request 1008. requestData and setCallback pass requests on as ids
 * 1003 and 1004. pluginFunction answers the plugin's own log put and get requests.
 */
package com.bytedance.sdk.openadsdk.core.pitaya;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATS;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.config4.PlatformChecker;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter3;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.ResultReader;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import runtime.support.strings.codec.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pitaya 服务管理器，负责管理 Pitaya 服务的初始化和相关操作。
 */
@ATS(value = "pitaya", single = true)
public class PitayaService implements ActivityTracker.AppStateListener, PitayaInterface {

    /**
     * Built lazily by initFunction and sent to the plugin under key 38 so it can call back into
     * LogManager.
     */
    private Function<SparseArray<Object>, Object> pluginFunction;

    /**
     * Set by the first init call that gets past the absent and ready checks, and never cleared
     * here, so later calls that reach the same point send no load request and do not invoke their
     * callback.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Set from the plugin's load result. It gates init's early return and getPluginFunction.
     */
    private AtomicBoolean isReady = new AtomicBoolean(false);

    /**
     * Built only once, so repeated init calls reuse the same handler instance.
     */
    private void initFunction() {
        if (pluginFunction == null) {
            pluginFunction = new PluginEventHandler() {
                @Override
                public <T> T applyFunction(int method, PluginValueSet value, Class<T> resultClazz) {
                    // Request parameters arrive packed under key -99999979 and are read through
                    // ResultReader.
                    SparseArray<Object> valueSet = value.objectValue(-99999979, SparseArray.class);
                    ResultReader reader = new ResultReader(valueSet);
                    try {
                        // Method 1 stores three string fields from the JSON at key 10 in
                        // LogManager and replies with a JSON holding a single true flag under key
                        // 37.
                        if (method == 1) {
                            JSONObject callbackJson = reader.getValues().objectValue(10, JSONObject.class);
                            String category = callbackJson.optString(StringDecoder.decode(new byte[]{}, 248));
                            String tag = callbackJson.optString(StringDecoder.decode(new byte[]{}, 33));
                            String extra = callbackJson.optString(StringDecoder.decode(new byte[]{}, 237));
                            LogManager.getInstance().put(category, tag, extra);
                            JSONObject jsonSettings = new JSONObject();
                            jsonSettings.put(NativeStringDecoder.decode(new byte[]{}, 11), true);
                            return (T) RequestBuilder.create()
                                    .put(37, jsonSettings)
                                    .build();
                        } else if (method == 2) {
                            // Method 2 looks up the stored value for category and tag. The reply
                            // maps the tag name to that value, so tag t returns {t: storedValue}.
                            JSONObject callbackJson = reader.getValues().objectValue(10, JSONObject.class);
                            String category = callbackJson.optString(NativeStringDecoder.decode(new byte[]{}, 22));
                            String tag = callbackJson.optString(StringDecoder.decode(new byte[]{}, 177));
                            String configJson = LogManager.getInstance().get(category, tag);
                            JSONObject jsonSettings = new JSONObject();
                            jsonSettings.put(tag, configJson);
                            return (T) RequestBuilder.create()
                                    .put(37, jsonSettings)
                                    .build();
                        } else {
                            // Any other method id goes to the default PluginEventHandler
                            // behaviour.
                            return super.applyFunction(method, value, resultClazz);
                        }
                    } catch (JSONException e) {
                        LogUtils.logException(e);
                    }
                    // Reached only after a JSONException. The caller still gets a key-37 entry,
                    // holding an empty JSON.
                    JSONObject jsonSettings = new JSONObject();
                    return (T) RequestBuilder.create()
                            .put(37, jsonSettings)
                            .build();
                }
            };
        }
    }

    public boolean isProblemVendor() {
        // An empty manufacturer gives false. Otherwise the lowercased name is tested against two
        // substrings, and either one matching gives true.
        return !TextUtils.isEmpty(Build.MANUFACTURER) && (Build.MANUFACTURER.toLowerCase().contains(NativeStringDecoder.decode(new byte[]{}, 162)) || Build.MANUFACTURER.toLowerCase().contains(NativeStringDecoder.decode(new byte[]{}, 211)));
    }

    /**
     * Returns null unless the plugin function exists and the load has succeeded, so lifecycle
     * callbacks do nothing until the plugin is ready.
     */
    private Function<SparseArray<Object>, Object> getPluginFunction() {
        Function<SparseArray<Object>, Object> function = SdkContext.getPluginFunction(10003);
        if (function == null) {
            return null;
        }
        if (!isReadyState()) {
            return null;
        }
        return function;
    }

    /**
     * Returns the live flag, not a copy, so setting it changes what isReadyState reports.
     */
    public static AtomicBoolean getReadyFlag(PitayaService service) {
        return service.isReady;
    }

    private void registerListener() {
        // With no ActivityTracker, app-state events are simply not received.
        ActivityTracker ac = AdSdkManager.getInstance().getActivityTracker();
        if (ac != null) {
            ac.addAppStateListener(this);
        }
    }

    @ATSMethod(1)
    @Override
    public void init(Context context, final Function<SparseArray<Object>, Object> callback) {
        // The start time is captured before any check so the reported duration covers the whole
        // asynchronous load.
        final long startTime = System.currentTimeMillis();
        // With no plugin function available, the callback hears -1 at once and no load is
        // attempted.
        if (SdkContext.getPluginFunction(10003) == null) {
            if (callback != null) {
                callback.apply(RequestBuilder.create()
                        .id(-1)
                        .resultType(Void.class)
                        .build());
            }
            return;
        }
        // Already loaded: the callback hears 0 and no second load request is built.
        if (isReadyState()) {
            if (callback != null) {
                callback.apply(RequestBuilder.create()
                        .id(0)
                        .resultType(Void.class)
                        .build());
            }
            return;
        }
        try {
            // Only the caller that flips isLoading from false to true builds the request, which
            // stops two parallel loads.
            if (isLoading.compareAndSet(false, true)) {
                // The load settings carry fixed flags, the SDK version name, the build id and the
                // current session id.
                JSONObject jsonSettings = new JSONObject();
                jsonSettings.put(NativeStringDecoder.decode(new byte[]{}, 84), NativeStringDecoder.decode(new byte[]{}, 181));
                jsonSettings.put(NativeStringDecoder.decode(new byte[]{9, 97, 2, 97, 7, 92, 34}, 237), SdkVersion.versionName);
                jsonSettings.put(NativeStringDecoder.decode(new byte[]{}, 60), SdkVersion.buildId);
                jsonSettings.put(StringDecoder.decode(new byte[]{}, 182), NativeStringDecoder.decode(new byte[]{}, 250));
                jsonSettings.put(NativeStringDecoder.decode(new byte[]{}, 121), false);
                jsonSettings.put(NativeStringDecoder.decode(new byte[]{}, 220), true);
                jsonSettings.put(NativeStringDecoder.decode(new byte[]{52, 91, 46, 77, 41, 120, 11, -60, -69, -76, -23, 30, 53, 10, 26, -1, 26, -20, 45, 49}, 154), 2);
                jsonSettings.put(NativeStringDecoder.decode(new byte[]{}, 48), 2);
                jsonSettings.put(StringDecoder.decode(new byte[]{115, 115, 67, 116, 49, 114, 102, 116, 109, 109, 52, 118, 77, 51, 71, 69, 111, 52, 52, 61, 10}, 161), true);
                jsonSettings.put(StringDecoder.decode(new byte[]{52, 52, 102, 117, 118, 77, 101, 99, 47, 83, 86, 115, 98, 122, 80, 49, 49, 80, 111, 61, 10}, 82), EventReporter3.sessionId);
                // Must run before key 38 is filled, or the plugin would receive a null handler.
                initFunction();
                final AdEvent builder = AdEvent.create();
                builder.values.put(21, jsonSettings);
                builder.values.put(22, context);
                builder.values.put(38, pluginFunction);
                PluginEventHandler eventHandler = new PluginEventHandler() {
                    @Override
                    public PluginValueSet handleCallback(int callbackId, PluginCall pluginCall) {
                        // isReady is set before the callback runs, so a callback that checks
                        // isReadyState already sees the new state.
                        isReady.set(pluginCall.isSuccess());
                        if (pluginCall.isSuccess()) {
                            if (callback != null) {
                                callback.apply(RequestBuilder.create()
                                        .id(0)
                                        .resultType(Void.class)
                                        .build());
                            }
                            // App-state listening starts only after a successful load.
                            registerSelf(PitayaService.this);
                        } else {
                            if (pluginCall.getError() != null) {
                                LogUtils.log(StringDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 18) + pluginCall.getError()
                                        .toString());
                            }
                            if (callback != null) {
                                callback.apply(RequestBuilder.create()
                                        .id(-1)
                                        .resultType(Void.class)
                                        .build());
                            }
                        }
                        // Both outcomes are reported with the time elapsed since init started.
                        reportResult(PitayaService.this, System.currentTimeMillis() - startTime, pluginCall);
                        return super.handleCallback(callbackId, pluginCall);
                    }
                };
                builder.values.put(1, eventHandler);
                builder.values.put(13, TaskExecutor.getExecutor());
                AdEvent.Result adEvent = (AdEvent.Result) builder.build();
                // The assembled values go to the caller's callback as id 1001; the result arrives
                // later through eventHandler.
                callback.apply(RequestBuilder.from(adEvent.sparseArray())
                        .id(1001)
                        .resultType(Void.class)
                        .build());
            }
        } catch (Throwable e) {
            // Any Throwable while building the request, including JSONException, is logged and
            // reported to the callback as -1.
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 77), StringDecoder.decode(new byte[]{}, 54) + e.getMessage());
            if (callback != null) {
                callback.apply(RequestBuilder.create()
                        .id(-1)
                        .resultType(Void.class)
                        .build());
            }
        }
    }

    public static void registerSelf(PitayaService self) {
        self.registerListener();
    }

    @ATSMethod(2)
    @Override
    public boolean isSupported() {
        // The gates run in order: SDK enabled, versionCode at least 5003, API level at least 28,
        // and then the vendor rule. For example, API 29 on a matching vendor gives false, while
        // API 30 on the same vendor goes on to PlatformChecker.
        if (!SdkVersion.isEnabled()) {
            return false;
        }
        if (SdkVersion.versionCode < 5003) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        if (isProblemVendor() && Build.VERSION.SDK_INT == 29) {
            return false;
        }
        return PlatformChecker.isSupported(SdkContext.getSettings().getPluginSettings());
    }

    @ATSMethod(3)
    @Override
    public boolean isReadyState() {
        return isReady.get();
    }

    @Override
    public void onForeground() {
        try {
            // Restricted mode skips the notification, and the Throwable catch keeps a lifecycle
            // callback from ever throwing.
            if (AdSdkManager.getInstance().isRestricted()) {
                return;
            }
            Function<SparseArray<Object>, Object> function = getPluginFunction();
            if (function != null) {
                // Key 36 carries 1 for foreground. onBackground sends the same id 1008 with 0.
                function.apply(RequestBuilder.create()
                        .id(1008)
                        .resultType(Void.class)
                        .put(36, Integer.valueOf(1))
                        .build());
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void onBackground() {
        try {
            if (AdSdkManager.getInstance().isRestricted()) {
                return;
            }
            Function<SparseArray<Object>, Object> function = getPluginFunction();
            if (function != null) {
                function.apply(RequestBuilder.create()
                        .id(1008)
                        .resultType(Void.class)
                        .put(36, Integer.valueOf(0))
                        .build());
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
        }
    }

    /**
     * A static hand-off that lets the anonymous eventHandler reach the private dispatchResult.
     */
    public static void reportResult(PitayaService self, final long duration, final PluginCall pluginCall) {
        self.dispatchResult(duration, pluginCall);
    }

    private void dispatchResult(final long duration, final PluginCall pluginCall) {
        // The duration and the PluginCall outcome are passed to the session report.
        EventReporter.getInstance().reportSession(duration, pluginCall);
    }

    @ATSMethod(4)
    @Override
    public void requestData(String eventName, JSONObject settings, Function<SparseArray<Object>, Object> callback) {
        // Unlike onForeground, this does not check isReady; only the presence of the plugin
        // function is required.
        Function<SparseArray<Object>, Object> function = SdkContext.getPluginFunction(10003);
        if (function == null) {
            if (callback != null) {
                // With no plugin, the callback gets request id 8 with a failure value set: code
                // -6, success false, and the event name under extra key 5.
                SparseArray<Object> virtual001Result =
                        ValueSetBuilder
                                .create()
                                .code(-6)
                                .success(false)
                                .message(StringDecoder.decode(new byte[]{}, 182))
                                .extra(RequestBuilder
                                        .create()
                                        .put(5, eventName)
                                        .build())
                                .build();
                callback.apply(RequestBuilder.create()
                        .id(8)
                        .resultType(Void.class)
                        .put(-99999979, virtual001Result)
                        .build());
            }
            return;
        }
        JSONObject extra = new JSONObject();
        try {
            // A JSONException here is only logged, and the request is still sent with whatever
            // extra holds.
            extra.put(NativeStringDecoder.decode(new byte[]{}, 42), System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        // Event name, settings, callback and the timestamp extra go under keys 25, 26, 1 and 37 of
        // request 1003.
        function.apply(RequestBuilder.create()
                .id(1003)
                .resultType(Void.class)
                .put(25, eventName)
                .put(26, settings)
                .put(1, callback)
                .put(37, extra)
                .build());
    }

    @ATSMethod(5)
    @Override
    public void setListener(String category, Event l) {

    }

    @ATSMethod(6)
    @Override
    public void setCallback(String tag, Function<SparseArray<Object>, Object> callback) {
        // With no plugin function the callback is dropped without any notice to the caller.
        Function<SparseArray<Object>, Object> function = SdkContext.getPluginFunction(10003);
        if (function == null) {
            return;
        }
        AdEvent builder = AdEvent.create();
        builder.values.put(1, callback);
        builder.values.put(25, tag);
        AdEvent.Result adEvent = (AdEvent.Result) builder.build();
        // The tag under key 25 and the callback under key 1 are sent as request 1004.
        function.apply(RequestBuilder.from(adEvent.sparseArray())
                .id(1004)
                .resultType(Void.class)
                .build());
    }
}
