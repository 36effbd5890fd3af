/*
 * Defines a background task that reports a download-related ad event, plus static checks on action
 * strings and URLs. DownloadTask2's constructor parses an ad JSON embedded as a string in the
 * request's extra and builds an AdDownloadInfo. From version code 4400, when the request carries a
 * template that differs from the model's, the constructor also rewrites the model and rebuilds the
 * request around it. run() first offers the event to the bridge handler; if the handler does not
 * return true, it filters by tag and label and sends the event with a cache key to
 * AdEventReporter2. Exceptions inside the parsing and reporting blocks are swallowed, so a bad
 * payload just means no event.
 */
package com.bytedance.sdk.openadsdk.core.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.download.meta.ad.AdDownloadInfo;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;

import java.util.function.Function;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadHelper2 {

    public static class DownloadTask2 extends DelayedTask {

        /**
         * Bridge handler fetched from AdSdkManager when the task is built; if it is null, run
         * skips the handler step.
         */
        private Function<SparseArray<Object>, Object> handler;
        private DownloadRequest request;
        private AdDownloadInfo adInfo;
        private AdModel adModel;
        /**
         * When true, run accepts the request tag without checking it against the action list.
         */
        private boolean forceSkip = false;

        private DownloadTask2(DownloadRequest request, boolean forceSkip) {
            super(o0oooO.o0oooO(new byte[]{}, 199));
            this.request = request;
            this.forceSkip = forceSkip;
            this.handler = AdSdkManager.getInstance().getBridgeHandler();

            // Without a request or an extra, adInfo and adModel stay null.
            if (this.request == null || this.request.getExtra() == null) {
                return;
            }

            JSONObject extra = this.request.getExtra();
            if (extra == null) {
                return;
            }

            String rawStr = extra.optString(O.o0oooO(new byte[]{}, 194));
            if (TextUtils.isEmpty(rawStr)) {
                return;
            }

            try {
                JSONObject rawJson = new JSONObject(rawStr);
                final JSONObject adJson =
                        rawJson.optJSONObject(O.o0oooO(new byte[]{}, 220));
                // The parsed info takes the request's tag and label before any template handling.
                adInfo = AdDownloadInfo.fromJson(adJson);
                if (adInfo == null) {
                    return;
                }
                adInfo.setTag(request.getTag());
                adInfo.setLabel(this.request.getLabel());
                this.adModel = adInfo.adModel;

                // Template reconciliation applies only from version code 4400; a missing template
                // or model, or a template matching the model's own, leaves the parsed info as is.
                if (SdkVersion.VERSION_CODE >= 4400) {
                    final JSONObject templateInfo = request.getTemplate();
                    if (templateInfo == null || this.adModel == null) {
                        return;
                    }
                    final boolean isSameTemplate =
                            isSameTemplate(templateInfo, this.adModel.getTemplateJson());
                    if (isSameTemplate) {
                        return;
                    }
                    // The request template replaces the model's template data, and the template's
                    // id becomes the template id string; optLong yields 0 when the id is absent,
                    // so, for example, id 12 becomes "12" and a missing id becomes "0".
                    this.adModel.setTemplateData(templateInfo.toString());
                    this.adModel.setTemplateId(String.valueOf(templateInfo.optLong(O.o0oooO(new byte[]{}, 139))));
                    JSONObject model = this.adModel.toJson();
                    // The updated model JSON is written back into the ad JSON, which is reparsed
                    // so adInfo reflects the new template; if reparsing fails, the old adInfo
                    // stays, although adModel already carries the changes.
                    adJson.put(o0oooO.o0oooO(new byte[]{}, 230), model);

                    AdDownloadInfo newAdInfo = AdDownloadInfo.fromJson(adJson);
                    if (newAdInfo == null) {
                        return;
                    }
                    adInfo = newAdInfo;
                    // The reparsed info gets only the label here, not the tag.
                    adInfo.setLabel(request.getLabel());
                    String tag = request.getTag();
                    String label = request.getLabel();
                    // The request is rebuilt from the same tag, label and extra plus the updated
                    // model JSON, so run works with the rewritten ad.
                    this.request =
                            DownloadRequest.newBuilder()
                                    .tag(tag)
                                    .label(label)
                                    .adJson(model)
                                    .build(extra);
                    this.adModel = this.adInfo.adModel;
                }
            } catch (Exception ignored) {
                // Ignore
            }
        }

        private Context getContext() {
            return SdkContext.getContext();
        }

        /**
         * The boolean becomes forceSkip.
         */
        public static DownloadTask2 create(DownloadRequest request, boolean m) {
            return new DownloadTask2(request, m);
        }

        @Override
        public void run() {
            try {
                if (request == null) {
                    return;
                }
                // The request tag is logged first, then replaced by the parsed info's tag when
                // that is non-empty; only this replaced tag is sent to the handler.
                String tag = request.getTag();

                LogUtils.debug(
                        O.o0oooO(new byte[]{}, 233),
                        new StringBuilder(O.o0oooO(new byte[]{}, 57))
                                .append(this.request.getLabel())
                                .append(o0oooO.o0oooO(new byte[]{}, 200))
                                .append(tag)
                                .toString()
                );

                if (adInfo != null && !TextUtils.isEmpty(adInfo.tag)) {
                    tag = adInfo.tag;
                }

                // The handler receives a type-2 request with a Boolean result type, carrying tag,
                // label and model JSON; a true result ends the run before local reporting.
                if (handler != null) {
                    ParamBuilder builder =
                            new ParamBuilder<>()
                                    .put(o0oooO.o0oooO(new byte[]{}, 89), tag)
                                    .put(O.o0oooO(new byte[]{}, 19), this.request.getLabel())
                                    .put(o0oooO.o0oooO(new byte[]{}, 85), adModel.toJson().toString());
                    Object result = handler.apply(
                            RequestBuilder.create()
                                    .type(2)
                                    .resultType(Boolean.class)
                                    .param(0, builder)
                                    .build()
                    );
                    if (result != null && (Boolean) result) {
                        return;
                    }
                }

                // Local reporting needs parsed info, a model, and a non-empty request tag and
                // label; these checks use the request's own tag, not the replacement above.
                if (adInfo == null || adModel == null
                        || TextUtils.isEmpty(this.request.getTag()) || TextUtils.isEmpty(this.request.getLabel())) {
                    return;
                }

                // The event extra is reparsed from a string field of the request extra.
                JSONObject extra = DownloadHelper2.parseExtra(this.request.getExtra());
                String adTag = adInfo.tag;
                // The request tag must be one of the listed actions unless forceSkip is set.
                if (!isAdUrlOrForced(this.request.getTag())) {
                    return;
                }
                String label = this.request.getLabel();
                // Requests with one specific label are never reported.
                if (O.o0oooO(new byte[]{}, 170).equals(label)) {
                    return;
                }
                // One field is removed and a cache key built from the model is added (putOpt skips
                // a null key) before tracking with the parsed info's tag.
                extra.remove(O.o0oooO(new byte[]{}, 137));
                extra.putOpt(o0oooO.o0oooO(new byte[]{}, 59), SettingsConfig.buildCacheKey(adModel));
                AdEventReporter2.trackJson(adModel, adTag, this.request.getLabel(), extra);
            } catch (Throwable ignored) {
                // Ignore
            }
        }

        // Both templates match when both non-zero ids agree and the second-level keys agree
        private boolean isSameTemplate(JSONObject json1, JSONObject json2) {
            // Null on either side counts as different, so the constructor goes on to apply the
            // request template.
            if (json1 == null || json2 == null) {
                return false;
            }
            final long firstId1 = json1.optLong(O.o0oooO(new byte[]{}, 160));
            final long firstId2 = json2.optLong(O.o0oooO(new byte[]{}, 63));
            final String fallbackKey1 = json1.optString(O.o0oooO(new byte[]{}, 74));
            final String fallbackKey2 = json2.optString(O.o0oooO(new byte[]{}, 170));
            final long secondId1 = json1.optLong(O.o0oooO(new byte[]{}, 14));
            final long secondId2 = json2.optLong(o0oooO.o0oooO(new byte[]{}, 115));
            final String key1 = json1.optString(o0oooO.o0oooO(new byte[]{}, 219));
            final String key2 = json2.optString(o0oooO.o0oooO(new byte[]{}, 37));
            // Each id is read under its own key in each object. Worked case: first ids 7 and 7 and
            // second ids 3 and 3 pass; a first id of 0 fails even if the other is also 0. When
            // either key string is empty, the fallback strings decide, so two empty fallbacks
            // compare equal.
            if (firstId1 == 0 || firstId1 != firstId2) {
                return false;
            }
            if (secondId1 == 0 || secondId1 != secondId2) {
                return false;
            }
            if (TextUtils.isEmpty(key1) || TextUtils.isEmpty(key2)) {
                return TextUtils.equals(fallbackKey1, fallbackKey2);
            }
            return TextUtils.equals(key1, key2);
        }

        private boolean isAdUrlOrForced(String url) {
            return forceSkip || DownloadHelper2.isAction(url);
        }
    }

    /**
     * True only for a non-empty action equal to one of twenty fixed strings; String.equals makes
     * the match exact and case-sensitive.
     */
    private static boolean isValidAction(String action) {
        return !TextUtils.isEmpty(action) &&
                (O.o0oooO(new byte[]{}, 68).equals(action) ||
                        o0oooO.o0oooO(new byte[]{}, 29).equals(action) ||
                        o0oooO.o0oooO(new byte[]{}, 219).equals(action) ||
                        O.o0oooO(new byte[]{}, 180).equals(action) ||
                        o0oooO.o0oooO(new byte[]{}, 164).equals(action) ||
                        O.o0oooO(new byte[]{}, 154).equals(action) ||
                        o0oooO.o0oooO(new byte[]{}, 132).equals(action) ||
                        O.o0oooO(new byte[]{}, 243).equals(action) ||
                        o0oooO.o0oooO(new byte[]{}, 204).equals(action) ||
                        o0oooO.o0oooO(new byte[]{}, 95).equals(action) ||
                        O.o0oooO(new byte[]{}, 217).equals(action) ||
                        O.o0oooO(new byte[]{}, 161).equals(action) ||
                        o0oooO.o0oooO(new byte[]{}, 176).equals(action) ||
                        O.o0oooO(new byte[]{}, 93).equals(action) ||
                        O.o0oooO(new byte[]{}, 70).equals(action) ||
                        O.o0oooO(new byte[]{}, 112).equals(action) ||
                        O.o0oooO(new byte[]{}, 0).equals(action) ||
                        O.o0oooO(new byte[]{}, 193).equals(action) ||
                        O.o0oooO(new byte[]{}, 83).equals(action) ||
                        o0oooO.o0oooO(new byte[]{}, 50).equals(action));
    }

    /**
     * Public entry point to the private action list.
     */
    public static boolean isAction(String action) {
        return isValidAction(action);
    }

    /**
     * Parses the JSON string held in one field of the given object.
     */
    public static JSONObject parseExtra(JSONObject data) {
        // Returns null for null input, for a missing or empty field, and for a string that is not
        // valid JSON; parse errors are logged before returning null.
        if (data != null) {
            String extraString = data.optString(o0oooO.o0oooO(new byte[]{}, 53));
            if (!TextUtils.isEmpty(extraString)) {
                try {
                    return new JSONObject(extraString);
                } catch (JSONException e) {
                    LogUtils.printStackTrace(e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Checks whether the URL contains a fixed marker.
     */
    public static boolean isAdUrl(String url) {
        // Null or empty URLs are rejected before the plain substring test.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains(O.o0oooO(new byte[]{}, 177));
    }
}
