/*
 * Loads an ad configuration JSON from an encrypted SharedPreferences entry keyed by account, from
 * an asynchronous network request, or from a built-in default string, and passes one nested object
 * of it to FlowRuleManager as rules. Static fields hold the state of the current attempt: start
 * time, duration, status code, source, key and version. Every stats report reads that state back
 * through the getters. fetchConfig is the explicit entry point, and any network failure there goes
 * through reportTimeout, which reports code 100008 and then falls back to loadConfig.
 * reportAdRequest reloads whenever loadState is not 2, then runs a flow and reports each node's
 * outcome.
 */
package com.bytedance.sdk.openadsdk.core.preload.config;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.flow.callback.NodeCallback;
import com.bytedance.sdk.component.flow.callback.NodeCallbackProvider;
import com.bytedance.sdk.component.flow.callback.NodeConfigurator;
import com.bytedance.sdk.component.flow.node.FlowNode;
import com.bytedance.sdk.component.flow.node.builder.FlowBuilder;
import com.bytedance.sdk.component.flow.rule.FlowRuleManager;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.ByteArrayRequest;
import com.bytedance.sdk.component.utils.EncryptUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config3.AdDataCache;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter3;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;
import stringcodec.runtime.plain.decoder.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责加载配置（本地缓存、远程接口或内置默认配置），并加密后持久化到 SharedPreferences。
 */
public class ConfigPreloader {

    /**
     * 加载状态：2 表示配置已应用成功，3 表示失败。
     */
    private static final AtomicInteger loadState = new AtomicInteger(0);
    /**
     * Set by fetchConfig and by the reload in reportAdRequest; loadConfig and reportTimeout do not
     * reset it, so a fallback's duration still counts from the original start.
     */
    private static long startTime;
    private static long loadDuration;
    /**
     * Read once when the class initializes; holds one encrypted config string per account key,
     * written by the network path and read by readCache.
     */
    private static final SharedPreferences prefs = PluginPrefs.getSharedPreferences(SdkContext.getContext(),
            NativeStringDecoder.decodeString(new byte[]{}, 14),
            0);
    private static String key;
    /**
     * -1 means no error and is left out of the stats event; reportTimeout sets 100008 and
     * loadConfig clears it back to -1.
     */
    private static int statusCode = -1;
    /**
     * 2 for a cache hit, 1 for the network path, 0 for the built-in default, and -1 until one of
     * those is chosen.
     */
    private static int source = -1;
    private static String version;

    /**
     * 获取加载耗时（毫秒）。
     */
    public static long getLoadDuration() {
        return loadDuration;
    }
    /**
     * 从已保存设置对应的本地缓存或内置默认配置加载。
     */
    private static void loadConfig() {
        // Cleared so that the report sent here carries no code, even when reportTimeout has just
        // sent 100008 for the same attempt.
        statusCode = -1;
        AdSettings adSettings = SdkContext.getSettings();
        if (adSettings != null) {
            String key = adSettings.getSavedAccount();
            String version = adSettings.getSavedToken();
            // Uses the account and token saved in settings rather than the key and version given
            // to fetchConfig, so a fallback can read a different cache entry.
            JSONObject config = readCache(key, version);
            if (config != null && config.length() > 0) {
                source = 2;
                setKey(key);
                setVersion(version);
                setLoadDuration(System.currentTimeMillis() - startTime);
                // statusCode is -1 at this point, so the cache-hit report omits the code field.
                sendStats(statusCode, source, loadDuration);
                applyConfigOrDefault(config);
                return;
            }
        }
        // Reached when settings are null or no cached entry exists for the saved account; the key
        // field keeps its previous value here.
        JSONObject defaultConfig = getDefaultConfig();
        if (defaultConfig != null && defaultConfig.length() > 0) {
            source = 0;
            setVersion(NativeStringDecoder.decodeString(new byte[]{}, 12));
            setLoadDuration(System.currentTimeMillis() - startTime);
            sendStats(statusCode, source, loadDuration);
            applyConfigOrDefault(defaultConfig);
            return;
        }
        // Neither source yielded a non-empty object, so the state is marked failed, and source and
        // duration in the report are whatever earlier steps left.
        loadState.set(3);
        sendStats(statusCode, source, loadDuration);
    }


    /**
     * Runs on every network-path failure and sends two reports: first 100008 with the elapsed
     * time, then a second report from loadConfig for the cache or default fallback.
     */
    private static void reportTimeout() {
        statusCode = 100008;
        setLoadDuration(System.currentTimeMillis() - startTime);
        sendStats(statusCode, source, loadDuration);
        loadConfig();
    }

    /**
     * Only a non-empty nested object under the decoded key changes the rules; a config without it,
     * or with it empty, marks the load as failed (3) even though the outer JSON was valid.
     */
    private static void applyConfigOrDefault(JSONObject cfg) {
        JSONObject adConfig = null;
        JSONObject data = cfg;
        if (data == null || data.length() <= 0) {
            // A null or empty input is replaced by the built-in default before the nested object
            // is looked up.
            data = getDefaultConfig();
        }
        if (data != null && data.length() > 0) {
            adConfig = data.optJSONObject(StringDecoder.decode(new byte[]{}, 53));
        }
        if (adConfig == null || adConfig.length() <= 0) {
            loadState.set(3);
        } else {
            FlowRuleManager.INSTANCE.updateRules(adConfig);
            loadState.set(2);
        }
    }



    /**
     * 外部指定账号/版本触发配置加载，读取缓存或远程接口结果。
     */
    public static void fetchConfig(String key, String version) {
        String account = key;
        String token = version;
        // If either argument is empty, both are replaced by the built-in pair; for example
        // ("acct", "") yields the decoded account and token, not "acct".
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            account = StringDecoder.decode(new byte[]{}, 49);
            token = NativeStringDecoder.decodeString(new byte[]{}, 208);
        }
        setKey(account);
        setVersion(token);
        // The clock starts after key and version are recorded, so the cache read and any network
        // wait are both timed.
        startTime = System.currentTimeMillis();
        JSONObject cache = readCache(account, token);
        if (cache != null && cache.length() > 0) {
            source = 2;
            setLoadDuration(System.currentTimeMillis() - startTime);
            sendStats(statusCode, source, loadDuration);
            applyConfigOrDefault(cache);
            return;
        }
        // A null request marks the load failed without sending stats or trying the default.
        ByteArrayRequest request = ClientProvider.getInstance().getNetClient().newByteArrayRequest();
        if (request == null) {
            loadState.set(3);
            return;
        }
        // The token string itself is used as the request URL.
        request.setUrl(token);
        
        // Copies are captured because the static key and version may be changed by other loads
        // before the callback runs.
        final String finalKey = account;
        final String finalVersion = token;
        request.requestAsync(new Callback2() {
            @Override
            public void onResponse(BaseRequest baseRequest, CacheResponse cacheResponse) {
                // Source, key and version are written again because another load may have changed
                // the shared fields while this request was pending.
                setSource(1);
                setKey(finalKey);
                setVersion(finalVersion);
                try {
                    if (cacheResponse != null && cacheResponse.isSuccess()) {
                        byte[] body = cacheResponse.getBytes();
                        // The body is parsed with a decoded second argument; a null or empty
                        // result is treated as a failure below.
                        JSONObject jsonObject = AdDataCache.parseBytes(body, NativeStringDecoder.decodeString(new byte[]{}, 148));
                        setLoadDuration(System.currentTimeMillis() - getStartTime());
                        if (jsonObject != null && jsonObject.length() > 0) {
                            reportStats(getStatusCode(), getSource(), getLoadDuration());
                            applyConfig(jsonObject);
                            // The config is applied before it is persisted, and it is stored only
                            // when the parse produced a non-empty object, so a later readCache
                            // with the same key finds this result.
                            String encrypted = EncryptUtils.encrypt(jsonObject.toString());
                            getPrefs().edit().putString(finalKey, encrypted).apply();
                        } else {
                            reportStats(getStatusCode(), getSource(), getLoadDuration());
                            // A non-empty response that parses to nothing is reported first, and
                            // reportTimeout then adds the 100008 report and the fallback.
                            onTimeout();
                        }
                    } else {
                        onTimeout();
                    }
                } catch (Throwable th) {
                    // Any throwable, including one from applying, encrypting or writing prefs,
                    // ends in the timeout fallback.
                    onTimeout();
                }
            }

            @Override
            public void onFailure(BaseRequest baseRequest, IOException iOException) {
                setSource(1);
                onTimeout();
            }
        });
    }

    /**
     * 若配置尚未加载成功则重新加载，然后执行流程并上报各节点的结果。
     */
    public static void reportAdRequest(AdModel adModel, Map<String, Object> remoteEvent, String eventTag, HashMap<String, Object> baseEvent, String node, HashMap<String, Object> flowEvent) {
        // States 0 (never loaded) and 3 (failed) both trigger a synchronous reload from saved
        // settings or the default before the flow runs.
        if (loadState.get() != 2) {
            startTime = System.currentTimeMillis();
            loadConfig();
        }
        // The reload above still happens when there is no model.
        if (adModel == null) {
            return;
        }
        JSONObject json = adModel.toJson();
        try {
            // flowEvent must be non-null; its entries overwrite same-named keys taken from the
            // model's JSON.
            for (Map.Entry<String, Object> entry : flowEvent.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        // Filled by the node callbacks below; each entry pairs a node name with a success flag.
        JSONArray nodesArray = new JSONArray();
        new FlowBuilder(eventTag)
                .setParams(json)
                .setExtras(baseEvent)
                .setNodeConfigurator(new NodeConfigurator() {
                    @Override
                    public void configure(FlowNode flowNode) {
                        flowNode.setCallbackProvider(new NodeCallbackProvider() {
                            @Override
                            public NodeCallback createCallback() {
                                return new NodeCallback() {
                                    @Override
                                    public void onFailure(FlowNode resultNode, Map<String, Object> params) {
                                        try {
                                            String nodeName = resultNode.getInfo().getName();
                                            JSONObject info = new JSONObject();
                                            info.put(StringDecoder.decode(new byte[]{}, 34), nodeName);
                                            info.put(StringDecoder.decode(new byte[]{}, 181), false);
                                            nodesArray.put(info);
                                        } catch (JSONException e) {
                                            LogUtils.logError(e);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(FlowNode resultNode, Map<String, Object> params) {
                                        try {
                                            String nodeName = resultNode.getInfo().getName();
                                            JSONObject info = new JSONObject();
                                            info.put(StringDecoder.decode(new byte[]{}, 3), nodeName);
                                            info.put(StringDecoder.decode(new byte[]{}, 80), true);
                                            nodesArray.put(info);
                                        } catch (JSONException e) {
                                            LogUtils.logError(e);
                                        }
                                    }
                                };
                            }
                        });
                    }
                })
                .build()
                .start();
        // The header takes nodesArray as it stands once start has returned.
        JSONObject header = new JSONObject();
        // One UUID is written to both remoteEvent and the header, which links the two reports.
        UUID traceId = UUID.randomUUID();
        if (remoteEvent != null) {
            remoteEvent.put(NativeStringDecoder.decodeString(new byte[]{}, 216), traceId);
        }
        try {
            header.put(StringDecoder.decode(new byte[]{}, 246), traceId);
            header.put(eventTag, nodesArray);
            header.put(StringDecoder.decode(new byte[]{}, 148), AppEnvUtils.getAdType(adModel));
            AdEventReporter2.trackJson(adModel, node, NativeStringDecoder.decodeString(new byte[]{}, 174), header);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 加载内置的默认配置，解析失败时返回 null。
     */
    public static JSONObject getDefaultConfig() {
        // Returns null when the decoded built-in string does not parse as a JSON object, so
        // callers check both null and length.
        JSONObject defaultConfig = null;
        try {
            defaultConfig = new JSONObject(NativeStringDecoder.decodeString(new byte[]{}, 175));
            return defaultConfig;
        } catch (Exception ignored) {
            return defaultConfig;
        }
    }

    /**
     * 应用配置，配置为空时回退到默认配置。
     */
    public static void applyConfig(JSONObject config) {
        // Public alias used by the network callback; an empty object falls back to the default
        // config.
        applyConfigOrDefault(config);
    }

    /**
     * 从本地缓存中读取并解密配置。
     */
    public static JSONObject readCache(String key, String version) {
        // Lookup needs only a non-empty key; version is not part of the lookup and is just
        // recorded on a hit.
        if (TextUtils.isEmpty(version) && TextUtils.isEmpty(key)) {
            return null;
        }
        if (TextUtils.isEmpty(key)) return null;
        try {
            // A missing entry reads as an empty string and returns null, as does any decrypt or
            // parse exception.
            String encrypted = prefs.getString(key, "");
            if (TextUtils.isEmpty(encrypted)) {
                return null;
            }
            String json = EncryptUtils.decrypt(encrypted);
            // Shared fields are updated on a successful decrypt, before the JSON is parsed.
            source = 2;
            setKey(key);
            setVersion(version);
            return new JSONObject(json);
        } catch (Exception ignored) {
            return null;
        }
    }


    /**
     * The event body is built inside buildEvent, so version and key are read when the reporter
     * builds it, while code, source and duration are fixed when this method is called.
     */
    private static void sendStats(int code, int source, long duration) {
        EventReporter3.getConfig().report(new AdCacheCallback() {
            @Override
            public AdCacheResult buildEvent() {
                JSONObject config = new JSONObject();
                try {
                    // The code field appears only when a real status code was set, for example
                    // 100008 from a timeout.
                    if (code != -1) {
                        config.put(StringDecoder.decode(new byte[]{}, 209), code);
                    }
                    config.put(StringDecoder.decode(new byte[]{}, 185), getVersion());
                    config.put(StringDecoder.decode(new byte[]{}, 110), getKey());
                    config.put(StringDecoder.decode(new byte[]{}, 84), source);
                    config.put(StringDecoder.decode(new byte[]{}, 235), duration);
                    // Each event gets a fresh random UUID, so two reports from one attempt are not
                    // linked by this field.
                    config.put(NativeStringDecoder.decodeString(new byte[]{}, 201), UUID.randomUUID());
                } catch (Throwable ignored) {
                }
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 19)).setRegion(config.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 139), false);
    }

    /**
     * Public wrapper so the anonymous network callback can send the same event as sendStats.
     */
    public static void reportStats(int code, int source, long duration) {
        sendStats(code, source, duration);
    }

    public static long getStartTime() {
        return startTime;
    }

    public static int getStatusCode() {
        return statusCode;
    }

    public static int getSource() {
        return source;
    }

    public static SharedPreferences getPrefs() {
        return prefs;
    }

    public static String getVersion() {
        return version;
    }

    public static String getKey() {
        return key;
    }

    /**
     * Public entry to the timeout fallback for the network callback.
     */
    public static void onTimeout() {
        reportTimeout();
    }

    /**
     * Setters return the value they store.
     */
    public static String setKey(String key) {
        ConfigPreloader.key = key;
        return key;
    }

    public static String setVersion(String version) {
        ConfigPreloader.version = version;
        return version;
    }

    public static long setLoadDuration(long loadDuration) {
        ConfigPreloader.loadDuration = loadDuration;
        return loadDuration;
    }

    public static int setSource(int source) {
        ConfigPreloader.source = source;
        return source;
    }

    /**
     * 读取 map 中的布尔标记，缺失或类型不符时返回 false。
     */
    public static boolean readBooleanFlag(Map<String, Object> map) {
        // Returns the value only when it is a Boolean under the decoded key; a null map, a missing
        // key or a non-Boolean value gives false.
        if (map != null) {
            Object value = map.get(StringDecoder.decode(new byte[]{}, 165));
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
        }
        return false;
    }
    /**
     * Every other member is static; the instance exists only for takeParams.
     */
    private static final ConfigPreloader INSTANCE = new ConfigPreloader();

    public static ConfigPreloader getInstance() {
        return INSTANCE;
    }
    /**
     * Delegates to the shared ExtraParamStore and returns whatever it holds for the key.
     */
    public Map<String, Object> takeParams(String key) {
        return com.bytedance.sdk.component.extra.store.ExtraParamStore.getInstance().get(key);
    }
}
