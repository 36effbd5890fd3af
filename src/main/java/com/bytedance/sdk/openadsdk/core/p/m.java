/*
 * Builds ad event reports and hands them off. Many public methods wrap their arguments in a
 * callback that fills a JSONObject, then pass it to the model-based vf overload. That overload
 * fills a vf.vf_2 from the ad's ic() and xw() values, a code id and a tag, and finishes with
 * vf(callback). Many overloads add nothing of their own and only forward a Map to the map
 * overload, which nests the map as a serialized object. The s(yr, String, Map, Double) report is
 * the heaviest: it gathers session, price and signing fields, routes the ad's tracking URLs, bumps
 * the shared counter vf_4 and then runs a fixed run of follow-up hooks. Several methods measure
 * elapsed time from a start value the caller keeps, and hand back 0 or a fresh timestamp so the
 * caller can reset it.
 */
package com.bytedance.sdk.openadsdk.core.p;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.bz;
import com.bytedance.sdk.component.utils.g;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.sdk.openadsdk.core.b_2;
import com.bytedance.sdk.openadsdk.core.config.ff;
import com.bytedance.sdk.openadsdk.core.config.kk;
import com.bytedance.sdk.openadsdk.core.config.l;
import com.bytedance.sdk.openadsdk.core.config.og;
import com.bytedance.sdk.openadsdk.core.config.yr;
import com.bytedance.sdk.openadsdk.core.bz_2;
import com.bytedance.sdk.openadsdk.core.dj_2;
import com.bytedance.sdk.openadsdk.core.state.vf_2;
import com.bytedance.sdk.openadsdk.core.if__2;
import com.bytedance.sdk.openadsdk.core.device2.b;
import com.bytedance.sdk.openadsdk.core.device2.hs;
import com.bytedance.sdk.openadsdk.core.device2.if_;
import com.bytedance.sdk.openadsdk.core.device2.sf;
import com.bytedance.sdk.openadsdk.core.device2.yq;
import com.bytedance.sdk.openadsdk.core.mp_2;
import com.bytedance.sdk.openadsdk.core.multipro.s_2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.v;
import com.bytedance.sdk.openadsdk.core.qv_2;
import com.bytedance.sdk.openadsdk.core.tt_2;
import com.bytedance.sdk.openadsdk.core.pitaya.fc;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

import strings.runtime.decoder.core.impl.StringDecoder;
import strings.runtime.text.builder.StringBuilderHelper;

/**
 * 广告事件上报类
 */
public class m {

    // s(yr, String, Map, Double) 的调用次数
    public static int vf_4;

    /**
     * Adds the ad slot's p() value to obj, but only when mp_2.x() is true, the ad has a slot and
     * that value is non-empty. putOpt is used, so the field stays absent rather than null in every
     * other case. The ad itself is dereferenced whenever mp_2.x() is true. Both large reports call
     * this through qv so that their nested objects carry the same field.
     */
    private static void cy(final yr ad, final String codeId, final JSONObject obj) throws JSONException {
        if (mp_2.x()) {
            final com.bytedance.sdk.openadsdk.kk.m.m.s adSlot = ad.mb();
            if (adSlot != null) {
                final String codeId2 = adSlot.p();
                if (!TextUtils.isEmpty(codeId2))
                    obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 134), codeId2);
            }
        }
    }

    /**
     * Enriches the map before forwarding it to the map overload. A null map is replaced by a new
     * HashMap. A non-null map is written into directly, so the caller sees the added entries
     * afterwards. The vo() report info is added only when present. The yq.d(), b_2.kk().vf() and
     * ad.c() values are always added, overwriting any entries the caller put under the same keys.
     */
    public static void ei(final yr ad, final String codeId, final String tag, Map<String, Object> map) {
        final og reportInfo2 = ad.vo();
        // Allocating here keeps the puts below from failing on a null map, and it still lets the
        // map overload nest a non-empty object.
        if (map == null)
            map = new HashMap<>();
        if (reportInfo2 != null)
            map.put(NativeStringDecoder.decodeString(new byte[]{}, 89), reportInfo2.cy());
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 67), yq.d());
        map.put(StringDecoder.decodeString(new byte[]{}, 168), b_2.kk().vf());
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 14), ad.c());
        vf(ad, codeId, tag, map);
    }

    /**
     * Pure pass-through to the map overload. The ad is not checked here; the model-based overload
     * reached from there returns early on a null ad.
     */
    public static void m(final yr ad, final String codeId, final String tag, final Map<String, Object> map) {
        vf(ad, codeId, tag, map);
    }

    /**
     * Package-level entry to the private slot-field helper, used by the callbacks in this class so
     * they can add the slot value to a nested object.
     */
    public static void qv(final yr ad, final String codeId, final JSONObject obj) throws JSONException {
        cy(ad, codeId, obj);
    }

    /**
     * Main enriched report. A null ad returns before anything happens, including before vf_4 is
     * incremented. In order, it calls dj_2.s(), computes an age score and a signature, increments
     * vf_4, and sends the event with a callback that builds one large nested object. It then sends
     * the ad's e() tracking URLs either through the tt_2 tracker or as a separate list event.
     * Finally it fires the counter-based, live/video and other follow-up hooks in a fixed
     * sequence.
     */
    public static void s(final yr ad, final String codeId, final Map<String, Object> map, final Double price) {
        if (ad == null) {
            return;
        }
        dj_2.s();
        // Integer division drops the milliseconds, so the score is whole seconds of
        // System.currentTimeMillis() minus hs.n(ad). For example, 1000 s now and 940 from hs.n
        // gives 60.0. A negative result is later written as 0.
        final float score = Double.valueOf(System.currentTimeMillis() / 1000L - hs.n(ad))
                .floatValue();
        // Computed once, outside the callback, from codeId, b.s(), hs.v(ad) and s_2.m(). The
        // callback only reads the captured result.
        final String sign = if_.vf(codeId, b.s(), hs.v(ad), s_2.m());
        // Incremented before the event is handed off, so the value the callback writes and the
        // value the later modulo-5 check sees are both the post-increment count. The counter is a
        // plain static int with no synchronization.
        vf_4++;
        vf(ad, codeId,
                StringDecoder.decodeString(new byte[]{}, 254),
                new com.bytedance.sdk.openadsdk.x.vf.vf() {
                    @Override
                    public void vf(final JSONObject jsonObject) throws JSONException {
                        // Everything below goes into this nested object, which is then stored on
                        // the event as one string. Keys set later replace earlier ones with the
                        // same name, including entries copied from the caller's map.
                        final JSONObject jsonObject2 = new JSONObject();
                        // Serialized result of core.m.vf.vf for the app context and the
                        // v.vf(codeId) value, the same pairing used by the other nested reports in
                        // this class.
                        jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 233),
                                com.bytedance.sdk.openadsdk.core.m.vf.vf(if__2.getContext(), v.vf(codeId)).toString());
                        // The ln() flag is written as 1 or 0 rather than as a boolean.
                        jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 68), ad.ln() ? 1 : 0);
                        jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 37), ad.js());
                        jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 155), ad.yy());
                        jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 207), ad.fm());
                        // A null map contributes nothing, and no default entry is added.
                        if (map != null) {
                            // When the map lacks the checked key, a default 0 entry is put into
                            // the caller's own map before copying. The caller's map is therefore
                            // modified by this report.
                            if (!map.containsKey(StringDecoder.decodeString(new byte[]{}, 249)))
                                map.put(NativeStringDecoder.decodeString(new byte[]{}, 123), 0);
                            // Entries are copied in the map's iteration order. Keys put afterwards
                            // overwrite any copied entry with the same name.
                            final Iterator<Entry<String, Object>> iterator = map.entrySet().iterator();
                            while (iterator.hasNext()) {
                                final Entry<String, Object> next3 = iterator.next();
                                jsonObject2.put(next3.getKey(), next3.getValue());
                            }
                        }
                        // Milliseconds since bz_2.cy_3 on the SystemClock.elapsedRealtime scale,
                        // which counts from boot and is not affected by changes to the wall clock.
                        jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 156), SystemClock.elapsedRealtime() - bz_2.cy_3);
                        // Written as 0 when bz_2.s_3 is set and 1 otherwise.
                        jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 12), bz_2.s_3.get() ? 0 : 1);
                        // Reads the shared counter when the callback runs. This is the
                        // post-increment value, or a later one if other reports have run in
                        // between.
                        jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 16), com.bytedance.sdk.openadsdk.core.p.m.vf_4);
                        // The value is added only when non-empty, so an absent value leaves the
                        // key out instead of storing an empty string.
                        final String x = b_2.kk().x();
                        if (!TextUtils.isEmpty(x))
                            jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 28), x);
                        // The two fixed marker values are added only when the corresponding
                        // b_2.kk() check returns false.
                        if (!b_2.kk().fc())
                            jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 216),
                                    StringDecoder.decodeString(new byte[]{}, 126));
                        if (!b_2.kk().ei())
                            jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 222),
                                    NativeStringDecoder.decodeString(new byte[]{}, 198));
                        jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 67), b_2.kk().u());
                        jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 46), vf_2.vf().x());
                        // Adds the ad slot's p() value when mp_2.x() allows it.
                        com.bytedance.sdk.openadsdk.core.p.m.qv(ad, codeId, jsonObject2);
                        // Signing is skipped when if_.vf returned null for this ad.
                        if (sign != null)
                            sf.vf(jsonObject2, sign);
                        jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 12),
                                com.bytedance.sdk.openadsdk.core.live.s_2.vf().m());
                        com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                        jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 61),
                                bz.vf(if__2.getContext()).vf());
                        // Attaches the nested b_2.kk().xg() object before serialization; that step
                        // silently adds nothing if building it throws.
                        com.bytedance.sdk.openadsdk.core.p.m.vf(jsonObject2);
                        // Called after the nested object is complete. fc.vf only receives the ad,
                        // not the JSON.
                        fc.vf(ad);
                        // From here on, fields go onto the outer event object, not the nested one.
                        jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 22), jsonObject2.toString());
                        jsonObject.putOpt(
                                StringDecoder.decodeString(new byte[]{}, 175),
                                score > 0.0f ? score : 0.0f);
                        // A price string from the ad is parsed and written only when non-empty. An
                        // empty value skips the whole block, and the bid-price step below still
                        // runs.
                        String priceText = ad.ij();
                        if (!TextUtils.isEmpty(priceText)) {
                            try {
                                // This local lives only inside the try. The later vf(ad, price,
                                // jsonObject) call therefore receives the Double argument of s,
                                // not the parsed value.
                                double price = Double.parseDouble(priceText);
                                // Zero or negative parsed prices write 0 and return at once. In
                                // that case the bid-price step after the block is skipped for this
                                // event.
                                if (price <= 0.0) {
                                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 149), 0);
                                    return;
                                }
                                // SDK 版本低于 4400 时价格乘以 100000
                                if (mp_2.s < 4400)
                                    price *= 100000.0;
                                // Example: with mp_2.s at 4300, a parsed 0.5 is stored as 50000.0;
                                // with 4400 or more it stays 0.5.
                                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 56), price);
                            } catch (Throwable tr) {
                                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 143), 0);
                                n.vf(tr);
                            }
                        }
                        vf(ad, price, jsonObject);
                    }

                    // Adds a bid price only when the ad's ox() map has the checked entry and it
                    // parses to the integer 2. An explicit price argument takes precedence.
                    // Without one, the price comes from a second ox() entry, but only when ad.iw()
                    // is true. Any parse or JSON error is swallowed, so the event is sent without
                    // the field.
                    public void vf(final yr ad, final Double price, final JSONObject json) {
                        try {
                            final Map<String, Object> ox = ad.ox();
                            if (ox != null) {
                                final Object value3 = ox.get(NativeStringDecoder.decodeString(new byte[]{}, 4));
                                if (value3 == null)
                                    return;
                                // Integer.parseInt throws on non-numeric text. The surrounding
                                // catch turns that into "no price written".
                                if (Integer.parseInt(value3.toString()) != 2)
                                    return;
                                // When s was given a price, that value is used and the ox()
                                // fallback is not consulted.
                                if (price != null) {
                                    json.put(StringDecoder.decodeString(new byte[]{}, 226), price);
                                    return;
                                }
                                if (!ad.iw())
                                    return;
                                final Object value4 = ox.get(NativeStringDecoder.decodeString(new byte[]{}, 137));
                                if (value4 != null)
                                    json.put(StringDecoder.decodeString(new byte[]{}, 241), Double.parseDouble(value4.toString()));
                            }
                        } catch (Throwable tr) {
                        }
                    }
                });
        // Tracking URLs go one of two ways. With a non-empty tt_2 tracker value, they are sent
        // through tt.s_2.vf together with four ad fields and the base event JSON. Otherwise a
        // non-empty e() list is reported as its own event. A null or empty list with no tracker
        // does neither.
        final String trackerValue = tt_2.m();
        final List<String> trackUrls = ad.e();
        if (!TextUtils.isEmpty(trackerValue)) {
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 247), ad.hx());
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 205), ad.ic());
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 25), ad.zt());
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 114), hs.fc(ad));
            // The last argument is the small JSON built from the ad's xw(), ic() and zt() values,
            // the code id and a fixed tag.
            com.bytedance.sdk.openadsdk.core.tt.s_2.vf(trackerValue, trackUrls, true, hashMap, vf(ad, codeId,
                    NativeStringDecoder.decodeString(new byte[]{}, 224)));
        } else if (trackUrls != null && trackUrls.size() != 0)
            vf(ad, trackUrls, codeId,
                    StringDecoder.decodeString(new byte[]{}, 41),
                    StringDecoder.decodeString(new byte[]{}, 139));
        // 每 5 次上报触发一次
        if (vf_4 % 5 == 0 && com.bytedance.sdk.openadsdk.vf.vf.vf.vf() != null)
            com.bytedance.sdk.openadsdk.vf.vf.vf.vf().s(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 125))
                    .append(System.currentTimeMillis()).toString());
        // At most one of these fires. The video hook is checked only when the live check fails.
        if (com.bytedance.sdk.openadsdk.core.live.s_2.vf().vf(ad))
            com.bytedance.sdk.openadsdk.core.live.s_2.vf().vf(
                    StringDecoder.decodeString(new byte[]{}, 145),
                    ad, 0L);
        else if (com.bytedance.sdk.openadsdk.core.video.m.vf.vf(ad))
            com.bytedance.sdk.openadsdk.core.video.m.vf.vf(
                    NativeStringDecoder.decodeString(new byte[]{}, 120),
                    ad, 0L);
        // Post-report hooks run after the event is handed off, in this fixed order. if_.vf
        // receives the updated counter.
        hs.m();
        com.bytedance.sdk.openadsdk.q.s.m();
        com.bytedance.sdk.openadsdk.core.live.s_2.vf().qv();
        b_2.kk().qv().qv();
        if_.vf(vf_4, 1);
        qv_2.vf().m(ad.dc());
        com.bytedance.sdk.openadsdk.core.fc.vf_2.vf(ad);
    }

    /**
     * Pure pass-through to the map overload.
     */
    public static void uv(final yr ad, final String codeId, final String tag, final Map<String, Object> map) {
        vf(ad, codeId, tag, map);
    }

    /**
     * Fills a new vf.vf_2 directly from strings instead of reading ic() and xw() from an ad. ts
     * takes the slot the other overloads fill with ic(), codeId the xw() slot, tag the code-id
     * slot and label the tag slot. A null callback is passed straight through.
     */
    public static void vf(final String tag, final String label, final String ts, final String codeId, final com.bytedance.sdk.openadsdk.x.vf.vf callback) {
        new vf.vf_2(
        ).cy(ts
        ).qv(codeId
        ).vf(tag
        ).s(label
        ).vf(callback);
    }

    /**
     * Pure pass-through to the map overload.
     */
    public static void x(final yr ad, final String codeId, final String tag, final Map<String, Object> map) {
        vf(ad, codeId, tag, map);
    }

    /**
     * Writes the duration at the top level. extras is passed with the ad to cy.vf.vf and then
     * stored as a string. Only the ad is checked for null here; extras is used unchecked inside
     * the callback.
     */
    public static void m(final yr ad, final String codeId, final String tag, final long duration, final JSONObject extras) {
        if (ad == null) {
            return;
        }
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 3), duration);
                com.bytedance.sdk.openadsdk.cy.vf.vf(extras, ad);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 21), extras.toString());
            }
        });
    }

    /**
     * Sends a bare event with no callback, so only the slots set from the ad, codeId and tag are
     * filled.
     */
    public static void m(final yr ad, final String codeId, final String tag) {
        vf(ad, codeId, tag, (com.bytedance.sdk.openadsdk.x.vf.vf) null);
    }

    /**
     * Unlike the callback-based overloads, this one hands extras to the vf.vf_2 builder through
     * its vf(JSONObject) setter and finishes with a null callback.
     */
    public static void m(final yr ad, final String codeId, final String tag, final JSONObject extras) {
        if (ad == null) {
            return;
        }
        new vf.vf_2(
        ).cy(ad.ic()
        ).qv(ad.xw()
        ).vf(codeId
        ).s(tag
        ).vf(extras
        ).vf((com.bytedance.sdk.openadsdk.x.vf.vf) null);
    }

    /**
     * Pure pass-through to the map overload.
     */
    public static void qv(final yr ad, final String codeId, final String tag, final Map<String, Object> map) {
        vf(ad, codeId, tag, map);
    }

    /**
     * Reports value under a fixed tag. It also stores a freshly created empty JSONObject, which
     * serializes as {}, as a string field.
     */
    public static void qv(final yr ad, final String codeId, final long value) {
        vf(ad, codeId, NativeStringDecoder.decodeString(new byte[]{}, 8), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 242), value);
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 27), jsonObject2.toString());
            }
        });
    }

    /**
     * Pure pass-through to the map overload.
     */
    public static void cy(final yr ad, final String codeId, final String tag, final Map<String, Object> map) {
        vf(ad, codeId, tag, map);
    }

    /**
     * Core path used by most reports here. A null model is dropped silently. Otherwise the builder
     * gets model.ic(), model.xw(), the code id and the tag, and vf(callback) receives the
     * callback, which may be null.
     */
    public static void vf(final yr model, final String codeId, final String tag, final com.bytedance.sdk.openadsdk.x.vf.vf callback) {
        if (model == null) {
            return;
        }
        new vf.vf_2(
        ).cy(model.ic()
        ).qv(model.xw()
        ).vf(codeId
        ).s(tag
        ).vf(callback);
    }

    /**
     * Reports a duration with a small fixed nested object. The nested object is stored as a JSON
     * object, not as a string.
     */
    public static void m(final yr ad, final String codeId, final long duration) {
        vf(ad, codeId, NativeStringDecoder.decodeString(new byte[]{}, 29),
                new com.bytedance.sdk.openadsdk.x.vf.vf() {
                    @Override
                    public void vf(final JSONObject jsonObject) throws JSONException {
                        final JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 185), NativeStringDecoder.decodeString(new byte[]{}, 162));
                        jsonObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 211), 0);
                        com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                        jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 6), jsonObject2);
                        // 时长最多记 600000 毫秒
                        jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 226), Math.min(duration, 600000L));
                    }
                });
    }

    /**
     * Dropped entirely when either the ad or extras is null. Otherwise extras goes under a fixed
     * tag as a string.
     */
    public static void m(final yr ad, final String codeId, final JSONObject extras) {
        if (ad == null) {
            return;
        }
        if (extras == null) {
            return;
        }
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 103), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 21), extras.toString());
            }
        });
    }

    /**
     * Supplies extras both to the builder's vf(JSONObject) setter and to the callback, so the
     * callback can add fields beyond the builder-held extras.
     */
    public static void vf(final yr ad, final String codeId, final String tag, final JSONObject json, final com.bytedance.sdk.openadsdk.x.vf.vf callback) {
        if (ad == null) {
            return;
        }
        new vf.vf_2(
        ).cy(ad.ic()
        ).qv(ad.xw()
        ).vf(codeId
        ).s(tag
        ).vf(json
        ).vf(callback);
    }

    /**
     * Adds extras, after cy.vf.vf has seen them with the ad, as a string field. A null extras
     * still sends the event, just without that field.
     */
    public static void vf(final yr ad, final String codeId, final String tag, final JSONObject extras) {
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                if (extras != null) {
                    com.bytedance.sdk.openadsdk.cy.vf.vf(extras, ad);
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 130), extras.toString());
                }
            }
        });
    }

    /**
     * Nests a non-null map as one serialized object: the entries are copied into a new JSONObject,
     * passed through cy.vf.vf with the ad, and stored as a string. The caller's map is only read,
     * never modified. A null map sends the event without the field.
     */
    public static void vf(final yr ad, final String codeId, final String tag, final Map<String, Object> map) {
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                if (map != null) {
                    final JSONObject jsonObject2 = new JSONObject();
                    final Iterator<Entry<String, Object>> iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        final Entry<String, Object> next = iterator.next();
                        jsonObject2.put(next.getKey(), next.getValue());
                    }
                    com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 87), jsonObject2.toString());
                }
            }
        });
    }

    /**
     * Submits the enriched report s to pa.uv.vf as a named Runnable instead of calling it
     * directly. No price is passed, so the bid price can only come from the ad's ox() map.
     */
    public static void vf(final yr ad, final String codeId, final Map<String, Object> map) {
        com.bytedance.sdk.openadsdk.pa.uv.vf((Runnable) new com.bytedance.sdk.component.b.v(StringDecoder.decodeString(new byte[]{}, 235)) {
            @Override
            public void run() {
                com.bytedance.sdk.openadsdk.core.p.m.s(ad, codeId, map, (Double) null);
            }
        });
    }

    /**
     * Same as the previous overload, but it forwards the given price into s, where a non-null
     * value takes precedence over the ox() fallback.
     */
    public static void vf(final yr ad, final String codeId, final Map<String, Object> map, final Double price) {
        com.bytedance.sdk.openadsdk.pa.uv.vf(new com.bytedance.sdk.component.b.v(NativeStringDecoder.decodeString(new byte[]{}, 39)) {
            @Override
            public void run() {
                com.bytedance.sdk.openadsdk.core.p.m.s(ad, codeId, map, price);
            }
        });
    }

    /**
     * Reports a URL list as one event. The string is built as a leading piece, the entries joined
     * by a separator, and a closing piece appended after the last entry; the list size is stored
     * alongside. An empty list would leave only the leading piece, but both callers check the list
     * is non-empty first. JSON errors are ignored, and the possibly partial object is still sent.
     */
    private static void vf(yr ad, List<String> list, String codeId, String eventLabel, String eventType) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decodeString(new byte[]{}, 250), eventType);
            eventData.put(NativeStringDecoder.decodeString(new byte[]{}, 124), eventLabel);
            StringBuilder listDataBuilder = new StringBuilder();
            listDataBuilder.append(StringDecoder.decodeString(new byte[]{}, 136));
            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                listDataBuilder.append(list.get(i));
                if (i == listSize - 1) {
                    listDataBuilder.append(StringDecoder.decodeString(new byte[]{}, 38));
                } else {
                    listDataBuilder.append(StringDecoder.decodeString(new byte[]{}, 202));
                }
            }
            eventData.put(StringDecoder.decodeString(new byte[]{}, 182), listDataBuilder.toString());
            eventData.put(StringDecoder.decodeString(new byte[]{}, 110), listSize);
        } catch (Exception unused) {
        }
        // Through the string-based path, codeId lands in the code-id slot, ad.ic() in the ic()
        // slot and ad.xw() in the xw() slot, matching the model-based reports.
        vf(codeId, ad.ic(), ad.xw(), eventData);
    }

    /**
     * Pure pass-through to the map overload.
     */
    public static void s(final yr ad, final String codeId, final String tag, final Map<String, Object> map) {
        vf(ad, codeId, tag, map);
    }

    /**
     * Builds a single filter word with a fixed first value and filterId, then reports it against
     * the ad's sx() group. A null ad does nothing.
     */
    public static void s(final yr ad, final String filterId) {
        if (ad != null) {
            final com.bytedance.sdk.openadsdk.core.dislike.m.m filterWord = new com.bytedance.sdk.openadsdk.core.dislike.m.m();
            filterWord.vf(NativeStringDecoder.decodeString(new byte[]{}, 78));
            filterWord.s(filterId);
            vf(ad.sx(), filterWord);
        }
    }

    /**
     * Reports a single long value at the top level. A null ad returns before the event is built.
     */
    public static void s(final yr ad, final String codeId, final String tag, final long value) {
        if (ad == null) {
            return;
        }
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 102), value);
            }
        });
    }

    /**
     * Reports value inside a nested string object together with the context and code-id derived
     * string used by the other nested reports.
     */
    public static void vf(final yr ad, final String codeId, final long value) {
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 185), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 43),
                        com.bytedance.sdk.openadsdk.core.m.vf.vf(if__2.getContext(), v.vf(codeId)).toString());
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 225), value);
                com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 77), jsonObject2.toString());
            }
        });
    }

    /**
     * Both the ad and extras must be non-null, or nothing is sent. value and the serialized extras
     * sit at the top level.
     */
    public static void s(final yr ad, final String codeId, final String tag, final long value, final JSONObject extras) {
        if (ad != null && extras != null) {
            vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
                @Override
                public void vf(JSONObject jsonObject) throws JSONException {
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 250), value);
                    com.bytedance.sdk.openadsdk.cy.vf.vf(extras, ad);
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 69), extras.toString());
                }
            });
        }
    }

    /**
     * Delegates to the extras overload, which omits the field when extras is null.
     */
    public static void s(final yr ad, final String codeId, final String tag, final JSONObject extras) {
        vf(ad, codeId, tag, extras);
    }

    /**
     * Reports time elapsed since ms, with a tag chosen from codeId. The method is a no-op unless
     * if__2.s().db() is true. The first switch maps the code id to an index; it matches on
     * hashCode and then confirms with equals, because different strings can share a hash. The
     * second switch maps that index to a tag. An unknown code id keeps the 65535 index and reports
     * with an empty tag. codeId is dereferenced for its hash, so it must be non-null.
     */
    public static void s(final yr ad, final String codeId, final long ms) {
        if (!if__2.s().db()) {
            return;
        }
        // Measured before the lookup, so the reported duration excludes the switch work. Example:
        // ms 1000 below the current time reports 1000.
        final long duration = System.currentTimeMillis() - ms;
        char c = 65535;
        switch (codeId.hashCode()) {
            case -1695837674:
                if (codeId.equals(NativeStringDecoder.decodeString(new byte[]{}, 27))) {
                    c = 0;
                    break;
                }
                break;
            case -1364000502:
                if (codeId.equals(StringDecoder.decodeString(new byte[]{}, 133))) {
                    c = 4;
                    break;
                }
                break;
            case -891990144:
                if (codeId.equals(NativeStringDecoder.decodeString(new byte[]{}, 171))) {
                    c = 3;
                    break;
                }
                break;
            case -764631662:
                if (codeId.equals(NativeStringDecoder.decodeString(new byte[]{}, 209))) {
                    c = 5;
                    break;
                }
                break;
            case -712491894:
                if (codeId.equals(NativeStringDecoder.decodeString(new byte[]{}, 247))) {
                    c = 2;
                    break;
                }
                break;
            case 1844104722:
                if (codeId.equals(StringDecoder.decodeString(new byte[]{}, 205))) {
                    c = 1;
                    break;
                }
                break;
            case 1912999166:
                if (codeId.equals(NativeStringDecoder.decodeString(new byte[]{}, 215))) {
                    c = 6;
                    break;
                }
                break;
        }
        String tag;
        switch (c) {
            case 0:
                tag = StringDecoder.decodeString(new byte[]{}, 98);
                break;
            case 1:
                tag = NativeStringDecoder.decodeString(new byte[]{}, 99);
                break;
            case 2:
                tag = NativeStringDecoder.decodeString(new byte[]{}, 144);
                break;
            case 3:
                tag = NativeStringDecoder.decodeString(new byte[]{}, 98);
                break;
            case 4:
                tag = NativeStringDecoder.decodeString(new byte[]{}, 65);
                break;
            case 5:
                tag = NativeStringDecoder.decodeString(new byte[]{}, 16);
                break;
            case 6:
                tag = StringDecoder.decodeString(new byte[]{}, 87);
                break;
            default:
                tag = "";
                break;
        }
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 170), duration);
            }
        });
    }

    /**
     * Reports and resets a timer. With a positive start, it reports the elapsed milliseconds as
     * text through the four-argument string overload, passing tag as that overload's code id, and
     * returns 0 so the caller can clear its start. A zero or negative start sends nothing and is
     * returned unchanged. Example: start 5000 at time 5800 reports "800" and returns 0.
     */
    public static long vf(final long startTs, final yr ad, final String tag, final int duration) {
        if (startTs > 0) {
            final long endTs = System.currentTimeMillis() - startTs;
            vf("" + endTs, ad, tag, duration);
            return 0;
        }
        return startTs;
    }

    /**
     * Re-sends an event described by a stored JSON object. optString yields "" for missing keys,
     * so all three values must be present and non-empty before anything is sent. A null object is
     * ignored.
     */
    public static void vf(final JSONObject obj, final JSONObject extras) {
        if (obj == null)
            return;

        final String codeId = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 168));

        final String tag = obj.optString(StringDecoder.decodeString(new byte[]{}, 224));

        final String ts = obj.optString(StringDecoder.decodeString(new byte[]{}, 104));

        if (!TextUtils.isEmpty(ts) && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(codeId)) {
            // The three values are forwarded positionally. The receiving overload passes the first
            // on as its code id, the second into the ic() slot and the third into the xw() slot.
            vf(codeId, tag, ts, extras);
        }
    }

    /**
     * Sends through the string-based builder path with a fixed value in the tag slot. label fills
     * the ic() slot and ts the xw() slot. extras is serialized only when non-null.
     */
    public static void vf(final String tag, final String label, final String ts, final JSONObject extras) {
        vf(tag, StringDecoder.decodeString(new byte[]{}, 45), label, ts, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                if (extras != null) {
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 240), extras.toString());
                }
            }
        });
    }

    /**
     * Reports under the ad-type name from hs.s(ad) as the code id, while the given codeId goes
     * inside the nested object. A null ad, a null codeId or a null type name sends nothing.
     */
    public static void vf(final yr ad, final String codeId) {
        if (ad == null || codeId == null) {
            return;
        }
        final String adTypeName = hs.s(ad);
        if (adTypeName == null) {
            return;
        }
        vf(ad, adTypeName, NativeStringDecoder.decodeString(new byte[]{}, 132), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 93), codeId);
                sf.vf(jsonObject2, "");
                com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 119), jsonObject2);
            }
        });
    }

    /**
     * Wraps one string value in a nested object, passed through cy.vf.vf, and stores it as a
     * string.
     */
    public static void s(final yr ad, final String codeId, final String tag, final String value) {
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 191), value);
                com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 75), jsonObject2.toString());
            }
        });
    }

    /**
     * Enriched report for an event object. It is skipped when the ad is null or skip is true. The
     * age score is computed the same way as in s, before the event is sent. The tracking-URL
     * branch and the follow-up hooks run after the send, and some of them only for particular
     * tags.
     */
    public static void vf(final String tag, final yr ad, final com.bytedance.sdk.openadsdk.core.bz.b eventInfo, final String codeId, final boolean flag, final Map<String, Object> map, final int type, final boolean skip) {
        if (ad == null) {
            return;
        }
        if (skip) {
            return;
        }
        final float score = Double.valueOf(System.currentTimeMillis() / 1000L - hs.n(ad))
                .floatValue();
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(final JSONObject jsonObject) throws JSONException {
                // Without eventInfo, only the age score is written and the nested object is
                // omitted.
                if (eventInfo != null) {
                    final JSONObject json = eventInfo.vf();
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 125), com.bytedance.sdk.openadsdk.core.m.vf.vf(if__2.getContext(), v.vf(codeId)).toString());
                    json.put(StringDecoder.decodeString(new byte[]{}, 194), flag);
                    // The type value is added only when it is 1 or 2; other values, including 0
                    // and negatives, leave the key out.
                    if (type > 0 && type <= 2) {
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 27), type);
                    }
                    sf.vf(json, "");
                    // Map entries are copied after the fields above, so they can replace them. The
                    // fields set after the copy replace any map entry with the same key.
                    if (map != null)
                        for (final Entry<String, Object> entry : map.entrySet()) {
                            json.put(entry.getKey(), entry.getValue());
                        }
                    com.bytedance.sdk.openadsdk.core.p.m.qv(ad, codeId, json);
                    json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 83), com.bytedance.sdk.openadsdk.core.bz.bz.m(ad));
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 77), b_2.kk().x());
                    if (!b_2.kk().fc()) {
                        json.put(StringDecoder.decodeString(new byte[]{}, 107), StringDecoder.decodeString(new byte[]{}, 48));
                    }
                    if (!b_2.kk().ei()) {
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 81), StringDecoder.decodeString(new byte[]{}, 166));
                    }
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 127), b_2.kk().u());
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 176), com.bytedance.sdk.openadsdk.core.live.s_2.vf().ei());
                    json.put(StringDecoder.decodeString(new byte[]{}, 177), vf_2.vf().x());
                    json.put(StringDecoder.decodeString(new byte[]{}, 231), ad.ln() ? 1 : 0);
                    json.put(StringDecoder.decodeString(new byte[]{}, 136), ad.js());
                    json.put(StringDecoder.decodeString(new byte[]{}, 222), ad.yy());
                    json.put(StringDecoder.decodeString(new byte[]{}, 15), ad.fm());
                    com.bytedance.sdk.openadsdk.cy.vf.vf(json, ad);
                    com.bytedance.sdk.openadsdk.core.p.m.vf(json);
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 194), json.toString());
                }
                // Clamped to 0 when hs.n(ad) lies later than the current second.
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 6), score > 0 ? score : 0);
            }
        });
        // Tracking URLs here come from ur(), not e(). The tracker route applies only to one
        // specific tag, and the list fallback only to another.
        final String trackerValue = tt_2.m();
        final List<String> trackUrls = ad.ur();
        if (!TextUtils.isEmpty(trackerValue) && NativeStringDecoder.decodeString(new byte[]{}, 6).equals(tag)) {
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 224), ad.hx());
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 22), ad.ic());
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 130), ad.zt());
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 226), hs.fc(ad));
            com.bytedance.sdk.openadsdk.core.tt.s_2.vf(trackerValue, trackUrls, true, hashMap, vf(ad, codeId,
                    StringDecoder.decodeString(new byte[]{}, 160)));
        } else if (trackUrls != null && trackUrls.size() != 0 && StringDecoder.decodeString(new byte[]{}, 40).equals(tag)) {
            vf(ad, trackUrls, codeId,
                    StringDecoder.decodeString(new byte[]{}, 122),
                    NativeStringDecoder.decodeString(new byte[]{}, 250));
        }
        if (tag == StringDecoder.decodeString(new byte[]{}, 9)) {
            if (com.bytedance.sdk.openadsdk.core.video.m.vf.vf(ad))
                com.bytedance.sdk.openadsdk.core.video.m.vf.vf(
                        StringDecoder.decodeString(new byte[]{}, 81),
                        ad, 0L);
            com.bytedance.sdk.openadsdk.core.live.s_2.vf().qv(ad);
        }
        // Runs for every event that got past the null and skip checks, whatever the tag.
        if_.vf(1, 2);
        // Debug line with the tag and the ad's ic() value, built only when n.m() reports logging
        // is on.
        if (n.m()) {
            n.vf(NativeStringDecoder.decodeString(new byte[]{}, 134), StringBuilderHelper.newBuilder(tag)
                    .append(NativeStringDecoder.decodeString(new byte[]{}, 166))
                    .append(ad.ic())
                    .toString());
        }
    }

    /**
     * Fixed code id and tag. The nested object carries one fixed marker and a 0, and it is stored
     * as a JSON object rather than a string.
     */
    public static void s(final yr ad) {
        vf(ad, StringDecoder.decodeString(new byte[]{}, 226), StringDecoder.decodeString(new byte[]{}, 49), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 185), StringDecoder.decodeString(new byte[]{}, 62));
                jsonObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 135), 0);
                com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 127), jsonObject2);
            }
        });
    }

    /**
     * Errors while building the nested object are logged and swallowed inside the callback, so the
     * event still goes out without that field.
     */
    public static void s(final yr ad, final String codeId, final int value) {
        vf(ad, codeId, NativeStringDecoder.decodeString(new byte[]{}, 16), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                try {
                    final JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 28), value);
                    com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                    jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 161), jsonObject2.toString());
                } catch (Exception e) {
                    n.vf(e);
                }
            }
        });
    }

    /**
     * Dropped when either the ad or extras is null. Otherwise extras is stored as a string under a
     * fixed tag.
     */
    public static void s(final yr ad, final String codeId, final JSONObject extras) {
        if (ad == null) {
            return;
        }
        if (extras == null) {
            return;
        }
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 65), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 61), extras.toString());
            }
        });
    }

    /**
     * Reported only for ads that pass yr.s(ad). A start of 0 or less reports 0 elapsed instead of
     * the raw clock. Example: a start 200 ms ago reports 200, and a start of 0 reports 0.
     */
    public static void s(final long ts, final yr ad) {
        if (ad == null) {
            return;
        }
        if (!yr.s(ad)) {
            return;
        }
        long value = 0L;
        if (ts > 0L) {
            value = System.currentTimeMillis() - ts;
        }
        final long elapsed = value;
        vf(ad, StringDecoder.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 71), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 228), elapsed);
                com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 183), jsonObject2.toString());
            }
        });
    }

    /**
     * Builds the base event JSON from the ad's xw(), ic() and zt() values, the code id and the
     * tag. This JSON is what the tracker route receives. The ad is dereferenced without a null
     * check.
     */
    public static JSONObject vf(yr ad, String codeId, String tag) {
        return vf(ad.xw(), ad.ic(), ad.zt(), codeId, tag);
    }

    /**
     * Each field is set with org.json put, which removes the key when the value is null. Null
     * inputs are therefore simply absent. Any exception is ignored, and the object built so far is
     * returned.
     */
    public static JSONObject vf(String logExtra, String adId, String adSource, String codeId, String tag) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decodeString(new byte[]{}, 3), logExtra);
            obj.put(StringDecoder.decodeString(new byte[]{}, 104), adId);
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 255), adSource);
            obj.put(StringDecoder.decodeString(new byte[]{}, 81), codeId);
            obj.put(StringDecoder.decodeString(new byte[]{}, 5), tag);
        } catch (Exception ex) {
        }
        return obj;
    }

    /**
     * The nested object combines value with the yq.d() and b_2.kk().vf() values that ei also adds,
     * and it is stored as a string.
     */
    public static void vf(final yr ad, final String codeId, final String tag, final long value) {
        if (ad == null) {
            return;
        }
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 141), value);
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 64), yq.d());
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 254), b_2.kk().vf());
                com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 30), jsonObject2.toString());
            }
        });
    }

    /**
     * Wraps the single node in a one-element list, since if__2.vf().vf takes a list of filter
     * nodes. The group's m() value is logged when logging is on.
     */
    public static void vf(com.bytedance.sdk.openadsdk.core.dislike.m.s group, com.bytedance.sdk.openadsdk.kk.m.s.x node) {
        ArrayList<com.bytedance.sdk.openadsdk.kk.m.s.x> filterNodes = new ArrayList<>();
        filterNodes.add(node);
        if__2.vf().vf(group, filterNodes);
        if (n.m())
            n.vf(StringDecoder.decodeString(new byte[]{}, 188), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 55)).append(group.m()).toString());
    }

    /**
     * Sends a fully specified event built from extras. It returns early on an empty tag, a null ad
     * or null extras. The id and xw-like values default from the ad when extras lacks them; the
     * label defaults to a fixed string when the extras value is missing or empty. Four fields,
     * including the event name and g.m(context), are written into the caller's extras object, so
     * the caller sees them afterwards.
     */
    public static void vf(final Context context, final yr ad, final String eventName, final String tag, final JSONObject extras) {
        if (TextUtils.isEmpty(tag) || ad == null || extras == null) {
            return;
        }
        Object value = extras.opt(StringDecoder.decodeString(new byte[]{}, 101));
        if (value == null) {
            value = ad.ic();
        }
        String label = extras.optString(StringDecoder.decodeString(new byte[]{}, 167));
        if (TextUtils.isEmpty(label)) {
            label = StringDecoder.decodeString(new byte[]{}, 85);
        }
        Object value2 = extras.opt(StringDecoder.decodeString(new byte[]{}, 136));
        if (value2 == null) {
            value2 = ad.xw();
        }
        try {
            extras.putOpt(StringDecoder.decodeString(new byte[]{}, 225), g.m(context));
            extras.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 201),
                    NativeStringDecoder.decodeString(new byte[]{}, 59));
            extras.putOpt(StringDecoder.decodeString(new byte[]{}, 52),
                    StringDecoder.decodeString(new byte[]{}, 233));
            extras.putOpt(StringDecoder.decodeString(new byte[]{}, 183), eventName);
        } catch (Exception exception) {
            final String msg = exception.getMessage();
            n.m(msg);
        }
        // Both values are non-null by this point unless the ad's own ic() or xw() returned null,
        // in which case "" is sent.
        final String idText = (value == null) ? "" : value.toString();
        final String extraText = (value2 != null) ? value2.toString() : "";
        // Unlike most overloads, this sets the label slot through m(label) as well as the event
        // name. Extras travel on the builder, and the callback adds nothing.
        new vf.vf_2(
        ).cy(idText
        ).m(label
        ).qv(extraText
        ).vf(eventName
        ).vf(extras
        ).s(tag
        ).vf(new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                // 不追加字段
            }
        });
    }

    /**
     * Reports the raw start value, not an elapsed time, under a fixed code id and tag. A null ad
     * sends nothing.
     */
    public static void vf(final long startTs, final yr ad) {
        if (ad == null) {
            return;
        }
        vf(ad, StringDecoder.decodeString(new byte[]{}, 145), NativeStringDecoder.decodeString(new byte[]{}, 103), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 10), startTs);
                com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 98), jsonObject2.toString());
            }
        });
    }

    /**
     * The ad-type name from hs.s(ad) fills the code-id slot, and the codeId argument fills the tag
     * slot. Extras are stored as a JSON object, not as a string. The event is sent without extras
     * when they are null.
     */
    public static void vf(final yr ad, final String codeId, final JSONObject extras) {
        final String adTypeName = hs.s(ad);
        vf(ad, adTypeName, codeId, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                if (extras != null) {
                    com.bytedance.sdk.openadsdk.cy.vf.vf(extras, ad);
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 103), extras);
                }
            }
        });
    }

    /**
     * value and code go at the top level. A non-null map is nested as a serialized object, and the
     * map itself is left unchanged.
     */
    public static void vf(final yr ad, final String codeId, final String tag, final long value, final int code, final Map<String, Object> map) {
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(final JSONObject jsonObject) throws JSONException {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 227), value);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 226), code);
                if (map != null) {
                    final JSONObject jsonObject2 = new JSONObject();
                    final Iterator<Entry<String, Object>> iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        final Entry<String, Object> next = iterator.next();
                        jsonObject2.put(next.getKey(), next.getValue());
                    }
                    com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 250), jsonObject2.toString());
                }
            }
        });
    }

    /**
     * Dropped when either the ad or extras is null. extras is passed through cy.vf.vf and stored
     * as a string beside value.
     */
    public static void vf(final yr ad, final String codeId, final String tag, final long value, final JSONObject extras) {
        if (ad == null) {
            return;
        }
        if (extras == null) {
            return;
        }
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 144), value);
                com.bytedance.sdk.openadsdk.cy.vf.vf(extras, ad);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 114), extras.toString());
            }
        });
    }

    /**
     * The setters fill the same slots as in the model-based overload, only in a different order:
     * tag goes to the code-id slot, label to the tag slot, ts to the ic() slot and codeId to the
     * xw() slot. There is no callback. A debug line with tag, label and ts is written only when
     * logging is on.
     */
    public static void vf(final String ts, final String codeId, final String tag, final String label) {
        new vf.vf_2(
        ).vf(tag
        ).s(label
        ).cy(ts
        ).qv(codeId
        ).vf((com.bytedance.sdk.openadsdk.x.vf.vf) null);
        if (n.m()) {
            final String logTag = StringDecoder.decodeString(new byte[]{}, 80);
            final StringBuilder sb = new StringBuilder();
            sb.append(NativeStringDecoder.decodeString(new byte[]{}, 99))
                    .append(tag);
            StringBuilderHelper.appendDecoded(new byte[]{}, 179, sb, label);
            sb.append(NativeStringDecoder.decodeString(new byte[]{}, 6)).append(ts);
            n.vf(logTag, sb.toString());
        }
    }

    /**
     * Builds optional extras from the ad's vo() report info and the throwable's message, then
     * forwards to the extras overload. There tag becomes the code id and event the tag. With
     * neither input, null extras are forwarded and the event goes out without that field. The ad
     * is dereferenced first, so it must be non-null.
     */
    public static void vf(final yr ad, final String tag, final String event, final Throwable throwable) {
        final og reportInfo2 = ad.vo();
        JSONObject jsonObject = null;
        if (reportInfo2 != null) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 133), reportInfo2.cy());
            } catch (Throwable e) {
            }
        }
        if (throwable != null) {
            if (jsonObject == null) {
                // Created here when no report info was present, so that the message can still be
                // recorded.
                jsonObject = new JSONObject();
            }
            try {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 192),
                        throwable.getMessage());
            } catch (Exception e) {
            }
        }
        vf(ad, tag, event, jsonObject);
    }

    /**
     * Extras are always non-null. When value is empty they stay an empty object and are still
     * attached. A JSON failure is swallowed, and whatever was added is kept.
     */
    public static void vf(final yr ad, final String codeId, final String tag, final String value) {
        final JSONObject extras = new JSONObject();
        try {
            if (!TextUtils.isEmpty(value)) {
                extras.put(StringDecoder.decodeString(new byte[]{}, 158), value);
                com.bytedance.sdk.openadsdk.cy.vf.vf(extras, ad);
            }
        } catch (Throwable th) {
        }
        vf(ad, codeId, tag, new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 44), extras);
            }
        });
    }

    /**
     * Sends a report identified by numeric ids, which are stringified for the builder. An age
     * score is computed from an entry read from extras through hs.x. extras is dereferenced
     * immediately, so it must be non-null.
     */
    public static void vf(final String label, final String codeId, final String tag, final long adId, final long extraId, final JSONObject extras) {
        final String optString = extras.optString(StringDecoder.decodeString(new byte[]{}, 101));
        final float value = Double.valueOf(System.currentTimeMillis() / 1000L - hs.x(optString)).floatValue();
        new vf.vf_2(
        ).vf(codeId
        ).s(tag
        ).m(label
        ).cy(String.valueOf(adId)
        ).x(String.valueOf(extraId)
        ).vf(extras
        ).vf(new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(final JSONObject jsonObject) throws JSONException {
                JSONObject jsonObject2 = new JSONObject();
                // If the event already carries a string under the read key, it is parsed as JSON
                // and extended. Text that is not valid JSON makes the constructor throw
                // JSONException out of the callback.
                String previous = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 99), null);
                if (previous != null) {
                    jsonObject2 = new JSONObject(previous);
                }
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 162), com.bytedance.sdk.openadsdk.core.m.vf.vf(if__2.getContext(), v.vf(codeId)).toString());
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 157), 1);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 80), jsonObject2.toString());
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 251), codeId);
                // The age score is added only for one specific tag, and a negative value is
                // clamped to 0.
                if (StringDecoder.decodeString(new byte[]{}, 143).equals(tag)) {
                    jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 168), value > 0 ? value : 0);
                }
            }
        });
        if (n.m()) {
            n.vf(NativeStringDecoder.decodeString(new byte[]{}, 30), StringDecoder.decodeString(new byte[]{}, 141));
        }
    }

    /**
     * Rebuilds an ad from its serialized JSON and reports the start value for it. Unparsable text,
     * or a parse that yields no model, returns before anything is sent or cleared. After the
     * report, two entries in the core.s_2 store are reset to 0 and an empty string.
     */
    public static void vf(final long startTs, final String codeId, final String serialized) {
        yr model = null;
        try {
            model = com.bytedance.sdk.openadsdk.core.vf_2.vf(new JSONObject(serialized));
        } catch (Throwable th) {
        }
        if (model == null) {
            return;
        }
        vf(model, codeId, StringDecoder.decodeString(new byte[]{}, 229),
                new com.bytedance.sdk.openadsdk.x.vf.vf() {
                    @Override
                    public void vf(JSONObject jsonObject) throws JSONException {
                        jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 12), startTs);
                    }
                });
        final com.bytedance.sdk.component.qv.vf.s store = com.bytedance.sdk.openadsdk.core.s_2.vf();
        store.vf(NativeStringDecoder.decodeString(new byte[]{}, 116), 0L);
        store.vf(StringDecoder.decodeString(new byte[]{}, 38), "");
    }

    /**
     * The int value is nested as a string object, and the elapsed text sits at the top level. Both
     * timer helpers call this overload. A null ad sends nothing.
     */
    public static void vf(final String elapsedText, final yr ad, final String codeId, final int value) {
        if (ad == null) {
            return;
        }
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 158), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(final JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.putOpt(StringDecoder.decodeString(new byte[]{}, 212), value);
                jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 236), jsonObject2.toString());
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 79), elapsedText);
            }
        });
    }

    /**
     * Bare event with no callback. It is equivalent to the three-argument m overload.
     */
    public static void s(final yr ad, final String codeId, final String tag) {
        vf(ad, codeId, tag, (com.bytedance.sdk.openadsdk.x.vf.vf) null);
    }

    /**
     * Two-phase timer. With start true, it returns the current time for the caller to keep and
     * reports nothing. With start false, it reports now minus startTs through the elapsed-text
     * overload and returns 0. Example: a kept value 2500 ms old reports "2500".
     */
    public static long vf(final long startTs, final boolean start, final yr ad, final String codeId, final int value) {
        long result;
        if (start) {
            result = System.currentTimeMillis();
        } else {
            vf("" + (System.currentTimeMillis() - startTs), ad, codeId, value);
            result = 0L;
        }
        return result;
    }

    /**
     * Code and message are nested in one serialized object. putOpt leaves out a null message.
     */
    public static void vf(final yr ad, final String codeId, final int code, final String message) {
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 78), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 77), code);
                jsonObject2.putOpt(StringDecoder.decodeString(new byte[]{}, 164), message);
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 235), jsonObject2.toString());
            }
        });
    }

    /**
     * The duration is stored at the top level, and the message is nested as a string object.
     * putOpt leaves out a null message.
     */
    public static void vf(final yr ad, final String codeId, final long duration, final String message) {
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 24), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 70), duration);
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.putOpt(StringDecoder.decodeString(new byte[]{}, 221), message);
                jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 198), jsonObject2.toString());
            }
        });
    }

    /**
     * Code, message and detail are nested together as one string. putOpt omits null parts.
     */
    public static void vf(final yr ad, final String codeId, final int code, final String message, final String detail) {
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 33), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.putOpt(StringDecoder.decodeString(new byte[]{}, 135), code);
                jsonObject2.putOpt(StringDecoder.decodeString(new byte[]{}, 161), message);
                jsonObject2.putOpt(StringDecoder.decodeString(new byte[]{}, 64), detail);
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 154), jsonObject2.toString());
            }
        });
    }

    /**
     * When extras is given, label is written into the caller's extras object before it is
     * serialized. The duration is always reported.
     */
    public static void vf(final yr ad, final String codeId, final long duration, final JSONObject extras, final String label) {
        vf(ad, codeId, NativeStringDecoder.decodeString(new byte[]{}, 166), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                if (extras != null) {
                    extras.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 132), label);
                    jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 148), extras.toString());
                }
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 11), duration);
            }
        });
    }

    /**
     * Reported only for ads whose bw() is 1. The nested object gathers mz(), type, source,
     * l.s(ad), flag and optional ew() and hr() details. The reported status may be replaced based
     * on the hr() URL.
     */
    public static void vf(final yr ad, final String codeId, final int type, final int source, final int status, final boolean flag) {
        if (ad == null) {
            return;
        }
        if (ad.bw() != 1) {
            return;
        }
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 193), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                int result = status;
                final int mz = ad.mz();
                jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 109), mz);
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 91), type);
                jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 130), source);
                jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 213), l.s(ad));
                jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 238), flag);
                final ff extraInfo = ad.ew();
                if (extraInfo != null) {
                    jsonObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 146), extraInfo.vf());
                }
                final kk urlInfo = ad.hr();
                if (urlInfo != null) {
                    String url = urlInfo.s();
                    // 最多保留 500 个字符
                    if (url.length() > 500) {
                        // Truncation happens before the prefix checks, so they see only the first
                        // 500 characters. The checks read only the start of the string, so their
                        // outcome is unchanged.
                        url = url.substring(0, 500);
                    }
                    jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 226), url);
                    // The status is changed to 2 only when the URL starts with neither prefix,
                    // mz() is 1 and the given status is non-zero. Example: status 1 becomes 2;
                    // status 0 stays 0. Without hr() info the status is kept as given.
                    if (!url.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 157))
                            && !url.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 238))
                            && mz == 1 && result != 0) {
                        result = 2;
                    }
                }
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 226), result);
                jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 15), jsonObject2.toString());
            }
        });
    }

    /**
     * Errors while building the nested object are logged and swallowed inside the callback. The
     * event is still sent without that field.
     */
    public static void vf(final yr ad, final String codeId, final int value) {
        vf(ad, codeId, NativeStringDecoder.decodeString(new byte[]{}, 7), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                try {
                    final JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 178), value);
                    com.bytedance.sdk.openadsdk.cy.vf.vf(jsonObject2, ad);
                    jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 37), jsonObject2.toString());
                } catch (Exception e) {
                    n.vf(e);
                }
            }
        });
    }

    /**
     * The nested object carries value and, when ew() exists, its s() value. A null ad sends
     * nothing.
     */
    public static void vf(final int value, final String codeId, final yr ad) {
        if (ad == null) {
            return;
        }
        vf(ad, codeId, NativeStringDecoder.decodeString(new byte[]{}, 33), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 113), value);
                final ff extraInfo = ad.ew();
                if (extraInfo != null) {
                    jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 66), extraInfo.s());
                }
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 207), jsonObject2.toString());
            }
        });
    }

    /**
     * Sends a fixed marker value of 1 nested as a string. A null ad sends nothing.
     */
    public static void vf(final String codeId, final yr ad) {
        if (ad == null) {
            return;
        }
        vf(ad, codeId, StringDecoder.decodeString(new byte[]{}, 183), new com.bytedance.sdk.openadsdk.x.vf.vf() {
            @Override
            public void vf(JSONObject jsonObject) throws JSONException {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 83), 1);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 192), jsonObject2.toString());
            }
        });
    }

    public static void vf(final yr ad) {
    }

    /**
     * Attaches a nested object of b_2.kk().xg() values to jsonObject. Its d() map is included as a
     * sub-object only when non-null and non-empty. The outer put is the last step, so a
     * JSONException anywhere leaves jsonObject without the field.
     */
    public static void vf(final JSONObject jsonObject) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 185),
                    b_2.kk().xg().vf());
            jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 49),
                    b_2.kk().xg().m());
            jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 79),
                    b_2.kk().xg().qv());
            jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 107),
                    b_2.kk().xg().cy());
            jsonObject2.put(StringDecoder.decodeString(new byte[]{}, 69),
                    b_2.kk().xg().s());
            jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 211),
                    b_2.kk().xg().x());
            jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 23),
                    b_2.kk().xg().uv());
            // The d() map is fetched again for the check, the emptiness test and the iteration, so
            // all three see whatever d() returns at each call.
            if (b_2.kk().xg().d() != null && !b_2.kk().xg().d().isEmpty()) {
                final JSONObject jsonObject3 = new JSONObject();
                final Iterator<Entry<String, Object>> iterator = b_2.kk().xg().d().entrySet().iterator();
                while (iterator.hasNext()) {
                    final Entry<String, Object> next = iterator.next();
                    jsonObject3.put(next.getKey(), next.getValue());
                }
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 176),
                        jsonObject3);
            }
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 36),
                    (Object) jsonObject2);
        } catch (JSONException ex) {
        }
    }
}
