/*
 * Builds live-stream ad requests as Bundles and sends them through a callback function held by
 * BaseLiveAction, then reports each outcome through reportEvent. validateRequest checks the
 * context, the play config and an optional Long argument before calling loadAd. loadAd either
 * calls dispatchAd at once or defers it through tryLoadWithCallback and reportState. In the
 * deferred case, a shared AtomicBoolean lets only one trigger dispatch: the listener result, a
 * delayed main-thread post, or an activity watcher. dispatchAd builds parameters with buildParams,
 * invokes the callback with request type 0, stores sessionId, requestId and a soft reference to
 * the slot, and may open a deep link. Other methods reuse the callback with request types 7 and 8,
 * and the url set by onUrlChanged gates the deferred path.
 */
package com.bytedance.sdk.openadsdk.core.live.deeplink2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.config3.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo2;
import com.bytedance.sdk.openadsdk.core.config.AdPlayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.EventConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.event.ActivityLifecycleWatcher;
import com.bytedance.sdk.openadsdk.core.action.AdEventReporter;
import com.bytedance.sdk.openadsdk.playback.UrlUtils;
import com.bytedance.sdk.openadsdk.core.live.LiveDataListener;
import com.bytedance.sdk.openadsdk.core.live.deeplink.DeepLinkOpener;
import com.bytedance.sdk.openadsdk.core.live.rules.LiveAdPolicy;
import com.bytedance.sdk.openadsdk.core.live.state.LiveTagRecord;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import protect.runtime.strings.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播广告请求器
 * <p>
 * 构建直播广告的请求参数，通过回调分发请求并上报结果。
 * </p>
 */
public abstract class LiveAdRequester extends BaseLiveAction {
    /** 由 onUrlChanged 传入的值 */
    public String url;

    /** 最近一次分发的请求ID */
    public String requestId;

    /** 最近一次请求的广告位引用 */
    public volatile SoftReference<AdModel> cachedRequest;

    /**
     * 读取广告位配置中的延迟值；同一请求已记录过时返回 0。
     *
     * @param slot 广告位持有者
     * @return 延迟值，无法读取时为 0
     */
    private int getDelay(AdModel slot) {
        // The ext info string is only parsed after the cache check below, so a request that
        // already used its delay costs no JSON parsing.
        String extInfo = slot.getExtInfo();
        // buildParams stores 1 under the request ID after it writes a positive delay, so a later
        // build for the same request ID gets 0 here and the delay is sent once per cached request
        // ID.
        Integer cached = AdCacheStore.get(slot.getRequestId(), Integer.class);
        if (cached != null && cached.intValue() > 0) {
            return 0;
        }
        // An empty or null ext info means no delay, and nothing is parsed.
        if (TextUtils.isEmpty(extInfo)) {
            return 0;
        }
        try {
            // optInt gives 0 when the key is missing or not numeric; only malformed JSON reaches
            // the catch.
            return new JSONObject(extInfo)
                    .optInt(NativeStringDecoder.decodeString(new byte[]{}, 146));
        } catch (Throwable e) {
            // A parse failure is logged at warning level and treated as no delay rather than
            // failing the request build.
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{}, 147), e);
            return 0;
        }
    }

    /**
     * 构建广告请求参数
     * <p>
     * 根据广告类型和配置构建请求参数Bundle。
     * </p>
     *
     * @param context Android上下文
     * @param slot 广告位持有者
     * @param extraArgs 额外参数Map
     * @return 构建好的参数Bundle
     */
    private Bundle buildParams(
            Context context,
            AdModel slot,
            Map<String, Object> extraArgs
    ) {
        // root holds the top-level entries, and params becomes a nested Bundle attached near the
        // end; entries written before an exception further down stay in both.
        Bundle root = new Bundle();
        if (slot != null) {
            try {
                // A non-numeric or null ad ID is logged and the long entry is left out; the rest
                // of the build goes on.
                root.putLong(
                        NativeStringDecoder.decodeString(new byte[]{}, 178),
                        Long.parseLong(slot.getAdId())
                );
            } catch (Exception e) {
                LogUtils.e(e);
            }
            Bundle params = new Bundle();
            AdUrlConfig clickConfig = slot.getClickConfig();
            // The working ad type starts from the extra-args map. When the event config's sample
            // rate is 0, event type 1 forces 101 and event type 3 forces 104; other event types
            // keep the map value.
            int adType = LiveAdPolicy.getIntFromMap(extraArgs);
            EventConfig eventConfig = slot.getEventConfig();
            if (eventConfig != null && eventConfig.getSampleRate() == 0) {
                int eventType = eventConfig.getEventType();
                if (eventType == 1) {
                    adType = 101;
                } else if (eventType == 3) {
                    adType = 104;
                }
            }
            // adClickType starts as the slot type and is the value finally written into params;
            // the retryable branch below replaces it with the resolved adType.
            int adClickType = slot.getSlotType();

            // The delay is read before this call writes anything to the cache, so the cache write
            // below only affects later builds for the same request ID.
            int retryDelay = getDelay(slot);
            AdMetaInfo2 meta = slot.getMetaInfo();
            // metaType stays -1 unless the 101/102/104 branch runs with meta present; a value
            // other than -1 later triggers the rewrite of the extra meta JSON.
            int metaType = -1;
            // Retryable ad types may carry a JSON event string in params; all other types go to
            // the branch that only handles the delay and deep-link flags.
            if (AdEventReporter.isRetryableCode(adType)) {
                try {
                    JSONObject event = null;
                    // For 101, 102 and 104 an event object is always created. With meta present it
                    // gets metaType (101→1, 104→3, 102→2), the blocked flag from LiveAdPolicy and
                    // the meta key.
                    if (adType == 101 || adType == 102 || adType == 104) {
                        event = new JSONObject();
                        if (meta != null) {
                            if (adType == 101) {
                                metaType = 1;
                            } else if (adType == 104) {
                                metaType = 3;
                            } else {
                                metaType = 2;
                            }
                            try {
                                event.put(NativeStringDecoder.decodeString(new byte[]{-20, -123, -15, -103, -50, -111,
                                        -10, 41, 102, 85, 6, -22, -42, -12, -55, 50, -35, 34, -23, -30, 117, 16,
                                        -115, 59, 105, -114, -71}, 4),
                                        metaType);
                                event.put(StringDecoder.decodeString(new byte[]{102, 66, 86, 104, 67, 86, 52, 66, 90,
                                        114, 110, 50, 120, 90, 90, 54, 82, 109, 82, 90, 118, 85, 105, 122, 99, 110,
                                        76, 74, 114, 65, 71, 113, 54, 120, 119, 82, 70, 80, 85, 48, 110, 100, 101,
                                        106, 10}, 162), LiveAdPolicy.isBlocked(slot.getExtraMeta()));
                                event.put(StringDecoder.decodeString(new byte[]{113, 115, 79, 51, 51, 52, 106, 88,
                                        115, 71, 56, 103, 69, 48, 67, 115, 107, 76, 75, 80, 97, 74,
                                        112, 116, 111, 113, 103, 85, 97, 47, 90, 98, 74, 77, 110, 47, 10}, 155),
                                        meta.getKey());
                            } catch (Exception e) {
                                // 写入失败时回退为广告位自身的类型
                                adType = adClickType;
                                throw e;
                            }
                        } else {
                            // Without meta, the type falls back to the slot type. The empty event
                            // object still exists, so params still gets the string "{}" unless a
                            // delay is added.
                            adType = adClickType;
                        }
                    } else if (adType == 103) {
                        // Type 103 keeps its own value and only adds an int flag of 1; no event
                        // object is created unless a delay follows.
                        params.putInt(StringDecoder.decodeString(new byte[]{54, 111, 80, 51, 110, 56, 105, 71, 43,
                                121, 66, 49, 97, 81, 84, 53, 51, 117, 72, 99, 75, 116, 56,
                                122, 43, 99, 78, 118, 69, 73, 77, 115, 89, 52, 65, 61, 10},
                                59), 1);
                    } else {
                        // Other retryable types fall back to the slot's own type and build no
                        // event unless a delay is present.
                        adType = adClickType;
                    }
                    // A positive delay creates the event if needed and marks the request ID in the
                    // cache. For example, a delay of 3 is written once, and the next build for
                    // that request gets 0 from getDelay.
                    if (retryDelay > 0) {
                        if (event == null) {
                            event = new JSONObject();
                        }
                        AdCacheStore.put(slot.getRequestId(), 1, Integer.class);
                        event.put(
                                StringDecoder.decodeString(new byte[]{54, 53, 55, 111, 106, 100, 113, 87, 52, 84, 49, 56,
                                        89, 106, 84, 121, 51, 102, 106, 50, 66, 81, 61, 61, 10},
                                        157),
                                retryDelay);
                    }
                    // The event string is written only when some branch created the object; for
                    // 103 with no delay, nothing is written.
                    if (event != null) {
                        String eventJson = event.toString();
                        if (!TextUtils.isEmpty(eventJson)) {
                            params.putString(
                                    NativeStringDecoder.decodeString(new byte[]{},
                                            47), eventJson);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(StringDecoder.decodeString(new byte[]{}, 181), e);
                }
                // Whatever type the branch resolved becomes the reported click type. For example,
                // 101 with meta stays 101, while 101 without meta becomes the slot type.
                adClickType = adType;
            } else {
                // For non-retryable types, the delay is only sent when the state is not 2, and the
                // event holds just the delay. The cache mark is written before the put, so a JSON
                // failure still uses up the delay.
                if (retryDelay > 0 && getState() != 2) {
                    JSONObject event = new JSONObject();
                    try {
                        AdCacheStore.put(slot.getRequestId(), 1, Integer.class);
                        event.put(
                                StringDecoder.decodeString(new byte[]{108, 43, 75, 85, 56, 97, 98, 113, 110,
                                        85, 69, 65, 72, 107, 105, 79, 111, 89,
                                        83, 75, 101, 81, 61, 61, 10},
                                        35),
                                retryDelay);
                        params.putString(NativeStringDecoder.decodeString(new byte[]{}, 92),
                                event.toString());
                    } catch (JSONException e) {
                        LogUtils.e(
                                StringDecoder.decodeString(new byte[]{}, 152), e);
                    }
                } else if (openLink(slot) == 0) {
                    if (slot.getSlotType() == 7) {
                        params.putInt(NativeStringDecoder.decodeString(new byte[]{}, 248), 1);
                    } else if (slot.getSlotType() == 8) {
                        params.putInt(NativeStringDecoder.decodeString(new byte[]{}, 65), 1);
                        params.putString(NativeStringDecoder.decodeString(new byte[]{},
                                116), clickConfig != null ? clickConfig.getUrl() : "");
                    }
                }
            }
            // Meta contributes an optional label to params and, when tags exist, a tag array plus
            // the request ID at the root level.
            if (meta != null) {
                if (!TextUtils.isEmpty(meta.getLabel())) {
                    params.putString(StringDecoder.decodeString(new byte[]{},
                            200), meta.getLabel());
                }
                // tagDislikedItems edits the JSONArray in place, so the serialized tags include
                // its marks.
                JSONArray tags = meta.getTags();
                if (tags != null) {
                    tagDislikedItems(tags, slot);
                    root.putString(NativeStringDecoder.decodeString(new byte[]{}, 120), tags.toString());
                    root.putString(NativeStringDecoder.decodeString(new byte[]{}, 12), slot.getRequestId());
                }
            }
            String realAdUnionName;
            // The click URL's query carries a JSON object in one parameter. That object, its
            // nested JSON and several other URL parameters fill the root and params entries below.
            // Any exception in this block, such as malformed JSON, is logged and leaves
            // realAdUnionName null.
            if (clickConfig != null && !TextUtils.isEmpty(clickConfig.getUrl())) {
                try {
                    Uri uri = Uri.parse(clickConfig.getUrl());
                    JSONObject result =
                            new JSONObject(uri.getQueryParameter(NativeStringDecoder.decodeString(new byte[]{}, 150)));
                    String nestedJson = result.optString(NativeStringDecoder.decodeString(new byte[]{}, 121));
                    final HashMap<String, String> dataMap = new HashMap<>();
                    JSONObject extObject =
                            new JSONObject();
                    // The nested JSON is enriched with a field from the outer object, three URL
                    // parameters, device info from AdSdkManager and a fixed value. The same string
                    // goes both into dataMap and into extObject.
                    if (!TextUtils.isEmpty(nestedJson)) {
                        JSONObject nestedObject = new JSONObject(nestedJson);
                        nestedObject.put(NativeStringDecoder.decodeString(new byte[]{}, 88)
                                , result.optString(StringDecoder.decodeString(new byte[]{}, 220)));
                        nestedObject.put(NativeStringDecoder.decodeString(new byte[]{}, 121),
                                UrlUtils.getParam(uri, StringDecoder.decodeString(new byte[]{}, 177)));
                        nestedObject.put(StringDecoder.decodeString(new byte[]{}, 127),
                                UrlUtils.getParam(uri, StringDecoder.decodeString(new byte[]{}, 75)));
                        nestedObject.put(NativeStringDecoder.decodeString(new byte[]{}, 104),
                                UrlUtils.getParam(uri, StringDecoder.decodeString(new byte[]{}, 152)));
                        nestedObject.put(NativeStringDecoder.decodeString(new byte[]{}, 73),
                                AdSdkManager.getInstance().getDeviceInfo());
                        nestedObject.put(StringDecoder.decodeString(new byte[]{}, 135),
                                StringDecoder.decodeString(new byte[]{}, 248));
                        dataMap.put(StringDecoder.decodeString(new byte[]{}, 101), nestedObject.toString());
                        extObject.put(NativeStringDecoder.decodeString(new byte[]{}, 161),
                                nestedObject.toString());
                    }
                    // The outer object's value is stored in both extObject and dataMap. optString
                    // yields an empty string when the key is missing, so these entries are always
                    // present once parsing succeeds.
                    String queryValue = result.optString(NativeStringDecoder.decodeString(new byte[]{}, 197));
                    extObject.put(StringDecoder.decodeString(new byte[]{}, 237), queryValue);
                    root.putString(StringDecoder.decodeString(new byte[]{}, 33), extObject.toString());
                    dataMap.put(NativeStringDecoder.decodeString(new byte[]{}, 180),
                            StringDecoder.decodeString(new byte[]{}, 46));
                    dataMap.put(NativeStringDecoder.decodeString(new byte[]{}, 61), queryValue);
                    // dataMap is stored as a Serializable entry, which HashMap satisfies, so it
                    // travels inside the Bundle.
                    root.putSerializable(NativeStringDecoder.decodeString(new byte[]{}, 40), dataMap);
                    final String extraParam = UrlUtils.getParam(uri, StringDecoder.decodeString(new byte[]{},
                            28));
                    if (!TextUtils.isEmpty(extraParam)) {
                        root.putString(StringDecoder.decodeString(new byte[]{}, 221), extraParam);
                    }
                    // The from value uses a second URL parameter when the first is empty; it may
                    // still end up empty or null, and is written either way.
                    String fromValue = UrlUtils.getParam(uri, StringDecoder.decodeString(new byte[]{},
                            178));
                    if (TextUtils.isEmpty(fromValue)) {
                        fromValue = UrlUtils.getParam(uri, NativeStringDecoder.decodeString(new byte[]{}, 75));
                    }
                    params.putString(NativeStringDecoder.decodeString(new byte[]{},
                            10), fromValue);
                    params.putString(NativeStringDecoder.decodeString(new byte[]{},
                            86), UrlUtils.getParam(uri, StringDecoder.decodeString(new byte[]{}, 135)));
                    realAdUnionName = UrlUtils.getParam(uri, NativeStringDecoder.decodeString(new byte[]{},
                            104));
                } catch (Exception e) {
                    LogUtils.e(e);
                    realAdUnionName = null;
                }
            } else {
                realAdUnionName = null;
            }

            // The fallback comes from getAdUnionName, keyed by the ad type AppEnvUtils derives
            // from the slot.
            if (TextUtils.isEmpty(realAdUnionName)) {
                realAdUnionName = getAdUnionName(AppEnvUtils.getAdType(slot));
            }
            params.putString(
                    NativeStringDecoder.decodeString(new byte[]{}, 117),
                    realAdUnionName
            );
            // The enter method uses the same AppEnvUtils type as the union-name fallback, through
            // getEnterMethod.
            params.putString(NativeStringDecoder.decodeString(new byte[]{}, 189),
                    getEnterMethod(AppEnvUtils.getAdType(slot)));
            params.putInt(StringDecoder.decodeString(new byte[]{}, 191), adClickType);
            // All params writes happen before this line, so the nested Bundle attached here
            // carries the complete set.
            root.putBundle(StringDecoder.decodeString(new byte[]{}, 209), params);
            String metaInfo = slot.getExtraMeta();
            // When a meta type was chosen, the extra meta JSON is rewritten: a nested object gets
            // a child holding metaType, one key is removed, and the object is stored under another
            // key. Any failure, such as the nested object being absent, is ignored and the
            // original string is used.
            if (metaType != -1) {
                try {
                    if (!TextUtils.isEmpty(metaInfo)) {
                        JSONObject extraMeta = new JSONObject(metaInfo);
                        JSONObject ge = extraMeta.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 248));
                        JSONObject wg = new JSONObject();
                        wg.put(StringDecoder.decodeString(new byte[]{}, 46), metaType);
                        ge.put(StringDecoder.decodeString(new byte[]{}, 4), wg);
                        extraMeta.remove(StringDecoder.decodeString(new byte[]{}, 126));
                        extraMeta.put(StringDecoder.decodeString(new byte[]{}, 205), ge);
                        metaInfo = extraMeta.toString();
                    }
                } catch (Exception ignored) {
                }
            }
            // mergeExtra receives the possibly rewritten meta string together with the slot and
            // extra args, and its result becomes one root entry.
            root.putString(StringDecoder.decodeString(new byte[]{}, 233), mergeExtra(slot, metaInfo, extraArgs));
        }
        // Slots without live info return the root as built. Otherwise, extra entries are added
        // only when the map holds a positive Long.
        if (slot.getLiveInfo() == null) {
            return root;
        }
        // Only a boxed Long is accepted; an Integer or any other type under this key adds nothing.
        Object liveArg = extraArgs.get(StringDecoder.decodeString(new byte[]{}, 137));
        if (liveArg instanceof Long) {
            long lng = (Long) liveArg;
            if (lng > 0) {
                root.putLong(StringDecoder.decodeString(new byte[]{}, 56), lng);
                root.putInt(StringDecoder.decodeString(new byte[]{}, 22), 1);
                // When a flag key is present, its value must equal 1 to add one more root flag and
                // a debug log.
                if (extraArgs.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 65))) {
                    Object flagValue = extraArgs.get(NativeStringDecoder.decodeString(new byte[]{}, 12));
                    if ((int) flagValue == 1) {
                        root.putInt(StringDecoder.decodeString(new byte[]{}, 217), 1);
                        LogUtils.d(StringDecoder.decodeString(new byte[]{}, 87),
                                StringDecoder.decodeString(new byte[]{}, 245));
                    }
                }
            }
        }
        return root;
    }

    /**
     * 获取打开方式名称
     *
     * @param adType 广告类型
     * @return 打开方式名称（小写）
     */
    public static String getEnterMethod(int adType) {
        // Types 1–4 and 6–9 all map to LIVE_CELL, 5 maps to LIVE_CARD, and any other value,
        // including 0, maps to NO_VALUE.
        switch (adType) {
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
                return EnterMethod.LIVE_CELL.lowerName();
            case 3:
            case 4:
            case 9:
                return EnterMethod.LIVE_CELL.lowerName();
            case 5:
                return EnterMethod.LIVE_CARD.lowerName();
            default:
                return EnterMethod.NO_VALUE.lowerName();
        }
    }

    /**
     * 转发到指定实例的 dispatchAd
     *
     * @return dispatchAd 的结果码
     */
    public static int requestAd(LiveAdRequester ad, Context c, AdModel s, int t, String sk,
                                Map e) {
        // The deferred triggers in loadAd call this and discard the returned code.
        return ad.dispatchAd(c, s, t, sk, e);
    }

    /**
     * 记录传入的值
     *
     * @param url 新的值
     */
    @Override
    public void onUrlChanged(String url) {
        // A null url makes tryLoadWithCallback refuse the deferred path, so loadAd then dispatches
        // at once.
        this.url = url;
    }

    /**
     * 获取 onUrlChanged 记录的值
     *
     * @return 记录的值
     */
    @Override
    public String getUrl() {
        return url;
    }

    /**
     * 加载广告
     * <p>
     * 校验广告位后，优先走带回调的异步路径，否则直接分发请求。
     * </p>
     *
     * @param context Android上下文
     * @param slot 广告位持有者
     * @param extraArgs 加载参数
     * @return 执行结果码：
     *         <ul>
     *           <li>0 - 异步等待回调</li>
     *           <li>1 - 加载器未准备</li>
     *           <li>4 - 回调未设置</li>
     *           <li>6 - 广告位无效</li>
     *         </ul>
     *         其余情况为 dispatchAd 的结果码
     */
    @Override
    public int loadAd(Context context, AdModel slot, Map<String, Object> extraArgs) {
        // onAdEvent receives the slot before validation, so even slots rejected with code 6 are
        // passed to it.
        this.onAdEvent(slot);
        if (!isValidAd(slot)) {
            return 6;
        }
        LogUtils.d(StringDecoder.decodeString(new byte[]{}, 148)
                , new StringBuilder(StringDecoder.decodeString(new byte[]{}, 16)).append(slot.getRequestId()).toString());
        // The session key comes from extra args and is empty when the map is null; the same value
        // is written to sessionId before any deferred work.
        String sk = extraArgs != null ? (String) extraArgs.get(NativeStringDecoder.decodeString(new byte[]{}, 44)) : "";
        int slotType = slot.getSlotType();
        // When not ready, an event is reported with post code 1, and the last argument is 1 for
        // slot type 7 and 2 otherwise; no dispatch happens.
        if (!this.isReady()) {
            this.reportEvent(slot, sk, slotType, 1, slotType == 7 ? 1 : 2);
            return 1;
        }

        // The cache key is built before the callback check, so it is prepared even when the call
        // returns 4.
        slot.buildCacheKey();
        if (callback == null) {
            return 4;
        }
        sessionId = sk;
        // Shared by the listener, the delayed post and the activity watcher. compareAndSet lets
        // exactly one of them dispatch, however many fire.
        final AtomicBoolean requested = new AtomicBoolean(false);
        final long start = System.currentTimeMillis();
        // The listener reads the sessionId field when it runs, while the timer and watcher use the
        // local sk captured now.
        final Callback2 cb = result -> {
            boolean isTimeout = false;
            // The listener dispatches whether or not the ad was reported available. If a timer or
            // watcher dispatched first, isTimeout is set. For example, a post firing at 500 ms and
            // the listener at 800 ms gives one dispatch and a snapshot with delta 800 and
            // isTimeout true.
            if (requested.compareAndSet(false, true)) {
                requestAd(this, context, slot, slotType, sessionId, extraArgs);
            } else {
                isTimeout = true;
            }
            long delta = System.currentTimeMillis() - start;
            EventReporter.getInstance().reportAdSnapshot(slot, delta, result, isTimeout);
        };
        // State 2 skips the deferred path entirely and goes straight to dispatchAd.
        if (getState() != 2) {
            boolean useCallback = tryLoadWithCallback(slot, cb, true);
            if (useCallback) {
                EventConfig config = slot.getEventConfig();
                if (config != null) {
                    // A positive last report time is used as a timeout in milliseconds, after
                    // which dispatch is forced on the main thread if nothing has dispatched yet.
                    long time = config.getLastReportTime();
                    if (time > 0) {
                        MainThreadHandler.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (requested.compareAndSet(false, true)) {
                                    requestAd(LiveAdRequester.this,
                                            context, slot, slotType, sk, extraArgs);
                                }
                            }
                        }, time);
                    }
                    // A value of 1 registers an activity watcher, but only when the SDK has an ad
                    // listener. A resume or any event then forces dispatch, while visibility
                    // changes do nothing.
                    int sceneGroup = config.getMaxBytes();
                    if (sceneGroup == 1 && AdSdkManager.getInstance().getAdListener() != null) {
                        ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher();
                        watcher.register(new ActivityLifecycleWatcher.ActivityWatcherCallback() {
                            @Override
                            public void onResumed() {
                                if (requested.compareAndSet(false, true)) {
                                    requestAd(LiveAdRequester.this,
                                            context, slot, slotType, sk, extraArgs);
                                }
                            }

                            @Override
                            public void onVisibilityChanged(boolean isVisible) {

                            }

                            @Override
                            public void onEvent(String eventName) {
                                if (requested.compareAndSet(false, true)) {
                                    requestAd(LiveAdRequester.this,
                                            context, slot, slotType, sk, extraArgs);
                                }
                            }
                        });
                    }
                }
                // 0 only means the dispatch is pending; the later dispatchAd result is not
                // returned to this caller.
                return 0;
            }
        }
        // Reached when the state is 2 or tryLoadWithCallback refused; this returns the real
        // dispatch code.
        return dispatchAd(context, slot, slotType, sk, extraArgs);
    }

    /**
     * 验证请求
     * <p>
     * 校验上下文、广告位和参数，通过后加载广告。
     * </p>
     *
     * @param context Android上下文
     * @param adHolder 广告位持有者
     * @param extraArgs 额外参数
     * @return 验证结果码
     */
    @Override
    public int validateRequest(Context context,
                               AdModel adHolder,
                               Map<String, Object> extraArgs) {
        // The optional argument defaults to 0 when missing or not a Long; an exception while
        // reading it is only logged.
        long argValue = 0L;
        try {
            if (extraArgs != null) {
                Object argObject = extraArgs.get(StringDecoder.decodeString(new byte[]{}, 214));
                if (argObject instanceof Long) {
                    argValue = (long) argObject;
                }
            }
        } catch (Exception e) {
            LogUtils.i(NativeStringDecoder.decodeString(new byte[]{}, 167), e.toString());
        }
        // The checks run in a fixed order. A null context or holder gives 5, a non-Activity
        // context 7, a disabled play config 5, a negative argument 8 and play type 1 gives 9; only
        // then is loadAd called.
        if (context != null && adHolder != null) {
            if (!(context instanceof Activity)) {
                return 7;
            }
            if (!AdPlayConfig.isEnabled(adHolder)) {
                return 5;
            }
            if (argValue < 0) {
                return 8;
            }
            if (AdPlayConfig.getType(adHolder) == 1) {
                return 9;
            }
            return loadAd(context, adHolder, extraArgs);
        }
        return 5;
    }

    /**
     * 广告可用性验证回调接口
     * <p>
     * 用于异步返回广告验证结果。
     * </p>
     */
    public interface Callback2 {
        /**
         * 验证结果回调
         *
         * @param isAvailable 广告是否可用
         */
        void onResult(boolean isAvailable);
    }

    /**
     * 带回调的广告加载尝试
     * <p>
     * 尝试使用回调方式检查广告可用性。
     * </p>
     *
     * @param request     广告请求信息
     * @param listener    验证结果回调
     * @param reportError 为 true 时仅接受事件类型 3
     * @return 是否成功使用回调方式
     */
    public boolean tryLoadWithCallback(
            AdModel request,
            Callback2 listener,
            boolean reportError
    ) {
        // The deferred path needs a known url, an event config and a nonzero sample rate; failing
        // any of these returns false, and loadAd then dispatches directly.
        if (url == null) {
            return false;
        }
        EventConfig config = request.getEventConfig();
        if (config == null) {
            return false;
        }
        int timeout = config.getSampleRate();
        if (timeout == 0) {
            return false;
        }
        try {
            // The url, with a pattern stripped, is compared as an integer against 211413; smaller
            // values refuse. A parse failure is swallowed and does not refuse.
            String code = url.replaceAll(StringDecoder.decodeString(new byte[]{}, 106), "");
            if (Integer.parseInt(code) < 211413) {
                return false;
            }
        } catch (Exception ignore) {
        }
        int val = config.getEventType();
        // With reportError true, only event type 3 qualifies; otherwise any positive type does.
        // loadAd always passes true.
        boolean ok = reportError ? val == 3 : val > 0;
        if (ok) {
            // The slot is cached before reportState runs, so it stays referenced even if
            // reportState then fails.
            cachedRequest = new SoftReference<>(request);

            // The listener reports true only when the data is a Map containing the checked key and
            // the value read is a String that parses to 1; otherwise, including on a parse error,
            // it reports false. It always calls onResult.
            int result = reportState(new LiveDataListener() {
                @Override
                public void onData(Object data) {
                    boolean ok = false;
                    if (data instanceof Map) {
                        Map resultMap = (Map) data;
                        if (resultMap.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 2))) {
                            Object value = resultMap.get(NativeStringDecoder.decodeString(new byte[]{}, 243));
                            if (value instanceof String) {
                                try {
                                    int parsed = Integer.parseInt((String) value);
                                    ok = (parsed == 1);
                                    LogUtils.d(StringDecoder.decodeString(new byte[]{}, 178),
                                            NativeStringDecoder.decodeString(new byte[]{}, 69) + parsed);
                                } catch (NumberFormatException ignore) {
                                }
                            }
                        }
                    }
                    listener.onResult(ok);
                }
            }, val == 3);
            // reportState returns 1 whenever the callback is set and ready, so the callback's own
            // reply does not affect this.
            if (result == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * 分发广告请求
     * <p>
     * 通过回调执行广告加载并上报结果。
     * </p>
     *
     * @param context Android上下文
     * @param slot 广告位持有者
     * @param adType 广告类型
     * @param sessionKey 会话标识
     * @param extraArgs 额外参数
     * @return 执行结果码
     */
    private int dispatchAd(
            Context context,
            AdModel slot,
            int adType,
            String sessionKey,
            Map<String, Object> extraArgs
    ) {
        int res = 0;
        // Logging calls buildCacheKey again, with the same slot that loadAd already prepared.
        LogUtils.d(NativeStringDecoder.decodeString(new byte[]{},
                        38),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 166))
                        .append(slot.buildCacheKey()).toString());
        int post;
        int failCode;
        // Without a callback, nothing is built or sent; the event is reported with fail code 1 and
        // the caller gets 4.
        if (callback == null) {
            res = 4;
            failCode = 1;
            post = adType;
        } else {
            ParamBuilder cb = new ParamBuilder()
                    .put(StringDecoder.decodeString(new byte[]{}, 50), context)
                    .put(NativeStringDecoder.decodeString(new byte[]{}, 61),
                            buildParams(context, slot, extraArgs));
            failCode = 0;
            // Request type 0 expects an Integer; a null reply leaves res at 0, which is handled as
            // success.
            Object result = callback.apply(RequestBuilder.create()
                    .setType(0)
                    .setReturnType(Integer.class)
                    .setParam(0, cb)
                    .build());
            if (result != null) {
                res = (int) result;
            }
            // The session and request IDs are updated after every callback reply, successful or
            // not.
            this.sessionId = sessionKey;
            this.requestId = slot.getRequestId();
            post = 7;
            // On success the slot is cached softly, and the type is re-read from extra args
            // without the event-config override used in buildParams.
            if (res == 0) {
                this.cachedRequest = new SoftReference<>(slot);
                int newAdType = LiveAdPolicy.getIntFromMap(extraArgs);
                // Types 101 and 102 are folded into the high bits of the result. For example, 0 |
                // (101 << 8) gives 25856, and callers can read the type back with res >> 8.
                if (newAdType == 101 || newAdType == 102) {
                    res |= newAdType << 8;
                    post = adType;
                } else {
                    // For direct types, openLink decides. A 0 opens the deep link and adds the
                    // type bits only if opening throws nothing. A nonzero code becomes the fail
                    // code with post code 2. Both cases report ad type 7.
                    if (isDirectType(slot, newAdType)) {
                        failCode = openLink(slot);
                        if (failCode == 0) {
                            try {
                                new DeepLinkOpener().setSource(sessionKey).openDeepLink(context, slot);
                                res |= newAdType << 8;
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                            adType = 7;
                        } else {
                            post = 2;
                            adType = 7;
                        }
                    } else {
                        post = adType;
                    }
                }
            } else {
                // A nonzero callback reply is reported with fail code 3 and returned unchanged.
                failCode = 3;
                post = adType;
            }
        }
        // Every path through this method reports exactly once, with the possibly replaced ad type,
        // the post code and the fail code.
        this.reportEvent(slot, sessionKey, adType, post, failCode);
        return res;
    }

    /**
     * Marks, in place, each tag object whose key is already recorded for this request, so the
     * serialized tags carry the mark.
     */
    private void tagDislikedItems(JSONArray tags, AdModel adHolder) {
        if (adHolder == null || tags == null) {
            return;
        }

        // 按请求ID读取缓存的标签记录
        LiveTagRecord entity =
                AdCacheStore.get(
                        adHolder.getRequestId(), LiveTagRecord.class);
        // With no record, or an empty key set, the tags are left untouched.
        if (entity == null || entity.keys.isEmpty()) {
            return;
        }

        String slotDate = adHolder.getSlotKey();

        // 已记录的标签项写入标记值 1
        for (int i = 0; i < tags.length(); i++) {
            // Entries that are not JSON objects, or that fail on put, are skipped silently, and
            // the loop continues.
            try {
                JSONObject tagGroup = tags.getJSONObject(i);
                String itemValue = tagGroup.optString(StringDecoder.decodeString(new byte[]{}, 246));

                // Each key is the slot key, a fixed separator and the item value; a missing item
                // value becomes an empty string through optString.
                String key = slotDate + NativeStringDecoder.decodeString(new byte[]{}, 218) + itemValue;
                if (entity.keys.contains(key)) {
                    tagGroup.put(NativeStringDecoder.decodeString(new byte[]{}, 243), 1);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Types 7, 8, 5 and 9 map to EnterFromMerge names. Types 1, 2 and 6 each get their own fixed
     * string, 3 and 4 share one, and all other values get NO_VALUE.
     */
    public static String getAdUnionName(int adType) {
        if (adType == 7) {
            return EnterFromMerge.AD_UNION_EXCITATION.lowerName();
        }

        if (adType == 8) {
            return EnterFromMerge.AD_UNION_INSERT.lowerName();
        }

        if (adType == 5) {
            return EnterFromMerge.AD_UNION_FEED.lowerName();
        }

        if (adType == 9) {
            return EnterFromMerge.AD_UNION_DRAW.lowerName();
        }

        if (adType == 1) {
            return StringDecoder.decodeString(new byte[]{}, 123);
        } else if (adType == 3 || adType == 4) {
            return NativeStringDecoder.decodeString(new byte[]{}, 32);
        } else if (adType == 2) {
            return StringDecoder.decodeString(new byte[]{}, 131);
        } else if (adType == 6) {
            return StringDecoder.decodeString(new byte[]{}, 182);
        }

        return EnterFromMerge.NO_VALUE.lowerName();
    }

    /**
     * 判断广告是否可用
     *
     * @param holder 广告位持有者
     * @return 广告是否可用
     */
    @Override
    public boolean isValid(AdModel holder) {
        // Uses the same check as loadAd, so a slot that passes here will not be rejected with code
        // 6 there.
        return isValidAd(holder);
    }

    /**
     * 通过回调校验给定标识
     *
     * @param userId 标识
     * @return 校验结果码：
     *         <ul>
     *           <li>1 - 校验通过</li>
     *           <li>10 - 标识为空或未通过</li>
     *           <li>11 - 加载器未准备</li>
     *           <li>12 - 回调未设置</li>
     *           <li>13 - 上下文缺失</li>
     *           <li>14 - 执行异常</li>
     *         </ul>
     */
    @Override
    public int verifyUserId(String userId) {
        // The checks run in a fixed order: an empty id gives 10, a missing callback 12, not ready
        // 11 and a missing app context 13. Only then is request type 8 sent.
        int res = 10;
        if (TextUtils.isEmpty(userId)) {
            res = 10;
        } else if (callback == null) {
            res = 12;
        } else if (!this.isReady()) {
            res = 11;
        } else {
            boolean match = false;
            Object context = AdSdkManager.getInstance()
                    .getAppContext();
            if (context == null) {
                res = 13;
            } else {
                ParamBuilder payload = new ParamBuilder()
                        .put(StringDecoder.decodeString(new byte[]{}, 171), context)
                        .put(NativeStringDecoder.decodeString(new byte[]{}, 143),
                                userId);
                try {
                    Object result = callback.apply(RequestBuilder.create()
                            .setType(8)
                            .setReturnType(Boolean.class)
                            .setParam(0, payload)
                            .build());
                    // A null reply counts as a mismatch and yields 10; an exception from the
                    // callback returns 14 at once.
                    if (result != null) {
                        match = (boolean) result;
                    }
                } catch (Exception e) {
                    return 14;
                }

                if (match) {
                    res = 1;
                } else {
                    res = 10;
                }
            }
        }
        return res;
    }

    /**
     * 通过回调上报状态
     *
     * @param listener 状态监听器
     * @param isWifi 附加标志
     * @return 上报结果码：
     *         <ul>
     *           <li>1 - 上报成功</li>
     *           <li>11 - 加载器未准备</li>
     *           <li>12 - 回调未设置</li>
     *         </ul>
     */
    @Override
    public int reportState(LiveDataListener listener, boolean isWifi) {
        // The callback's reply is only logged; once the callback is set and ready, the result is
        // always 1.
        int result = 1;
        if (callback == null) {
            result = 12;
        } else if (!this.isReady()) {
            result = 11;
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put(NativeStringDecoder.decodeString(new byte[]{},
                            43),
                    NativeStringDecoder.decodeString(new byte[]{},
                            131));
            // The callback receives an array ordered as app context, listener and flag, inside a
            // map that also holds a fixed entry.
            Object[] cb = new Object[]{
                    AdSdkManager.getInstance().getAppContext(),
                    listener,
                    isWifi
            };
            params.put(StringDecoder.decodeString(new byte[]{}, 51), cb);
            Object res = callback.apply(RequestBuilder.create()
                    .setType(7)
                    .setReturnType(Void.class)
                    .setParam(0, params)
                    .build());
            LogUtils.d(NativeStringDecoder.decodeString(new byte[]{}, 43),
                    new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 180))
                            .append(res)
                            .append(NativeStringDecoder.decodeString(new byte[]{}, 208))
                            .append(isWifi)
                            .toString());
        }
        return result;
    }

    /**
     * 交给直播指标工具上报事件
     *
     * @param eventName 事件名称
     * @param info 广告信息
     * @param time 事件时间
     */
    @Override
    public void onEvent(String eventName, AdModel info, long time) {
        // Everything is passed to LiveMetricsUtils unchanged; this class keeps no state for it.
        LiveMetricsUtils.reportLiveClick(eventName, info, time);
    }

    /**
     * 通过回调通知状态
     *
     * @param state 状态字符串
     * @param isLand 附加标志
     */
    @Override
    public void notifyState(String state, boolean isLand) {
        // Without a callback, or when not ready, the notification is dropped silently, and the
        // caller gets no signal.
        if (callback == null) {
            return;
        } else if (!this.isReady()) {
            return;
        } else {
            // Uses the same request type 7 as reportState, but sends the state string and a
            // one-element flag array, and ignores the reply.
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decodeString(new byte[]{}, 105), state);
            Object[] cb = new Object[]{
                    isLand
            };
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 36), cb);
            callback.apply(RequestBuilder.create()
                    .setType(7)
                    .setReturnType(Void.class)
                    .setParam(0, params)
                    .build());
        }
    }

    /**
     * 此实现始终返回 false。
     *
     * @return false
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * 此实现始终返回 -1。
     *
     * @param slot 广告位持有者
     * @param reason 失败原因
     * @param data 失败数据
     * @return -1
     */
    @Override
    public int getPreFailCode(AdModel slot, LiveFailReason reason, String data) {
        return -1;
    }
    /**
     * 此实现始终返回 2。
     *
     * @param holder 广告位持有者
     * @return 2
     */
    @Deprecated
    @Override
    public int getLegacyResult(AdModel holder) {
        return 2;
    }

    /**
     * 设置回调
     *
     * @param listener 回调函数
     */
    @Override
    public void setCallback(Function<SparseArray<Object>, Object> listener) {
        // The function stored through the superclass is the one dispatchAd, verifyUserId,
        // reportState and notifyState check for null and then invoke.
        super.setCallback(listener);
    }
}
