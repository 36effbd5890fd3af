/*
 * Sets up the shared ThreadPoolConfig. init applies fixed defaults and a thread-naming listener
 * once. applyRemoteConfig later overwrites the settings from SdkContext's thread config JSON, and
 * also sets the static enabled flag and TaskExecutor. The class also exposes each plugin config
 * object from AdSettings and forwards refresh.
 */
package com.bytedance.sdk.openadsdk.core.settings2;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.task.ThreadListener;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;

import textguard.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public class ConfigManager {
    /**
     * Set on the first init call, so later calls return at once and do not register a second
     * listener.
     */
    private static boolean initialized = false;
    /**
     * Volatile so that other threads see the value that applyRemoteConfig writes.
     */
    public static volatile boolean enabled = true;

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        final ThreadPoolConfig tcfg = ThreadPoolConfig.INSTANCE;
        {
            // The flags combine to 0x1|0x2|0x8 = 0xB, which is 11.
            tcfg.setFlags(0x1 | 0x2 | 0x8);
            tcfg.setMaxPoolSize(SdkVersion.getDefaultPoolSize());
            tcfg.setEnabled(true);
            tcfg.setAutoShutdown(true);
            tcfg.setStrictMode(true);
        }
        tcfg.setThreadListener(new ThreadListener() {
            @Override
            public String formatName(String old) {
                // A null name gets a fixed name; a name that already starts with one decoded
                // prefix is kept as is; any other name gets another decoded string put in front of
                // it.
                if (old == null) {
                    return StringDecoder.decode(new byte[]{}, 177);
                }
                if (old.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 62))) {
                    return old;
                }
                return NativeStringDecoder.decodeString(new byte[]{}, 148)
                        + old;
            }
        });
    }

    public static void applyRemoteConfig() {
        final JSONObject rc = SdkContext.getInstance().getThreadConfig();
        // Without a remote thread config nothing changes, so the values from init stay in force.
        if (rc == null) return;
        final ThreadPoolConfig cfg = ThreadPoolConfig.INSTANCE;
        {
            int v = 0;
            // A missing key gives 50; only positive values are applied, so 0 or a negative number
            // leaves the current maximum.
            v = rc.optInt(NativeStringDecoder.decodeString(new byte[]{}, 172), 50);
            if (v > 0) {
                cfg.setMaxPoolSize(v);
            }
            // Core size and keep-alive default to 0, which means "leave unchanged"; for example,
            // 30 would set a 30 ms keep-alive.
            v = rc.optInt(NativeStringDecoder.decodeString(new byte[]{}, 24), 0);
            if (v > 0) {
                cfg.setCorePoolSize(v);
            }
            v = rc.optInt(StringDecoder.decode(new byte[]{}, 169), 0);
            if (v > 0) {
                cfg.setKeepAliveMs((long) v);
            }
            // The boolean settings are applied every time, so a key missing from the remote JSON
            // resets that setting to the default shown.
            cfg.setPreferCached(rc.optBoolean(StringDecoder.decode(new byte[]{}, 124), false));
            cfg.setEnabled(rc.optBoolean(StringDecoder.decode(new byte[]{}, 68), true));
            cfg.setStrictMode(rc.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 53), true));
            cfg.setCoreTimeoutDefault(rc.optBoolean(StringDecoder.decode(new byte[]{}, 173), true));
            boolean remoteEnabled = rc.optBoolean(StringDecoder.decode(new byte[]{}, 204), true);
            enabled = remoteEnabled;
            TaskExecutor.setEnabled(rc.optBoolean(StringDecoder.decode(new byte[]{}, 133), true));
            cfg.setDebugLog(rc.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 112), false));
            // The timing values are applied without a positivity check; missing keys give 50, 2000
            // and 6000 ms.
            v = rc.optInt(NativeStringDecoder.decodeString(new byte[]{}, 46), 50);
            cfg.setIdleThresholdMs((long) v);
            v = rc.optInt(StringDecoder.decode(new byte[]{}, 186), 2000);
            cfg.setWaitTimeMs((long) v);
            v = rc.optInt(NativeStringDecoder.decodeString(new byte[]{}, 201), 6000);
            cfg.setMaxWaitMs((long) v);
        }
    }
    private static final ConfigManager INSTANCE = new ConfigManager();
    public static java.util.Map getConfigMap() {
        return getPluginConfigs();
    }
    /**
     * Always returns null.
     */
    public static com.bytedance.pangle.ZeusPluginDecodeCallback getDecodeCallback() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.settings2.ConfigManager getInstance() {
        return INSTANCE;
    }
    /**
     * Builds a new map on each call that keeps only the entries whose values are JSON objects; it
     * is empty when the plugin settings are not a JSONObject.
     */
    public static java.util.Map getPluginConfigs() {
        java.util.Map<String, JSONObject> configs = new java.util.HashMap<>();
        Object settings = com.bytedance.sdk.openadsdk.core.config.AdSettings.getPluginSettings();
        if (settings instanceof JSONObject) {
            java.util.Iterator<String> keys = ((JSONObject) settings).keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject config = ((JSONObject) settings).optJSONObject(key);
                if (config != null) {
                    configs.put(key, config);
                }
            }
        }
        return configs;
    }
    public static void refresh() {
        // Forwards to AdSettings.refresh; the maps returned earlier are not updated.
        com.bytedance.sdk.openadsdk.core.config.AdSettings.refresh();
    }
}
