/*
 * Keeps one shared instance that lazily loads a few integer flags and one string setting, caching
 * each in a field where Integer.MAX_VALUE (or an empty string) means not yet loaded. Each reader
 * picks a provider-backed store or a private SharedPreferences file from useRemoteStore, so
 * loadRemoteFlag or setUseRemote must run before the first reads, because a cached value is not
 * read again later. scheduleFetch queues a task that runs fetchConfig once, guarded by
 * initTriggered; fetchConfig builds a URL from getRawConfig, sends a request, and starts further
 * SDK components when isEnabled holds. parseConfig takes a JSON result, updates the caches and
 * writes the values to the chosen store.
 */
package com.bytedance.sdk.openadsdk.core.config3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.cache.ProviderPrefs;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashCacheController;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.device2.ValueCache;
import com.bytedance.sdk.openadsdk.core.gate.AdGate;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.permission.SdkInitParams;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import strings.runtime.crypto.decode.codec.StringDecoder;

import org.json.JSONObject;

/**
 * 广告配置管理器
 * 负责广告配置的获取、存储与管理
 */
public final class AdConfigManager {

    // 远程配置标识
    private AtomicBoolean useRemoteStore = new AtomicBoolean(false);
    /**
     * The scheduled task sets this before calling fetchConfig, so later runs of that task return
     * without fetching; getInitTriggered hands it out to the task.
     */
    private AtomicBoolean initTriggered = new AtomicBoolean(false);

    // 状态缓存
    private AtomicInteger enabledFlag = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * Each of these caches starts at Integer.MAX_VALUE, which the getters treat as not loaded; any
     * other value, including ones set by clearConfig or parseConfig, is returned without reading
     * storage.
     */
    private AtomicInteger cacheDays = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * Null or empty makes the next getRawConfig read storage; after that call it holds the stored
     * string or the decoded fallback.
     */
    private volatile String rawConfig = null;
    private AtomicInteger pollCount = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger mode = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger skipFlag = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger debugFlag = new AtomicInteger(Integer.MAX_VALUE);

    /**
     * Created on first use of the local store; every reader and writer checks for null and calls
     * getPrefs before using it.
     */
    private SharedPreferences prefs;
    /**
     * Makes loadRemoteFlag read the store once; volatile so other threads see the flag once it is
     * set.
     */
    private volatile boolean initialized;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile AdConfigManager instance;

    private AdConfigManager() {
    }

    // ================= 私有方法 =================

    private void initComponents() {
        // One SdkInitParams object passes through each AppInfo step in this order; fetchConfig
        // calls this only when the config is enabled.
        SdkInitParams params = new SdkInitParams();
        AppInfo.initParams(params);
        AppInfo.initDefaults();
        AppInfo.initNetwork(params);
        AppInfo.initAdapters(params);
        AppInfo.initLogger(params);
        AppInfo.initCache(params);
        AppInfo.initSession();
    }

    private SharedPreferences getPrefs() {
        // Opens a private-mode preferences file through PluginPrefs with the SDK context; the file
        // name comes from the decoder.
        return PluginPrefs.getPrefs(
                SdkContext.getContext(),
                StringDecoder.decodeString(new byte[] {}, 68),
                Context.MODE_PRIVATE);
    }

    private void fetchConfig() {
        // Read once and reused, so the setup before the request and the work after it follow the
        // same decision.
        boolean enabled = isEnabled();
        if (enabled) {
            SplashCacheController.initCache();
            AppGate.init();
            AdCacheStore.getInstance();
        }

        // Only the network part sits in this try, so a failure while building or sending the
        // request still lets the enabled-only setup below run.
        try {
            if (!AdGate.isBlocked()) {
                String url = buildConfigUrl(
                        NativeStringDecoder.decodeString(new byte[] {}, 203));
                // buildConfigUrl returns null when the raw config is empty, and this check then
                // skips the request.
                if (!TextUtils.isEmpty(url)) {
                    ParamGetRequest req = ClientProvider.getInstance().getClient().newRequest();
                    req.setUrl(url);
                    // Both callback bodies are empty, so the steps below never depend on the
                    // outcome of this request.
                    req.requestAsync(new Callback2() {
                        @Override
                        public void onFailure(BaseRequest request, IOException e) {
                        }

                        @Override
                        public void onResponse(BaseRequest request, CacheResponse response) {
                        }
                    });
                }
            }
        } catch (Throwable ignored) {
        }

        if (enabled) {
            DeviceInfo.getDeviceInfo(3);
            ConfigLoader.load(SdkContext.getContext(), 3);
            DeviceInfoReporter.getSafeDeviceInfo();

            initComponents();
            // 3 * 24 * 60 * 60 * 1000 = 259,200,000 milliseconds, which is three days.
            ValueCache.getFlags(3L * 24 * 60 * 60 * 1000);
        }
    }

    // 供延迟任务调用的访问方法
    public static void triggerFetch(AdConfigManager manager) {
        // Runs the whole fetch on the calling thread; scheduleFetch is what limits it to one run.
        manager.fetchConfig();
    }

    public static AtomicBoolean getInitTriggered(AdConfigManager manager) {
        // Returns the shared flag itself, so the task can set it and change the state seen by
        // every later run.
        return manager.initTriggered;
    }

    // 清理配置
    public void clearConfig() {
        try {
            // Clears both stores, then puts fixed values in three caches instead of the sentinel,
            // so the getters return them without reading storage. After this, isEnabled is false,
            // getCacheDays is 7 and getMode is 0, so shouldApply is false for every level.
            // pollCount, skipFlag, debugFlag and rawConfig keep their current values.
            ProviderPrefs.clearGroup(NativeStringDecoder.decodeString(new byte[] {}, 212));
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.clear();
            editor.apply();

            // 重置缓存
            enabledFlag.set(0);
            cacheDays.set(7);
            mode.set(0);
        } catch (Throwable ignored) {
        }
    }

    public int getCacheDays() {
        // 7 is returned when the key is missing and also when an exception is thrown before the
        // cache is read.
        int result = 7;
        try {
            // Only the sentinel triggers a load; after that the cached value is returned even if
            // storage changes.
            if (cacheDays.get() == Integer.MAX_VALUE) {
                if (useRemoteStore.get()) {
                    cacheDays.set(ProviderPrefs.getInt(
                            NativeStringDecoder.decodeString(new byte[] {}, 250),
                            NativeStringDecoder.decodeString(new byte[] {}, 144),
                            7));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    cacheDays.set(prefs.getInt(StringDecoder.decodeString(new byte[] {}, 147), 7));
                }
            }
            result = cacheDays.get();
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * 检查跳过广告是否启用
     */
    public boolean isSkipEnabled() {
        // Only a stored value of exactly 1 counts as enabled; a missing key (default 0), any other
        // number or an exception gives false.
        try {
            if (skipFlag.get() == Integer.MAX_VALUE) {
                if (useRemoteStore.get()) {
                    skipFlag.set(ProviderPrefs.getInt(
                            StringDecoder.decodeString(new byte[] {}, 46),
                            NativeStringDecoder.decodeString(new byte[] {}, 253), 0));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    skipFlag.set(prefs.getInt(StringDecoder.decodeString(new byte[] {}, 166), 0));
                }
            }
            if (skipFlag.get() == 1)
                return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 计划获取配置
     */
    public void scheduleFetch() {
        // The delay passed is 10; its unit is decided by TaskExecutor.
        TaskExecutor.schedule(new DelayedTask(StringDecoder.decodeString(new byte[] {}, 162)) {
            @Override
            public void run() {
                try {
                    // Checks the flag before setting it, so a second scheduled run returns without
                    // fetching.
                    if (getInitTriggered(AdConfigManager.this).get()) {
                        return;
                    }
                    getInitTriggered(AdConfigManager.this).set(true);
                    triggerFetch(AdConfigManager.this);
                } catch (Throwable ignored) {
                }
            }
        }, 10);
    }

    /**
     * 检查配置是否启用
     */
    public boolean isEnabled() {
        // The default is 1, so a missing key means enabled; only a stored 1 returns true, and an
        // exception returns false.
        try {
            if (enabledFlag.get() == Integer.MAX_VALUE) {
                if (useRemoteStore.get()) {
                    enabledFlag.set(ProviderPrefs.getInt(
                            StringDecoder.decodeString(new byte[] {}, 151),
                            StringDecoder.decodeString(new byte[] {}, 238), 1));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    enabledFlag.set(prefs.getInt(StringDecoder.decodeString(new byte[] {}, 40), 1));
                }
            }
            if (enabledFlag.get() == 1)
                return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 获取原始配置
     */
    public String getRawConfig() {
        try {
            // Reads storage only while the cached string is null or empty, so an empty stored
            // value is read again on each call.
            if (TextUtils.isEmpty(rawConfig)) {
                if (useRemoteStore.get()) {
                    rawConfig = ProviderPrefs.getString(
                            StringDecoder.decodeString(new byte[] {}, 222),
                            StringDecoder.decodeString(new byte[] {}, 201),
                            NativeStringDecoder.decodeString(new byte[] {}, 150));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    rawConfig = prefs.getString(StringDecoder.decodeString(new byte[] {}, 255),
                            NativeStringDecoder.decodeString(new byte[] {}, 90));
                }
            }
        } catch (Throwable ignored) {
        }

        // An empty result from storage, or an exception before assignment, falls back to a decoded
        // default that is cached here.
        rawConfig = TextUtils.isEmpty(rawConfig) ? NativeStringDecoder
                .decodeString(new byte[] {}, 239)
                : rawConfig;

        return rawConfig;
    }

    /**
     * 获取模式
     */
    public int getMode() {
        // A missing key gives 1 (every level allowed); 0 is returned only when an exception is
        // caught. This catches Exception, not Throwable, so an Error thrown here propagates to the
        // caller.
        int result = 0;
        try {
            if (mode.get() == Integer.MAX_VALUE) {
                if (useRemoteStore.get()) {
                    mode.set(ProviderPrefs.getInt(
                            StringDecoder.decodeString(new byte[] {}, 66),
                            StringDecoder.decodeString(new byte[] {}, 243), 1));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    mode.set(prefs.getInt(NativeStringDecoder
                            .decodeString(new byte[] {}, 191), 1));
                }
            }
            result = mode.get();
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 检查调试模式是否启用
     */
    public boolean isDebugEnabled() {
        try {
            // The value is logged only on the first load, not on later cached reads.
            if (debugFlag.get() == Integer.MAX_VALUE) {
                if (useRemoteStore.get()) {
                    debugFlag.set(ProviderPrefs.getInt(
                            StringDecoder.decodeString(new byte[] {}, 38),
                            NativeStringDecoder.decodeString(new byte[] {}, 245), 0));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    debugFlag.set(prefs.getInt(
                            StringDecoder.decodeString(new byte[] {}, 78), 0));
                }
                Logger.i(NativeStringDecoder.decodeString(new byte[] {}, 159),
                        NativeStringDecoder.decodeString(new byte[] {}, 31)
                                + debugFlag.get());
            }
            // Only exactly 1 counts; a missing key defaults to 0 and gives false.
            if (debugFlag.get() == 1)
                return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 获取轮询次数
     */
    public int getPollCount() {
        // 1 is both the default for a missing key and the result when an exception is thrown.
        int result = 1;
        try {
            if (pollCount.get() == Integer.MAX_VALUE) {
                if (useRemoteStore.get()) {
                    pollCount.set(ProviderPrefs.getInt(
                            NativeStringDecoder.decodeString(new byte[] {}, 232),
                            NativeStringDecoder.decodeString(new byte[] {}, 128),
                            1));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    pollCount.set(prefs.getInt(NativeStringDecoder
                            .decodeString(new byte[] {}, 114), 1));
                }
            }
            result = pollCount.get();
        } catch (Throwable ignored) {
        }
        return result;
    }

    public static AdConfigManager getInstance() {
        // The unlocked check skips synchronization once the instance exists, and the second check
        // inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    // ================= 初始化 =================

    /**
     * 加载远程标识
     */
    public boolean loadRemoteFlag() {
        // Reads the store at most once; the default of 2 means a missing key gives false, and only
        // a stored 1 selects the remote store.
        if (!initialized) {
            boolean remote = ProviderPrefs.getInt(
                    NativeStringDecoder.decodeString(new byte[] {}, 125),
                    StringDecoder.decodeString(new byte[] {}, 94), 2) == 1;
            useRemoteStore.set(remote);
            initialized = true;
        }
        return useRemoteStore.get();
    }

    /**
     * 设置是否使用远程配置
     */
    public void setUseRemote(boolean use) {
        // The flag is set before saveInt, so saveInt writes to the provider store when use is
        // true. This does not set initialized, so a first later call to loadRemoteFlag still reads
        // the store and can replace this value.
        useRemoteStore.set(use);
        if (use) {
            saveInt(StringDecoder.decodeString(new byte[] {}, 239), 1);
        }
    }

    // ================= 工具方法 =================

    private void saveInt(String key, int value) {
        // Writes to whichever store useRemoteStore selects when called; any failure is swallowed,
        // so callers get no signal that a save was lost.
        try {
            if (useRemoteStore.get()) {
                ProviderPrefs.putInteger(
                        NativeStringDecoder.decodeString(new byte[] {}, 251),
                        key, value);
            } else {
                if (prefs == null) {
                    prefs = getPrefs();
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(key, value);
                // apply writes to disk in the background, unlike the commit used in parseConfig.
                editor.apply();
            }
        } catch (Throwable ignored) {
        }
    }

    private void saveString(String key, String value) {
        // Same store selection and error handling as saveInt, for string values.
        try {
            if (useRemoteStore.get()) {
                ProviderPrefs.putString(
                        StringDecoder.decodeString(new byte[] {}, 108), key,
                        value);
            } else {
                if (prefs == null) {
                    prefs = getPrefs();
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, value);
                editor.apply();
            }
        } catch (Throwable ignored) {
        }
    }

    // ================= URL 构建工具 =================
    public static String buildConfigUrl(String endpoint) {
        // Goes through getInstance, so this static method uses the shared cache and may trigger a
        // storage read.
        String raw = getInstance().getRawConfig();
        if (TextUtils.isEmpty(raw))
            return null;
        // The format string takes the raw config first and the endpoint second.
        return String.format(
                StringDecoder.decodeString(new byte[] {}, 195),
                raw, endpoint);
    }

    // ================= 远程结果处理 =================
    /**
     * 解析远程配置
     *
     * @param res 远程配置JSON
     */
    public void parseConfig(JSONObject res) {
        try {
            // The raw value is put in the in-memory cache at once, even when the data object is
            // missing or saving is skipped.
            String raw = res.optString(
                    StringDecoder.decodeString(new byte[] {}, 96),
                    NativeStringDecoder.decodeString(new byte[] {}, 107));
            rawConfig = raw;

            JSONObject data = res
                    .optJSONObject(NativeStringDecoder.decodeString(new byte[] {}, 146));
            // Without a data object only the raw string is saved, and not at all when
            // AdGate.isSkipped returns true; the integer caches stay unchanged.
            if (data == null) {
                if (AdGate.isSkipped())
                    return;
                saveString(
                        StringDecoder.decodeString(new byte[] {}, 96),
                        raw);
                return;
            }
            // 解析各个字段
            int modeVal = data.optInt(NativeStringDecoder.decodeString(new byte[] {}, 248), 1);
            int enabledVal = data.optInt(
                    StringDecoder.decodeString(new byte[] {}, 6), 1);
            enabledFlag.set(enabledVal);
            int cacheDaysVal = data
                    .optInt(NativeStringDecoder.decodeString(new byte[] {}, 41), 7);
            cacheDays.set(cacheDaysVal);
            int pollCountVal = data.optInt(
                    StringDecoder.decodeString(new byte[] {}, 19), 0);
            mode.set(pollCountVal);
            int skipFlagVal = data.optBoolean(StringDecoder.decodeString(
                    new byte[] {}, 198), false) ? 1 : 0;
            int debugFlagVal = data.optInt(
                    StringDecoder.decodeString(new byte[] {}, 66), 0);
            debugFlag.set(debugFlagVal);
            // At this point the in-memory caches already hold the new values, so skipping here
            // changes the current process but leaves storage as it was.
            if (AdGate.isSkipped()) {
                return;
            }
            // 保存到存储
            if (useRemoteStore.get()) {
                ProviderPrefs.putInteger(
                        StringDecoder.decodeString(new byte[] {}, 50),
                        StringDecoder.decodeString(new byte[] {}, 191),
                        modeVal);
                ProviderPrefs.putInteger(
                        StringDecoder.decodeString(new byte[] {}, 205),
                        NativeStringDecoder.decodeString(new byte[] {}, 128), enabledVal);
                ProviderPrefs.putInteger(StringDecoder.decodeString(new byte[] {}, 92),
                        StringDecoder.decodeString(new byte[] {}, 39), cacheDaysVal);
                ProviderPrefs.putInteger(
                        NativeStringDecoder.decodeString(new byte[] {}, 56),
                        StringDecoder.decodeString(new byte[] {}, 30), pollCountVal);
                ProviderPrefs.putInteger(
                        NativeStringDecoder.decodeString(new byte[] {}, 89),
                        NativeStringDecoder.decodeString(new byte[] {}, 178),
                        skipFlagVal);
                ProviderPrefs.putString(
                        StringDecoder.decodeString(new byte[] {}, 233),
                        NativeStringDecoder.decodeString(new byte[] {}, 157), raw);
                ProviderPrefs.putInteger(NativeStringDecoder.decodeString(new byte[] {}, 27),
                        NativeStringDecoder.decodeString(new byte[] {}, 251),
                        debugFlagVal);
            } else {
                if (prefs == null) {
                    prefs = getPrefs();
                }
                // Every value goes into one editor and is written together at the end.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(
                        NativeStringDecoder.decodeString(new byte[] {}, 203), modeVal);
                editor.putInt(
                        StringDecoder.decodeString(new byte[] {}, 74),
                        enabledVal);
                editor.putInt(
                        NativeStringDecoder.decodeString(new byte[] {}, 161),
                        cacheDaysVal);
                editor.putInt(NativeStringDecoder.decodeString(new byte[] {}, 4), pollCountVal);
                editor.putInt(NativeStringDecoder.decodeString(new byte[] {}, 177),
                        skipFlagVal);
                editor.putString(
                        NativeStringDecoder.decodeString(new byte[] {}, 178),
                        raw);
                editor.putInt(StringDecoder.decodeString(new byte[] {}, 157),
                        debugFlagVal);
                // commit writes synchronously on the calling thread, so every value is on disk
                // before parseConfig returns.
                editor.commit();
            }
        } catch (Throwable ignored) {
        }
    }

    // ================= 模式判断 =================

    /**
     * 判断是否应该应用配置
     *
     * @param requested 请求级别
     * @return 是否应该应用
     */
    public boolean shouldApply(int requested) {
        // Levels of zero or below are refused before the mode is read, so they never touch
        // storage.
        if (requested <= 0)
            return false;
        int current = getMode();
        // Example: with mode 3, level 5 is refused and level 2 is allowed; with mode 0, both are
        // refused.
        return isModeAllowed(requested, current);
    }

    // 模式 0 全部禁止，1 全部允许，3 仅排除级别 5
    private boolean isModeAllowed(int requested, int current) {
        // Any mode other than 1 or 3, including 0 and unknown values such as 2, refuses every
        // level.
        if (current == 0)
            return false;
        if (current == 1)
            return true;
        if (current == 3)
            return requested != 5;
        return false;
    }
}
