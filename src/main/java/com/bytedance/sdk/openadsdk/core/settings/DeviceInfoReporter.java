/*
 * Builds a JSON payload describing the device, app and SDK state, posts it to a settings endpoint,
 * and applies the JSON configuration that comes back. scheduleReport throttles reports through the
 * shared lastReportTime: a regular call goes ahead only when ten minutes have passed, while a call
 * with afterDownload set waits until one minute after the last report, posting a delayed runnable
 * if needed. updateLastReport stamps the time, broadcasts it in multi-process mode and submits
 * this task to TaskExecutor, whose run() checks network, device id and mode before sending. On a
 * usable response the config reaches the ConfigProvider and plugins are updated in the background;
 * otherwise the provider loads its local config. ConfigReceiver, registered only in multi-process
 * mode, adopts report times and reload requests sent by other processes.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.bridge2.AdBridgeHelper;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.imagecache.AdHelper;
import com.bytedance.sdk.openadsdk.core.settings2.ConfigManager;
import com.bytedance.sdk.openadsdk.core.config3.AdDataCache;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.frequency.FrequencyController;
import com.bytedance.sdk.openadsdk.core.config2.PluginLoader;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.pitaya.LogManager;
import com.bytedance.sdk.openadsdk.core.task.TaskStats;
import com.bytedance.sdk.openadsdk.core.task.ThreadTask;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppIdentity;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.device2.JsonResponder;
import com.bytedance.sdk.openadsdk.core.util.SharedStore;
import com.bytedance.sdk.openadsdk.crash.SettingsHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import stringcodec.runtime.cipher.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A DelayedTask whose run() performs one report round trip; getInstance creates the single
 * instance and updateLastReport hands it to TaskExecutor.
 */
public class DeviceInfoReporter extends DelayedTask {

    /**
     * Taken from SdkContext when the instance is built; used for network checks, registering the
     * receiver and building the payload.
     */
    private final Context context;
    /**
     * Never null after construction, because a null argument is replaced by SdkContext's
     * ConfigProvider; it loads local config on failure and applies or stores fetched config on
     * success.
     */
    private final ConfigProvider callback;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static DeviceInfoReporter instance;
    /**
     * Non-null while a delayed forced report is posted on the main handler; scheduleReport drops
     * further forced requests until the runnable clears it.
     */
    private volatile Runnable pendingTask;

    /**
     * Epoch milliseconds of the last scheduled report, shared across processes through broadcasts;
     * starting at 0 makes the first regular call pass the ten-minute check.
     */
    private static final AtomicLong lastReportTime = new AtomicLong(0L);
    private static boolean enabled = true;
    /**
     * Turns true after the first successful applyConfig in the response handler and is not reset
     * here.
     */
    private static volatile boolean configReady = false;

    /**
     * Registration failures are swallowed, so in that case the instance still reports but no
     * longer hears other processes' broadcasts.
     */
    private DeviceInfoReporter(ConfigProvider callback) {
        super(StringDecoder.decodeString(new byte[]{}, 194));
        this.callback = callback == null ? SdkContext.getConfigProvider() : callback;
        this.context = SdkContext.getContext();
        if (MultiProcessHelper.isMultiProcess()) {
            try {
                IntentFilter filter = new IntentFilter(NativeStringDecoder.decodeString(new byte[]{}, 104));
                // Passing a permission limits delivery to senders holding it, and the main-thread
                // handler makes onReceive run on the main thread.
                context.registerReceiver(new ConfigReceiver(), filter, AppEnvUtils.buildPackageTag(), MainThreadHandler.getHandler());
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Both scheduleReport and run stop early when this is true, so nothing is sent before a device
     * id exists.
     */
    private boolean isDeviceIdEmpty() {
        return TextUtils.isEmpty(AdSdkManager.getInstance().getDeviceId());
    }

    public static boolean isConfigReady() {
        return configReady;
    }

    /**
     * Returns its argument so the assignment can be used as an expression.
     */
    public static boolean setConfigReady(boolean ready) {
        configReady = ready;
        return ready;
    }

    public static boolean hasConfigReady() {
        return configReady;
    }

    /**
     * Returns an empty object when getAdConfigs gives null; otherwise each non-empty key whose
     * value is a JSONObject gets an added field holding FrequencyController's state for that key.
     * Values that are not objects are left alone, and a JSONException on one key is logged without
     * stopping the loop.
     */
    private static JSONObject getCachedConfig() {
        JSONObject configs = AdSdkManager.getInstance().getAdConfigs();
        if (configs == null) {
            configs = new JSONObject();
        } else {
            Iterator<String> it = configs.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (!TextUtils.isEmpty(key)) {
                    JSONObject config = configs.optJSONObject(key);
                    if (config != null) {
                        try {
                            FrequencyController control = AdSdkManager.getInstance().getFrequencyController();
                            config.put(NativeStringDecoder.decodeString(new byte[]{}, 192), control.getState(key));
                        } catch (JSONException e) {
                            LogUtils.logException(e);
                        }
                    }
                }
            }
        }
        return configs;
    }

    /**
     * Static accessors such as this let ConfigReceiver and the anonymous runnables reach the outer
     * instance's private state.
     */
    public static ConfigProvider getCallback(DeviceInfoReporter reporter) {
        return reporter.callback;
    }

    public static AtomicLong getLastReportTime() {
        return lastReportTime;
    }

    /**
     * Fields are added in a fixed order inside one try; any Throwable stops filling and the partly
     * built object is still returned, so callers must tolerate missing fields.
     */
    public JSONObject buildReportPayload() {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put(StringDecoder.decodeString(new byte[]{50, 97, 107, 61, 10}, 6), DeviceInfo.getIpv4Address());
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 11), DeviceInfo.getIpv6Address());
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 165), AppIdentity.getId(false));
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 87), AppInfo.getChannel());
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 82), DisplayUtils.getNetworkType(context));
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 240), 1);
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 152), 0);
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 126), Build.VERSION.SDK_INT);
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 220), String.valueOf(Build.VERSION.RELEASE));
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 232), SdkVersion.versionName);
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 230));
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 75), SdkVersion.isConfigCacheEnabled());
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 54), true);
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 82), TaskStats.snapshot());
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 56), AdHelper.getCachedValue());
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 120), AppEnvUtils.getPackageName2());
            boolean isSdkReady = AppEnvUtils.isSdkReady();
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 229), isSdkReady ? 1 : 2);
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 196), AppEnvUtils.getVersionName());
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 255), AppEnvUtils.getVersionCode());
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 195), Build.MANUFACTURER);
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 136), AdSdkManager.getInstance().getDeviceId());
            // The timestamp is sent in whole seconds, e.g. 12345678 ms becomes 12345.
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 152), currentTimeSeconds);
            // The hashed value is the device id, the seconds and the SDK version name joined with
            // no separator, e.g. "abc", 12345 and "1.0" give "abc123451.0"; without a device id
            // the empty string is hashed.
            String base = "";
            if (AdSdkManager.getInstance().getDeviceId() != null) {
                base = AdSdkManager.getInstance().getDeviceId().concat(String.valueOf(currentTimeSeconds)).concat(SdkVersion.versionName);
            }
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 196), HashUtils.hash(base));


            LogUtils.debug(
                    StringDecoder.decodeString(new byte[]{}, 168),
                    NativeStringDecoder.decodeString(new byte[]{}, 32) +
                            AppEnvUtils.getVersionName() +
                            NativeStringDecoder.decodeString(new byte[]{}, 127) +
                            Build.MANUFACTURER
            );


            reqObj.put(StringDecoder.decodeString(new byte[]{}, 251), DeviceInfo.getLanguageTag());
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 23), SdkVersion.buildNumber);
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 135), AdSettings.getInstance().getSettingsVersion());
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 114), AdSdkManager.getInstance().getAppData());
            // SettingsHelper adds its base and extra fields straight into the same request object.
            SettingsHelper.appendBaseInfo(reqObj);
            SettingsHelper.appendExtraInfo(reqObj);
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 165), SdkVersion.getVersionCode());
            // The cached per-key ad configs are sent only while config caching is enabled.
            if (SdkVersion.isConfigCacheEnabled()) {
                reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 209), getCachedConfig());
            }
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 33), AppInfo.getPluginVersion());
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 174), 1);
            // SUPPORTED_ABIS lists ABIs in order of preference, so the first is the device's
            // preferred one.
            reqObj.put(StringDecoder.decodeString(new byte[]{}, 131), Build.SUPPORTED_ABIS[0]);
            String gaid = AdSdkManager.getInstance().getGaid();
            if (!TextUtils.isEmpty(gaid)) {
                reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 95), gaid);
            }
            // A zero or negative revision interval and a null location are left out of the payload
            // rather than sent as placeholders.
            long shakeRevisionIntervalMs = SdkContext.getConfigProvider().getRevisionInterval();
            if (shakeRevisionIntervalMs > 0L) {
                reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 171), shakeRevisionIntervalMs);
            }
            JSONObject locationObj = SdkContext.getConfigProvider().getLocation();
            if (locationObj != null) {
                reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 252), locationObj);
            }
            try {
                // The LogManager string is read with a default and parsed as a double; when it is
                // not a number, -1 is written instead.
                double time = Double.parseDouble(LogManager.getInstance().getString(StringDecoder.decodeString(new byte[]{108, 80, 71, 70, 52, 89, 114, 82, 107, 86, 115, 80, 66, 103, 61, 61, 10}, 42), NativeStringDecoder.decodeString(new byte[]{}, 247)));
                reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 73), time);
            } catch (NumberFormatException e) {
                reqObj.put(StringDecoder.decodeString(new byte[]{}, 146), -1);
            }
            // The restricted flag is sent as 1 or 0.
            reqObj.put(NativeStringDecoder.decodeString(new byte[]{}, 24), AdSdkManager.getInstance().isRestricted() ? 1 : 0);
        } catch (Throwable ignored) {
        }

        return reqObj;
    }

    /**
     * Uses the regular path, so it has no effect within ten minutes of the last report.
     */
    public void reportNow() {
        scheduleReport(false);
    }

    /**
     * Checks run in order: without network the local config is loaded and nothing is sent; with no
     * device id, or with ModeSwitch on before settings have loaded, the round is skipped.
     */
    @Override
    public void run() {
        if (!DisplayUtils.isNetworkAvailable(context)) {
            try {
                callback.loadLocalConfig();
            } catch (Throwable ignore) {
            }
            return;
        }
        if (isDeviceIdEmpty()) {
            return;
        }
        if (ModeSwitch.isSwitchedOn() && !MainHandler.settingsLoaded) {
            return;
        }

        JSONObject reportTask = buildReportPayload();
        // The responder wraps the shared network client's HTTP client; the URL goes through
        // AdBridgeHelper before being set, and a user-agent header is added before the body.
        JsonResponder jsonResponder = new JsonResponder(ClientProvider.getInstance().getNetClient().getHttpClient());

        jsonResponder.setUrl(AdBridgeHelper.resolveSetting(jsonResponder, AppEnvUtils.buildUrl(NativeStringDecoder.decodeString(new byte[]{}, 185))));
        jsonResponder.addHeader(StringDecoder.decodeString(new byte[]{}, 96), AppEnvUtils.getUserAgentOrFetch());
        jsonResponder.sendJsonSafe(reportTask, StringDecoder.decodeString(new byte[]{}, 226));

        // The payload is passed to AdBridgeHelper before the request is enqueued, whatever the
        // outcome.
        AdBridgeHelper.reportEvent(reportTask, 1);

        // The request runs asynchronously, so run() returns before either callback fires.
        jsonResponder.enqueue(new Callback2() {
            @Override
            public void onResponse(BaseRequest baseRequest, CacheResponse cacheResponse) {
                // A missing or unsuccessful response takes the same fallback as onFailure apart
                // from the per-key plugin events.
                if (cacheResponse == null || !cacheResponse.isSuccess()) {
                    try {
                        callback.loadLocalConfig();
                        SdkContext.getConfigProvider().onRequestFailed();
                    } catch (Throwable ignore) {
                    }
                    MainHandler.onSettingsFailed();
                    return;
                }

                Pair pair;
                try {
                    // A parse error or a second value that is not a JSONObject is reported to
                    // EventReporter and the response is dropped without loading local config; a
                    // null config is ignored silently.
                    pair = AdDataCache.parse(cacheResponse, NativeStringDecoder.decodeString(new byte[]{}, 179), false);
                } catch (Throwable e) {
                    EventReporter.getInstance().reportError(NativeStringDecoder.decodeString(new byte[]{}, 221), e);
                    return;
                }

                final JSONObject config;
                try {
                    config = (JSONObject) pair.second;
                } catch (Throwable e) {
                    EventReporter.getInstance().reportError(StringDecoder.decodeString(new byte[]{}, 16), e);
                    return;
                }
                if (config == null) return;

                try {
                    // A switches block with a mode other than 1 stops processing here; exceptions
                    // from the check are ignored and processing goes on.
                    if (!applyConfigSwitch(config)) {
                        LogUtils.info(NativeStringDecoder.decodeString(new byte[]{}, 95), NativeStringDecoder.decodeString(new byte[]{}, 109));
                        return;
                    }
                } catch (Throwable ignore) {
                }

                // The raw response config is stored only when SdkVersion.cacheRawConfig is set.
                if (SdkVersion.cacheRawConfig) callback.saveRawConfig(config);

                // Plugin updates from a top-level array and from an array nested in an inner
                // object run on a priority-5 thread, concurrently with the applyConfig steps
                // below.
                new ThreadTask(NativeStringDecoder.decodeString(new byte[]{}, 67))
                        .setPriority(5)
                        .execute(new Runnable() {
                            @Override
                            public void run() {
                                JSONArray installList = config.optJSONArray(StringDecoder.decodeString(new byte[]{}, 23));
                                if (installList != null) {
                                    PluginLoader.getInstance().updatePlugins(installList);
                                }
                                JSONObject innerContext = config.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 35));
                                if (innerContext != null) {
                                    JSONArray pluginList = innerContext.optJSONArray(StringDecoder.decodeString(new byte[]{}, 138));
                                    if (pluginList != null) {
                                        PluginLoader.getInstance().updatePlugins(pluginList);
                                    }
                                }
                            }
                        });

                // These steps run in order; a Throwable skips the remaining ones and is reported
                // with the stack trace turned into JSON, while flushing and broadcasting below
                // still happen.
                try {
                    callback.applyConfig(config);
                    MainHandler.onSettingsLoaded();
                    if (!hasConfigReady()) setConfigReady(true);
                    AdSdkManager.getInstance().getFrequencyController().onConfigUpdated();
                    ConfigManager.refresh();
                } catch (Throwable e) {
                    EventReporter.getInstance().reportErrorWithStack(NativeStringDecoder.decodeString(new byte[]{}, 103), stackTraceOf(DeviceInfoReporter.this, e), e);
                }

                EventReporter.getInstance().flush();

                // In multi-process mode other processes are told a new config exists.
                if (MultiProcessHelper.isMultiProcess()) {
                    broadcastConfigUpdate();
                }
                AdBridgeHelper.reportSuccess(config, 1);
            }

            @Override
            public void onFailure(BaseRequest baseRequest, IOException e) {
                try {
                    JSONObject configs = AdSdkManager.getInstance().getAdConfigs();
                    Iterator<String> it = configs.keys();
                    while (it.hasNext()) {
                        PluginLoader.getInstance().sendPluginEvent(it.next(), 1007);
                    }
                } catch (Throwable ignore) {
                }
                try {
                    // The fallback loads local config, notifies the provider of the failed request
                    // and reports the failure to MainHandler.
                    callback.loadLocalConfig();
                    SdkContext.getConfigProvider().onRequestFailed();
                } catch (Throwable ignore) {
                }
                MainHandler.onSettingsFailed();
            }

        });
    }

    /**
     * Sends an intent restricted to this app's package, carrying int extra 2 and requiring a
     * permission built from the package name plus a suffix; with no context nothing is sent and
     * send errors are swallowed.
     */
    public static void broadcastConfigUpdate() {
        if (SdkContext.getContext() != null) {
            try {
                Intent intent = new Intent();
                intent.setPackage(AppEnvUtils.getPackageName2());
                intent.setAction(NativeStringDecoder.decodeString(new byte[]{}, 60));
                intent.putExtra(StringDecoder.decodeString(new byte[]{}, 65), 2);
                SdkContext.getContext().sendBroadcast(intent, AppEnvUtils.getPackageName2() + StringDecoder.decodeString(new byte[]{}, 204));
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Receives report-time updates and config reload requests broadcast by other processes.
     */
    public class ConfigReceiver extends BroadcastReceiver {
        private ConfigReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The int extra defaults to -1, so intents without it do nothing.
            if (intent == null) return;
            LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 66), NativeStringDecoder.decodeString(new byte[]{}, 223));
            int action = intent.getIntExtra(NativeStringDecoder.decodeString(new byte[]{}, 109), -1);
            // Code 1 with a positive time sets lastReportTime directly, without rebroadcasting or
            // scheduling a report; code 2 makes the callback reload local config.
            if (action == 1) {
                long time = intent.getLongExtra(NativeStringDecoder.decodeString(new byte[]{}, 244), -1L);
                if (time > 0L) DeviceInfoReporter.getLastReportTime().set(time);
            } else try {
                if (action == 2 && getCallback(DeviceInfoReporter.this) != null) {
                    getCallback(DeviceInfoReporter.this).loadLocalConfig();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Returns the task it stores so the call can be used as an expression.
     */
    public static Runnable setPendingTask(DeviceInfoReporter reporter, Runnable task) {
        reporter.pendingTask = task;
        return task;
    }

    public static JSONObject stackTraceOf(DeviceInfoReporter reporter, Throwable throwable) {
        return reporter.stackTraceToJson(throwable);
    }

    /**
     * Goes through updateLastReport, so it also broadcasts and schedules a report, unlike the
     * receiver's direct set.
     */
    public static void setLastReportTime(DeviceInfoReporter reporter, long t) {
        reporter.updateLastReport(t);
    }

    public static boolean applyConfigSwitchFor(DeviceInfoReporter reporter, JSONObject config) {
        return reporter.applyConfigSwitch(config);
    }

    /**
     * The argument matters only on the first call that creates the instance; later calls ignore
     * it.
     */
    public static DeviceInfoReporter getInstance(ConfigProvider cb) {
        if (instance == null) {
            synchronized (DeviceInfoReporter.class) {
                if (instance == null) {
                    instance = new DeviceInfoReporter(cb);
                }
            }
        }
        return instance;
    }

    /**
     * The time is stored before broadcasting and scheduling, so a repeat scheduleReport call made
     * meanwhile already sees the new value.
     */
    private void updateLastReport(long t) {
        lastReportTime.set(t);
        if (MultiProcessHelper.isMultiProcess()) {
            sendTimeBroadcast(t);
        }
        TaskExecutor.execute(this, 10);
    }

    /**
     * Clears six SharedStore stores in order; the first Throwable stops the rest from being
     * cleared.
     */
    public static void flushCaches() {
        try {
            SharedStore.get(StringDecoder.decodeString(new byte[]{}, 84)).clear();
            SharedStore.get(StringDecoder.decodeString(new byte[]{}, 129)).clear();
            SharedStore.get(StringDecoder.decodeString(new byte[]{}, 147)).clear();
            SharedStore.get(NativeStringDecoder.decodeString(new byte[]{}, 166)).clear();
            SharedStore.get(NativeStringDecoder.decodeString(new byte[]{}, 134)).clear();
            SharedStore.get(StringDecoder.decodeString(new byte[]{}, 6)).clear();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Non-positive times are ignored, matching the receiver, which also discards them.
     */
    public static void sendTimeBroadcast(long updateTime) {
        if (updateTime <= 0) return;
        if (SdkContext.getContext() != null) {
            try {
                Intent intent = new Intent();
                intent.setPackage(AppEnvUtils.getPackageName2());
                intent.setAction(StringDecoder.decodeString(new byte[]{}, 0));
                intent.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 197), 1);
                intent.putExtra(StringDecoder.decodeString(new byte[]{}, 212), updateTime);
                SdkContext.getContext().sendBroadcast(intent, AppEnvUtils.buildPackageTag());
            } catch (Throwable ignore) {
            }
        }
    }

    // Forced reports run at most once a minute (delayed if needed); regular ones at most every ten minutes.
    public void scheduleReport(boolean afterDownload) {
        try {
            // Any Throwable in scheduling is swallowed, so callers get no sign that a report was
            // skipped.
            if (isDeviceIdEmpty()) return;
            long now = System.currentTimeMillis();
            if (afterDownload) {
                // Only one delayed forced report may be pending; others are dropped until it
                // fires.
                if (pendingTask != null) {
                    LogUtils.info(StringDecoder.decodeString(new byte[]{}, 198), NativeStringDecoder.decodeString(new byte[]{}, 104));
                    return;
                }
                // Example: last report at 100000 ms and now 130000 ms gives 100000 + 60000 -
                // 130000 = 30000 ms, so the report is posted 30 seconds later.
                long delay = lastReportTime.get() + 60000 - now;
                if (delay > 0) {
                    // The runnable clears pendingTask before stamping the time, reading the clock
                    // when it fires rather than when it was posted.
                    pendingTask = new Runnable() {
                        @Override
                        public void run() {
                            setPendingTask(DeviceInfoReporter.this, null);
                            setLastReportTime(DeviceInfoReporter.this, System.currentTimeMillis());
                        }
                    };
                    MainThreadHandler.getHandler().postDelayed(pendingTask, delay);
                } else {
                    pendingTask = null;
                    updateLastReport(now);
                }
            } else {
                // Example: last report at 0 always passes; a report 500000 ms ago is under 600000
                // and is skipped.
                if (now - lastReportTime.get() < 600000) return;
                updateLastReport(now);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * A config without the switches block returns true; otherwise the mode, default 1, is stored
     * in ModeSwitch and only mode 1 returns true, e.g. mode 2 returns false and the response
     * handler stops. Any exception also returns true.
     */
    private boolean applyConfigSwitch(JSONObject config) {
        try {
            JSONObject switches = config.optJSONObject(StringDecoder.decodeString(new byte[]{}, 215));
            if (switches != null) {
                int mode = switches.optInt(StringDecoder.decodeString(new byte[]{}, 105), 1);
                ModeSwitch.setMode(mode);
                LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 220), StringDecoder.decodeString(new byte[]{}, 47) + mode);
                return mode == 1;
            }
        } catch (Throwable ignore) {
        }
        return true;
    }

    /**
     * Frames are keyed by their 1-based position as a string; null frames still use up an index,
     * so frames a, null, b give keys 1 and 3. A null throwable gives an empty object.
     */
    private JSONObject stackTraceToJson(Throwable throwable) {
        JSONObject root = new JSONObject();
        if (throwable == null) return root;
        StackTraceElement[] frames = throwable.getStackTrace();
        int index = 0;
        for (StackTraceElement frame : frames) {
            index++;
            if (frame != null) {
                try {
                    root.putOpt(String.valueOf(index), frame.toString());
                } catch (JSONException ignore) {
                }
            }
        }
        return root;
    }
}
