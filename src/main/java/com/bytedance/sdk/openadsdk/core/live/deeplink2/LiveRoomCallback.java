/*
 * Connects the ad SDK to a live-room plugin: it starts the plugin, tracks the plugin's lifecycle
 * in a status field, and passes ad events and reports in both directions. The constructor runs
 * init, deferred through NetworkUtils when required. init reads a manifest value, registers the
 * plugin and, when live is enabled, schedules initLive on the main handler. initLive hands the
 * plugin a PluginBridgeHandler that wraps this object, and the plugin later calls back into
 * onStatus, onFinish, onReport, handleSlotEvent and forwardMap. Status 2 means the plugin is
 * loaded; invokeCallback and getPreFailCode refuse work below it. getPreFailCode caches the
 * current ad in a SoftReference so later callbacks can find its tags.
 */
package com.bytedance.sdk.openadsdk.core.live.deeplink2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.config3.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ApiResult;
import com.bytedance.sdk.openadsdk.core.config.EventConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppIdentity;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventRecord.EventRecordBuilder;
import com.bytedance.sdk.openadsdk.core.live.bridge.PluginBridgeHandler;
import com.bytedance.sdk.openadsdk.core.live.deeplink.DeepLinkOpener;
import com.bytedance.sdk.openadsdk.core.live.rules.FrequencyLimiter;
import com.bytedance.sdk.openadsdk.core.live.rules.LiveUrlChecker;
import com.bytedance.sdk.openadsdk.core.live.tracking.ShownItemRecorder;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.settings.ConfigDefaults;
import com.bytedance.sdk.openadsdk.core.settings.RemoteConfig;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.crash.TypeInfo;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.adsdk.ugeno.event.EventListener2;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.tools.ToolsConfig;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import runtime.support.strings.decode.StringDecoder;
import runtime.support.params.builder.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomCallback extends LiveAdRequester {
    /**
     * Set to true by launch, and nothing in this class sets it back to false, so launch can get
     * past its first check at most once per instance.
     */
    private final AtomicBoolean actionRunning = new AtomicBoolean(false);
    /**
     * Construction time in wall-clock milliseconds; resolveDelay compares it with the configured
     * wait to decide whether initLive still needs to be delayed.
     */
    private final long createdAt = System.currentTimeMillis();
    /**
     * Filled lazily on the first isAllowedKey call that does not match the prefix; it stays null
     * until then.
     */
    private volatile Set<String> allowedKeys;
    public String manifestValue;
    public volatile TypeInfo typeInfo = null;
    /**
     * Starts at -5. init sets -4 when live is disabled, initLive may set 1, and onStatus stores
     * whatever the plugin reports. The value 2 is the only one treated as loaded (isPluginLoaded,
     * invokeCallback, getPreFailCode), and launch requires 5.
     */
    private volatile int status = -5;
    /**
     * Becomes true once, in onAdReceived, when the first live-type ad arrives; isAllowedToLoad
     * needs it whenever the remote or default switch is on.
     */
    private volatile boolean liveDetected = false;
    /**
     * init can run several times (constructor, onAdReceived, setTypeInfo), so this flag keeps
     * initLive from being posted more than once.
     */
    private volatile boolean scheduled = false;
    /**
     * Stays -1 until init loads the persisted value (0 if absent) or onStatus(2) stamps it with
     * SystemClock.elapsedRealtime.
     */
    private long startTime = -1;

    public LiveRoomCallback() {
        // When NetworkUtils asks for deferral, init runs later through runDeferred instead of on
        // the constructing thread.
        if (NetworkUtils.shouldDefer()) {
            NetworkUtils.runDeferred(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            });
        } else {
            init();
        }
    }

    /**
     * Posts initLive at most once, and only after isAllowedToLoad passes; a refused call leaves
     * scheduled false, so a later init can try again.
     */
    private void scheduleInit() {
        if (scheduled) {
            LogUtils.debug(StringDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 103));
            return;
        }
        if (!isAllowedToLoad()) {
            LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 16), new StringBuilder(StringDecoder.decode(new byte[]{}, 95)).append(liveDetected).toString());
            return;
        }
        // Set before posting so that an init re-entering during the delay returns at the first
        // check.
        scheduled = true;
        MainThreadHandler.getHandler().postDelayed(new DelayedTask(StringDecoder.decode(new byte[]{}, 227)) {
            @Override
            public void run() {
                initLive();
            }
        }, resolveDelay());
    }

    /**
     * Ready only when the ad core result exists and is active, live is enabled in settings, and
     * the SDK runtime state is neither 4 nor 5; launch aborts otherwise.
     */
    public boolean isReady() {
        AdSettings settings = SdkContext.getSettings();
        ApiResult result = settings.getAdCore();
        int sdkStatus = AdSdkManager.getInstance().getRuntime().getState();
        return result != null && result.isActive() && settings.isLiveEnabled() && sdkStatus != 4 && sdkStatus != 5;
    }

    /**
     * Returns the configured delay (remote timestamp, else the default) or 0 once that delay has
     * already passed since construction. For example, with a 3000 ms delay and an instance created
     * 5000 ms ago the result is 0; created 1000 ms ago it is the full 3000, not the remaining
     * 2000.
     */
    private long resolveDelay() {
        RemoteConfig config = SdkContext.getSettings().getRemoteConfig();
        long delay = ConfigDefaults.defaultDuration;
        if (config != null) {
            delay = config.getTimestamp();
        }
        if (System.currentTimeMillis() - createdAt > delay) {
            return 0L;
        }
        return delay;
    }

    /**
     * Asks the bridge (request key 8, String result) for the current URL and passes it to
     * onUrlChanged even when it is null; it does nothing if no bridge function is registered.
     */
    private void updateUrlFromBridge() {
        Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridgeFunction();
        if (function == null)
            return;
        this.onUrlChanged(invokeBridge(function, 8, String.class));
    }

    /**
     * invokeCallback returns null unless status is 2, so before the plugin loads the previous
     * extraJson is kept; any non-JSONObject reply is ignored the same way.
     */
    private void loadExtraJson() {
        Object value = invokeCallback(NativeStringDecoder.decodeString(new byte[]{}, 104));
        if (value != null && value instanceof JSONObject) {
            this.extraJson = (JSONObject) value;
        }
    }

    /**
     * In extended mode nothing loads until setTypeInfo has supplied typeInfo. After that, an
     * active remote config, or no remote config with the default switch on, requires a live ad to
     * have been seen. A remote config that exists but is inactive allows loading unconditionally.
     */
    private boolean isAllowedToLoad() {
        if (AdSdkManager.getInstance().isExtendedMode() && typeInfo == null) {
            return false;
        }
        RemoteConfig config = SdkContext.getSettings().getRemoteConfig();
        if (config != null) {
            if (config.isActive()) {
                return liveDetected;
            }
        } else if (ConfigDefaults.defaultSwitch) {
            return liveDetected;
        }
        return true;
    }

    /**
     * Runs on the main handler after resolveDelay. It registers this object with the plugin, asks
     * the bridge whether live is already active, and records the resulting status in two
     * ToolsConfig slots.
     */
    private void initLive() {
        LogUtils.debug(StringDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 250));
        // The plugin function (index 2) is fetched lazily and cached, so later invokeCallback and
        // launch calls reuse it.
        if (this.callback == null) {
            this.callback = AdSdkManager.getInstance().getPluginFunction(2);
        }
        Function<SparseArray<Object>, Object> function;
        if (this.callback != null) {
            // Request type 9 gives the plugin a PluginBridgeHandler wrapping this instance; all
            // later onStatus, onFinish and onReport callbacks arrive through it.
            this.callback.apply(StringBuilderHelper.create(9, Void.class).put(0, new PluginBridgeHandler(this)).build());
        } else {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 121), StringDecoder.decode(new byte[]{}, 201));
        }
        if ((function = AdSdkManager.getInstance().getBridgeFunction()) != null) {
            Object value;
            // Request type 6 expects a Boolean; a null reply counts as false.
            boolean isLive = (value = function.apply(StringBuilderHelper.create(6, Boolean.class).put(0, NativeStringDecoder.decodeString(new byte[]{}, 143)).build())) != null ? (boolean) value : false;
            // A 2 already set by onStatus (for example during the registration call above) is not
            // downgraded to 1.
            if (isLive && status != 2) {
                status = 1;
            }
        }
        // Slot 21 records whether status is positive and slot 20 whether it is exactly 2, so a
        // status of 1 sets the first flag but not the second.
        ToolsConfig.put(21, getStatus() > 0 ? StringDecoder.decode(new byte[]{}, 135) : NativeStringDecoder.decodeString(new byte[]{}, 144));
        ToolsConfig.put(20, getStatus() == 2 ? NativeStringDecoder.decodeString(new byte[]{}, 84) : NativeStringDecoder.decodeString(new byte[]{}, 29));
    }

    /**
     * Builds the parameter map that launch sends to the plugin: package name, ad core details,
     * fixed values, the log tag, the remote switch and extra config. It also builds a nested map
     * of privacy flags, identity and remote payload or defaults.
     */
    private Map buildStatusParams() {
        Map map = new HashMap();
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 78), SdkContext.getContext().getPackageName());
        ApiResult result = SdkContext.getSettings().getAdCore();
        if (result != null) {
            map.put(StringDecoder.decode(new byte[]{}, 117), result.getName());
            map.put(StringDecoder.decode(new byte[]{}, 22), result.getMessage());
            map.put(NativeStringDecoder.decodeString(new byte[]{}, 104), String.valueOf(result.getCount()));
        }
        map.put(StringDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 210));
        map.put(StringDecoder.decode(new byte[]{}, 220), LogUtils.getTag());
        map.put(StringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 14));


        Map<String, Object> inner = new HashMap<>();
        // Privacy entries are added only when identifier or location access is disallowed; allowed
        // access leaves the key absent.
        if (!AdSdkManager.getInstance().isIdentifierAllowed()) {
            inner.put(NativeStringDecoder.decodeString(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 63));
        }
        if (!AdSdkManager.getInstance().isLocationAllowed()) {
            inner.put(StringDecoder.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 49));
        }

        // In extended mode the identity model comes from the custom id when that is allowed and
        // non-empty, otherwise from typeInfo; an empty model is left out entirely.
        if (AdSdkManager.getInstance().isExtendedMode()) {
            String id = AppIdentity.getId(false);
            String model;
            if (AdSdkManager.getInstance().isCustomIdAllowed() && !TextUtils.isEmpty(id)) {
                // The custom-id branch removes one existing entry from the nested map before
                // adding the payload.
                inner.remove(NativeStringDecoder.decodeString(new byte[]{}, 162));
                model = AppIdentity.buildPayload(id);
            } else {
                model = AppIdentity.getModelJson(typeInfo);
            }
            if (!TextUtils.isEmpty(model)) {
                inner.put(StringDecoder.decode(new byte[]{}, 241), model);
            }
        }


        RemoteConfig config = SdkContext.getSettings().getRemoteConfig();
        if (config != null) {
            boolean enabled = config.isEnabled();
            LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 39), enabled);
            map.put(StringDecoder.decode(new byte[]{}, 27), enabled);
        }
        map.put(StringDecoder.decode(new byte[]{}, 70), AdSdkManager.getInstance().getExtraConfig());
        RemoteConfig config2 = SdkContext.getSettings().getRemoteConfig();
        if (config2 != null) {
            JSONObject object = config2.getPayload();
            if (object != null) {
                // Every remote payload value is stored through String.valueOf, so nested objects
                // become their JSON text and JSONObject.NULL becomes "null".
                for (Iterator<String> iterator = object.keys(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    inner.put(key, String.valueOf(object.opt(key)));
                }
                map.put(NativeStringDecoder.decodeString(new byte[]{}, 229), inner);
            } else {
                // With no remote config, or a config without a payload, the nested map goes out
                // with ConfigDefaults values under a different key (see putDefaults).
                putDefaults(map, inner);
            }
        } else {
            putDefaults(map, inner);
        }
        return map;
    }


    /**
     * Can run more than once. Each run refreshes the URL and manifest value and registers the
     * plugin again; only scheduleInit is guarded against repeats. When live is disabled, status
     * becomes -4 and startTime is not loaded.
     */
    private void init() {
        updateUrlFromBridge();
        this.manifestValue = readManifestValue(SdkContext.getContext());
        AdSdkManager.getInstance().registerPlugin(NativeStringDecoder.decodeString(new byte[]{}, 86), manifestValue, url, null);
        if (!SdkContext.getSettings().isLiveEnabled()) {
            status = -4;
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 176), NativeStringDecoder.decodeString(new byte[]{}, 223));
            return;
        }
        scheduleInit();
        startTime = AppSettings.getInstance().getLong(NativeStringDecoder.decodeString(new byte[]{}, 168), 0L);
    }

    @Override
    public int getLiveState() {
        Object value;
        // Reports 2 only when a callback exists, the plugin is loaded, and its reply to the state
        // query is Boolean true; every other case, including a null or non-Boolean reply, gives 1.
        boolean connected = callback != null && isPluginLoaded() && (value = invokeCallback(NativeStringDecoder.decodeString(new byte[]{}, 90))) != null && value instanceof Boolean ? (boolean) value : false;
        return connected ? 2 : 1;
    }


    @Override
    public JSONObject getExtraJson() {
        return extraJson;
    }

    @Override
    public void requestRefresh() {
        // A no-op until the plugin is loaded, because invokeCallback would refuse the call anyway.
        if (this.callback == null || !isPluginLoaded())
            return;
        invokeCallback(NativeStringDecoder.decodeString(new byte[]{}, 105));
    }

    @Override
    public boolean isPluginLoaded() {
        return status == 2;
    }

    /**
     * Puts a separator between every pair of characters of the decimal form. For example, 123
     * becomes "1", sep, "2", sep, "3", while 7 gives just "7". For negatives the '-' counts as the
     * first character and is followed by a separator.
     */
    private String formatDigits(int value) {
        char[] cs = String.valueOf(value).toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < cs.length; index++) {
            builder.append(cs[index]);
            if (index < cs.length - 1) {
                builder.append(StringDecoder.decode(new byte[]{}, 244));
            }
        }
        return builder.toString();
    }

    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Every plugin query goes through here as a one-entry map sent with request type 7. When
     * status is not 2 the key and current status are logged and null is returned without
     * contacting the plugin.
     */
    private Object invokeCallback(String key) {
        if (status != 2) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 3), new StringBuilder(StringDecoder.decode(new byte[]{}, 161)).append(key).append(StringDecoder.decode(new byte[]{}, 154)).append(status).toString());
            return null;
        }
        final HashMap map = new HashMap();
        map.put(StringDecoder.decode(new byte[]{}, 228), key);
        if (this.callback != null) {
            return this.callback.apply(RequestBuilder.create().type(7).resultType(Void.class).put(0, map).build());
        }
        return null;
    }


    /**
     * Reads a string from the app's manifest meta-data, parses it as JSON and formats one int
     * field with formatDigits (0 when the field is absent). Missing meta-data, an empty value or
     * bad JSON all end in null, and any throwable is logged rather than propagated.
     */
    private String readManifestValue(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info == null)
                return null;
            String value = info.metaData.getString(NativeStringDecoder.decodeString(new byte[]{}, 184));
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            JSONObject object = new JSONObject(value);
            return formatDigits(object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 118)));
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }
        return null;
    }

    @Override
    public void onAdReceived(AdModel adSlot) {
        if (adSlot == null)
            return;
        if (liveDetected)
            return;
        if (isLiveAdType(adSlot)) {
            liveDetected = true;
            init();
        }
    }

    /**
     * An ad counts as live if its parsed JSON has the type field equal to 4, if it carries live
     * info, or if LiveUrlChecker says so, tested in that order; missing parsed JSON means not
     * live.
     */
    private boolean isLiveAdType(AdModel adSlot) {
        JSONObject object = adSlot.getParsedJson();
        if (object == null)
            return false;
        if (object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 211), 0) == 4) {
            return true;
        }
        if (!TextUtils.isEmpty(adSlot.getLiveInfo())) {
            return true;
        }
        return LiveUrlChecker.isLiveAd(adSlot);
    }


    /**
     * Filters event ids from onReport. Anything with the given prefix passes immediately;
     * otherwise the id must match one of the ten fixed entries added below.
     */
    private boolean isAllowedKey(String key) {
        if (key.startsWith(StringDecoder.decode(new byte[]{}, 162))) {
            return true;
        }
        if (this.allowedKeys == null) {
            this.allowedKeys = new HashSet(11);
            this.allowedKeys.add(NativeStringDecoder.decodeString(new byte[]{}, 172));
            this.allowedKeys.add(StringDecoder.decode(new byte[]{}, 228));
            this.allowedKeys.add(NativeStringDecoder.decodeString(new byte[]{}, 8));
            this.allowedKeys.add(NativeStringDecoder.decodeString(new byte[]{}, 175));
            this.allowedKeys.add(StringDecoder.decode(new byte[]{}, 9));
            this.allowedKeys.add(StringDecoder.decode(new byte[]{}, 18));
            this.allowedKeys.add(NativeStringDecoder.decodeString(new byte[]{}, 128));
            this.allowedKeys.add(StringDecoder.decode(new byte[]{}, 31));
            this.allowedKeys.add(NativeStringDecoder.decodeString(new byte[]{}, 241));
            this.allowedKeys.add(StringDecoder.decode(new byte[]{}, 206));
        }
        return this.allowedKeys.contains(key);
    }

    /**
     * Sends a request with the given key, expected type and one fixed string argument. The reply
     * is cast without checking, so a wrong type only fails where the caller uses the result.
     */
    private <T> T invokeBridge(Function<SparseArray<Object>, Object> function, int key, Class<T> type) {
        Object value = function.apply(StringBuilderHelper.create(key, type).put(0, StringDecoder.decode(new byte[]{}, 217)).build());
        if (value != null) {
            return (T) value;
        }
        return null;
    }


    /**
     * Returns a tag object from the cached ad only when the ad is still reachable through the
     * SoftReference and its request id matches reqId. It scans the meta-info tags in order and
     * returns the first whose int id field equals id, or null.
     */
    private JSONObject findAdItem(int id, String reqId) {
        if (this.cachedRequest == null || this.cachedRequest.get() == null) {
            return null;
        }
        AdModel adSlot = this.cachedRequest.get();
        if (!TextUtils.equals(adSlot.getRequestId(), reqId)) {
            return null;
        }
        AdMetaInfo2 meta = adSlot.getMetaInfo();
        if (meta == null) {
            return null;
        }
        JSONArray array = meta.getTags();
        if (array == null || array.length() == 0) {
            return null;
        }
        int length = array.length();
        for (int index = 0; index < length; index++) {
            JSONObject object = array.optJSONObject(index);
            if (object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 17)) == id) {
                return object;
            }
        }
        return null;
    }


    @Override
    public void launch() {
        if (actionRunning.get()) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 219), StringDecoder.decode(new byte[]{}, 14));
            return;
        }
        if (this.status != 5) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 156), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 129)).append(this.status).toString());
            return;
        }
        if (this.status == 2) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 246), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 205)).append(this.status).toString());
            return;
        }
        if (!isReady()) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 247));
            return;
        }
        // Over the limit, the counter for this URL is cleared and the launch is dropped, so the
        // next attempt starts from a fresh count.
        if (!FrequencyLimiter.isUnderLimit(this.url)) {
            FrequencyLimiter.clearCounter(this.url);
            return;
        }
        // Marked running and counted before the plugin call, so a re-entrant launch during the
        // call is refused and the attempt counts even if no callback exists.
        actionRunning.set(true);
        FrequencyLimiter.increment(this.url);
        // Status 4 is set even when no callback is available, so launch cannot pass its status-5
        // gate again until onStatus reports a new status.
        this.status = 4;
        if (this.callback != null) {
            LogUtils.debug(StringDecoder.decode(new byte[]{}, 202), NativeStringDecoder.decodeString(new byte[]{}, 232));
            this.callback.apply(StringBuilderHelper.create(5, Void.class).put(0, this.buildStatusParams()).build());
        }
        // The URL's limiter key is reset once the request has been handed over.
        FrequencyLimiter.resetKey(this.url);
    }


    /**
     * Handles plugin slot events of one specific type. It parses the slot id as an int and finds
     * that tag in the cached ad for the given request id. It then reads a JSON string from the
     * tag's extension object and, if that JSON has a non-empty URL field, forwards it with the vid
     * to the listener cached for requestId as event 3.
     */
    public void handleSlotEvent(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return;
        }
        String slotId = map.get(StringDecoder.decode(new byte[]{}, 91));
        String type = map.get(StringDecoder.decode(new byte[]{}, 80));
        String vid = map.get(NativeStringDecoder.decodeString(new byte[]{}, 225));
        String rid = map.get(NativeStringDecoder.decodeString(new byte[]{}, 204));
        if (!NativeStringDecoder.decodeString(new byte[]{}, 195).equals(type) || TextUtils.isEmpty(slotId)) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 133), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 168)).append(type).toString());
            return;
        }
        try {
            // A non-numeric slot id throws NumberFormatException, which the catch below logs like
            // any other failure.
            JSONObject item = findAdItem(Integer.parseInt(slotId), rid);
            JSONObject ext = item.optJSONObject(StringDecoder.decode(new byte[]{}, 185));
            if (ext == null) return;
            String eventId = ext.optString(StringDecoder.decode(new byte[]{}, 248));
            if (TextUtils.isEmpty(eventId)) return;
            JSONObject eventJson = new JSONObject(eventId);
            String url = eventJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 95));
            if (TextUtils.isEmpty(url)) return;

            EventListener2 listener = AdCacheStore.get(requestId, EventListener2.class);
            if (listener == null)
                return;
            Map innerMap = new HashMap();
            innerMap.put(StringDecoder.decode(new byte[]{}, 187), vid);
            // Keys from the event JSON are added after the vid entry, so a key with the same name
            // replaces it.
            for (Iterator<String> iterator = eventJson.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                innerMap.put(key, eventJson.opt(key));
            }
            listener.onEvent(3, innerMap);
        } catch (Exception e) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 213), NativeStringDecoder.decodeString(new byte[]{}, 16), e);
        }
    }

    /**
     * Passes the plugin's map unchanged as event 4 to the listener stored for the current
     * requestId; with no listener the map is dropped.
     */
    public void forwardMap(Map<String, String> map) {
        final EventListener2 listener = AdCacheStore.get(requestId, EventListener2.class);
        if (listener == null)
            return;
        listener.onEvent(4, map);
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    /**
     * Fills the nested map with the four ConfigDefaults keys and attaches it to the outer map;
     * like any map put, these overwrite entries of the same name.
     */
    private void putDefaults(Map map, Map map2) {
        map2.put(NativeStringDecoder.decodeString(new byte[]{}, 175), ConfigDefaults.keyMain);
        map2.put(NativeStringDecoder.decodeString(new byte[]{}, 44), ConfigDefaults.keyBackup);
        map2.put(StringDecoder.decode(new byte[]{}, 98), ConfigDefaults.keyExtra);
        map2.put(NativeStringDecoder.decodeString(new byte[]{}, 233), ConfigDefaults.keyFallback);
        map.put(StringDecoder.decode(new byte[]{}, 224), map2);
    }

    public void onStatus(int status, String reason, boolean released) {
        // The new status is stored before the switch, so the branch for 2 already sees the plugin
        // as loaded when it refreshes the URL and extra JSON through invokeCallback.
        this.status = status;
        switch (status) {
            // A failed load is reported with the plugin's reason plus one fixed field; a
            // JSONException while filling the object still sends what was built.
            case -3:
                JSONObject object = new JSONObject();
                try {
                    object.putOpt(StringDecoder.decode(new byte[]{}, 240), reason);
                    object.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 204), NativeStringDecoder.decodeString(new byte[]{}, 2));
                } catch (JSONException e) {
                }
                EventReporter.getInstance().reportErrorDetail(StringDecoder.decode(new byte[]{}, 109), object, null);
                break;
            case 1:
                ToolsConfig.put(21, StringDecoder.decode(new byte[]{}, 71));
                break;
            case 2:
                // The switch report is skipped when the plugin says the load came from a release.
                if (!released) {
                    EventReporter.getInstance().reportSwitch(true);
                }
                ToolsConfig.put(21, NativeStringDecoder.decodeString(new byte[]{}, 104));
                ToolsConfig.put(20, NativeStringDecoder.decodeString(new byte[]{}, 234));
                updateUrlFromBridge();
                loadExtraJson();
                // elapsedRealtime counts from device boot. The value is kept for getStartTime and
                // also persisted in AppSettings.
                this.startTime = SystemClock.elapsedRealtime();
                AppSettings.getInstance().putLong(NativeStringDecoder.decodeString(new byte[]{}, 208), this.startTime);
                break;
        }
    }

    public void onFinish(boolean success, String reason) {
        // The extra JSON is refreshed on a background task whatever the outcome; loadExtraJson
        // keeps the old value if the plugin is not loaded.
        NetworkUtils.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 226)) {
            @Override
            public void run() {
                loadExtraJson();
            }
        });
        if (cachedRequest != null && cachedRequest.get() != null) {
            AdModel adSlot = this.cachedRequest.get();
            // Reports 2 for success and 1 for failure against the cached ad, with an empty session
            // when none was set; if the ad was collected, nothing is reported.
            AdEventReporter2.reportIntWithAd(success ? 2 : 1, sessionId != null ? sessionId : "", adSlot);
        }
        if (success) {
            // Only success notifies the listener (event 1 with the reason) and marks tag id 10002
            // as shown; failure stops after the report.
            if (requestId == null)
                return;
            final EventListener2 listener = AdCacheStore.get(requestId, EventListener2.class);
            if (listener == null)
                return;
            Map map = new HashMap();
            map.put(StringDecoder.decode(new byte[]{}, 137), reason);
            listener.onEvent(1, map);
            markItemShown(10002, this.requestId);
        }
    }

    /**
     * Sets a marker field to 1 directly in the cached ad's tag JSON, so the change is visible to
     * anything holding that ad. It records creative id plus separator plus tag id with
     * ShownItemRecorder, and returns the tag or null.
     */
    private JSONObject markItemShown(int id, String reqId) {
        JSONObject item = this.findAdItem(id, reqId);
        if (item != null) {
            try {
                item.putOpt(StringDecoder.decode(new byte[]{}, 203), 1);
            } catch (JSONException e) {
            }
            AdModel adModel = cachedRequest.get();
            if (adModel != null) {
                ShownItemRecorder.record(reqId, adModel.getCreativeId() + NativeStringDecoder.decodeString(new byte[]{}, 189) + id);
            }
        }
        return item;
    }


    /**
     * Forwards plugin report events. The event id must be non-empty and pass isAllowedKey. Any
     * extra-data JSON gets the tag added and is nested into the event payload.
     */
    public void onReport(Map<String, String> map) {
        final String eventId = map.get(NativeStringDecoder.decodeString(new byte[]{}, 137));
        final String tag = map.get(NativeStringDecoder.decodeString(new byte[]{}, 255));
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (!isAllowedKey(eventId)) {
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 101), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 144)).append(eventId).toString());
            return;
        }
        AdModel adSlot = cachedRequest != null ? this.cachedRequest.get() : null;
        final String extraData = map.get(NativeStringDecoder.decodeString(new byte[]{}, 56));
        // populate parses extraData lazily, when the reporter builds the event; it does nothing
        // when extraData is empty.
        JsonCallback callback = new JsonCallback() {
            @Override
            public void populate(JSONObject object) throws JSONException {
                if (!TextUtils.isEmpty(extraData)) {
                    JSONObject json = new JSONObject(extraData);
                    json.put(StringDecoder.decode(new byte[]{}, 43), tag);
                    object.put(StringDecoder.decode(new byte[]{}, 140), json);
                }
            }
        };
        // With the ad still cached, the event is sent against it, and a tag that differs from the
        // ad's tag is reported together with the ad's tag. Without an ad, because none was cached
        // or the SoftReference was cleared, a bare record is sent and a fixed reason is reported.
        if (adSlot != null) {
            AdEventReporter2.sendEvent(adSlot, sessionId, eventId, callback);
            String slotTag = adSlot.getTag();
            if (!TextUtils.equals(slotTag, tag)) {
                reportFields(tag, eventId, new StringBuilder(StringDecoder.decode(new byte[]{}, 214)).append(slotTag).toString());
            }
            return;
        }
        new EventRecordBuilder().setTag(sessionId).setSlotId(eventId).dispatch(callback);
        reportFields(tag, eventId, NativeStringDecoder.decodeString(new byte[]{}, 207));
    }

    /**
     * Puts the three values into a JSON object under fixed keys and sends it as an error detail;
     * nulls are skipped by putOpt.
     */
    private void reportFields(String str, String str2, String str3) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt(StringDecoder.decode(new byte[]{}, 253), str);
            object.putOpt(StringDecoder.decode(new byte[]{}, 221), str2);
            object.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 130), str3);
        } catch (JSONException e) {
        }
        EventReporter.getInstance().reportErrorDetail(StringDecoder.decode(new byte[]{}, 160), object, null);
    }

    @Override
    public int getPreFailCode(final AdModel adSlot, final ResultListener listener, final String session) {
        if (adSlot == null)
            return 0;
        final String adKey = adSlot.getAdKey();
        if (TextUtils.isEmpty(adKey))
            return 0;
        if (status != 2)
            return -1;
        this.sessionId = session;
        this.cachedRequest = new SoftReference(adSlot);
        final EventConfig config = adSlot.getEventConfig();
        // The asynchronous path is used only when the plugin is loaded but its state query did not
        // give 2, and the ad has an event config; a batch size of 1 enables the deep-link
        // fallback.
        if (2 != getLiveState() && config != null) {
            final boolean directFlag = config.getBatchSize() == 1;
            // guards against delivering the result twice (callback vs. timeout)
            final AtomicBoolean called = new AtomicBoolean(false);
            final long startMs = System.currentTimeMillis();
            boolean started = tryLoadWithCallback(adSlot, new Callback2() {
                @Override
                public void onResult(boolean loaded) {
                    boolean callFlag = false;
                    // Whichever of this callback and the timeout below wins the compare-and-set
                    // delivers the result. A late callback still reports its snapshot, with
                    // callFlag true to mark it as a duplicate.
                    if (called.compareAndSet(false, true)) {
                        LiveRoomCallback.this.onAdResult(adSlot, listener, adKey, loaded, directFlag, session, 1);
                        callFlag = false;
                    } else {
                        callFlag = true;
                    }
                    long elapsed = System.currentTimeMillis() - startMs;
                    EventReporter.getInstance().reportAdSnapshot(adSlot, elapsed, loaded, callFlag);
                }
            }, true);
            if (started) {
                // A positive last-report time becomes a timeout that delivers loaded=false with
                // source 2. With 0 or less there is no timeout and only the callback can answer.
                long delayMs = config.getLastReportTime();
                if (delayMs > 0) {
                    MainThreadHandler.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (called.compareAndSet(false, true)) {
                                LiveRoomCallback.this.onAdResult(adSlot, listener, adKey, false, directFlag, session, 2);
                            }
                        }
                    }, delayMs);
                }
                return 2;
            }
        }
        // Reached when no asynchronous load started; the code is reported with loaded=false and
        // source 0.
        int code = verifyUserId(adKey);
        reportResult(code, adSlot, false, 0);
        return code;
    }

    /**
     * Verifies the ad key and reports the outcome with its source (1 callback, 2 timeout). Code 1
     * never reaches the listener: it opens a deep link only when the load failed and the direct
     * flag is set. Every other code goes to listener.onCode if a listener exists.
     */
    private void onAdResult(AdModel adSlot, ResultListener listener, String adKey, boolean loaded, boolean directCall, String session, int source) {
        int code = verifyUserId(adKey);
        LogUtils.debug(StringDecoder.decode(new byte[]{}, 75), new StringBuilder(StringDecoder.decode(new byte[]{}, 109)).append(loaded).append(StringDecoder.decode(new byte[]{}, 10)).append(code).toString());
        reportResult(code, adSlot, loaded, source);
        switch (code) {
            case 1:
                if (!loaded) {
                    if (directCall) {
                        new DeepLinkOpener().setSource(session).openDeepLink(SdkContext.getContext(), adSlot);
                    }
                }
                break;
            default:
                if (listener != null) {
                    listener.onCode(code);
                    break;
                }
        }
    }

    /**
     * Fields are added in order inside one try, and the payload is sent even if a put fails, so it
     * may carry only the fields before the failure.
     */
    private void reportResult(int code, AdModel adSlot, boolean loaded, int source) {
        if (adSlot == null)
            return;
        JSONObject object = new JSONObject();
        try {
            object.putOpt(StringDecoder.decode(new byte[]{}, 46), code);
            object.put(StringDecoder.decode(new byte[]{}, 185), adSlot.getTag());
            object.put(StringDecoder.decode(new byte[]{}, 84), loaded);
            EventConfig config = adSlot.getEventConfig();
            if (config != null) {
                object.put(NativeStringDecoder.decodeString(new byte[]{}, 111), config.toJson());
            }
            object.put(StringDecoder.decode(new byte[]{}, 193), source);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 78), adSlot.getPackageName());
        } catch (Exception e) {

        }
        EventReporter.getInstance().reportPayload(object);
    }

    @Override // com.bytedance.sdk.openadsdk.core.live.deeplink2.LiveAdRequester
    public void setTypeInfo(TypeInfo typeInfo) {
        this.typeInfo = typeInfo;
        init();
    }
    /**
     * Turning the toggle off passes null to onUrlChanged; turning it on passes the given URL.
     */
    public void onToggle(boolean p0, String p1) {
        onUrlChanged(p0 ? p1 : null);
    }
}
