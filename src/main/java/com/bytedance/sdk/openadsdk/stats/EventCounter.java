/*
 * Counts ad events in memory per ad type, per ad object id and per counter key, and serializes the
 * counts as nested JSON. recordEvent checks the Pitaya service, takes the type and id from the
 * AdModel, and compares the event name against a fixed list of names. The first match calls a
 * private helper, which passes its own counter key to increment. toJson turns the three-level map
 * into nested JSON objects. The map is static, so counts build up across all callers, and nothing
 * in this class clears it.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaInterface;

import java.util.HashMap;
import java.util.Map;

import shield.util.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 广告事件计数统计工具
 */
public class EventCounter {
    /**
     * 统计结构：广告类型 -> 广告对象id -> 统计key -> 条数
     */
    private static Map<String, Map<String, Map<String, Integer>>> counts = new HashMap<>();

    /**
     * Each recordEvent helper adds one under a single fixed counter key returned by its decoder
     * call, and recordEventX and recordByCategory below work the same way.
     */
    private static void recordEventB(String pageType, String id) {
        increment(pageType, id, StringDecoder.decode(new byte[]{}, 17));
    }

    private static void recordEventCy(String pageType, String id) {
        increment(pageType, id, StringDecoder.decode(new byte[]{}, 25));
    }

    private static void recordEventEi(String pageType, String id) {
        increment(pageType, id, StringDecoder.decode(new byte[]{}, 148));
    }

    private static void recordEventFc(String pageType, String id) {
        increment(pageType, id, NativeStringDecoder.decodeString(new byte[]{}, 165));
    }

    private static void recordEventM(String pageType, String id) {
        increment(pageType, id, StringDecoder.decode(new byte[]{}, 217));
    }

    private static void recordEventQv(String pageType, String id) {
        increment(pageType, id, NativeStringDecoder.decodeString(new byte[]{}, 12));
    }

    private static void recordEventS(String pageType, String id) {
        increment(pageType, id, StringDecoder.decode(new byte[]{}, 156));
    }

    private static void recordEventUv(String pageType, String id) {
        increment(pageType, id, NativeStringDecoder.decodeString(new byte[]{}, 220));
    }

    private static void recordEventV(String pageType, String id) {
        increment(pageType, id, NativeStringDecoder.decodeString(new byte[]{}, 111));
    }

    /**
     * @param nameId  事件名
     * @param adModel 广告数据
     */
    public static void recordEvent(String nameId, AdModel adModel) {
        // Null or empty names return before the Pitaya service is looked up.
        if (TextUtils.isEmpty(nameId)) {
            return;
        }
        PitayaInterface pitaya = AutoService.get(PitayaInterface.class);
        // Counting goes on when no service is registered (null), and only a service that reports
        // itself disabled stops it.
        if (pitaya != null && !pitaya.isEnabled()) {
            // 配置不允许时不统计
            return;
        }
        try {
            // String.valueOf turns the ad type into text, which becomes the outer map key.
            String pageType = String.valueOf(AppEnvUtils.getAdType(adModel));
            String id = AppEnvUtils.getOptStringField(adModel, NativeStringDecoder.decodeString(new byte[]{}, 42));
            // Only the first matching name is counted, and a name that matches none of the
            // branches is dropped silently. Each branch calls a different helper.
            if (nameId.equals(StringDecoder.decode(new byte[]{}, 31))) {
                recordEventB(pageType, id);
            } else if (nameId.equals(NativeStringDecoder.decodeString(new byte[]{}, 185))) {
                recordEventCy(pageType, id);
            } else if (nameId.equals(NativeStringDecoder.decodeString(new byte[]{}, 151))) {
                recordEventX(pageType, id);
            } else if (nameId.equals(StringDecoder.decode(new byte[]{}, 61))) {
                recordEventM(pageType, id);
            } else if (nameId.equals(StringDecoder.decode(new byte[]{}, 5))) {
                recordEventS(pageType, id);
            } else if (nameId.equals(StringDecoder.decode(new byte[]{}, 154))) {
                recordByCategory(pageType, id);
            } else if (nameId.equals(NativeStringDecoder.decodeString(new byte[]{}, 193))) {
                recordEventQv(pageType, id);
            } else if (nameId.equals(NativeStringDecoder.decodeString(new byte[]{}, 126))) {
                recordEventV(pageType, id);
            } else if (nameId.equals(StringDecoder.decode(new byte[]{}, 151))) {
                recordEventEi(pageType, id);
            } else if (nameId.equals(NativeStringDecoder.decodeString(new byte[]{}, 189))) {
                recordEventFc(pageType, id);
            } else if (nameId.equals(StringDecoder.decode(new byte[]{}, 110))) {
                recordEventUv(pageType, id);
            }
        } catch (Throwable throwable) {
            // Failures inside this block are logged and swallowed rather than thrown, but the
            // Pitaya lookup above sits outside the block.
            LogUtils.error(throwable);
        }
    }

    private static void recordEventX(String pageType, String id) {
        increment(pageType, id, StringDecoder.decode(new byte[]{}, 190));
    }

    private static void recordByCategory(String pageType, String id) {
        increment(pageType, id, StringDecoder.decode(new byte[]{}, 129));
    }

    /**
     * 累计计数
     *
     * @param pageType 广告类型
     * @param id 广告对象id
     * @param key 统计key
     */
    private static void increment(String pageType, String id, String key) {
        // Walks down the three levels, creating any missing inner map, then adds one to the count
        // for the key. For example, on an empty table increment("5", "a", k) creates both inner
        // maps and stores k -> 1, and a second identical call reads 1 and stores 2.
        Map<String, Map<String, Integer>> pageTypeCounts;
        pageTypeCounts = counts.get(pageType);
        if (pageTypeCounts == null) {
            pageTypeCounts = new HashMap<>();
            counts.put(pageType, pageTypeCounts);
        }
        Map<String, Integer> idCounts = pageTypeCounts.get(id);
        if (idCounts == null) {
            idCounts = new HashMap<>();
            pageTypeCounts.put(id, idCounts);
        }
        Integer count = idCounts.get(key);
        if (count == null) {
            idCounts.put(key, 1);
        } else {
            idCounts.put(key, count + 1);
        }
    }

    public static JSONObject toJson() {
        JSONObject countJson = new JSONObject();
        // With nothing counted, an empty object is returned.
        if (counts.isEmpty()) {
            return countJson;
        }
        try {
            for (Map.Entry<String, Map<String, Map<String, Integer>>> item0 : counts.entrySet()) {
                String pageType = item0.getKey();
                Map<String, Map<String, Integer>> item1 = item0.getValue();
                JSONObject pageTypeJson = new JSONObject();
                // A null inner map still yields an empty JSON object, so each type and id in the
                // map appears in the output.
                if (item1 != null) {
                    for (Map.Entry<String, Map<String, Integer>> item2 : item1.entrySet()) {
                        String id = item2.getKey();
                        Map<String, Integer> item3 = item2.getValue();
                        JSONObject idJson = new JSONObject();
                        if (item3 != null) {
                            for (Map.Entry<String, Integer> item4 : item3.entrySet()) {
                                idJson.put(item4.getKey(), item4.getValue());
                            }
                        }
                        pageTypeJson.put(id, idJson);
                    }
                }
                // The object for a type is attached only after all its ids are written, so an
                // exception partway through drops that type.
                countJson.put(pageType, pageTypeJson);
            }
        } catch (Exception ignore) {
            // On error, the object built so far is returned.
            LogUtils.error(ignore);
        }
        return countJson;
    }
}
