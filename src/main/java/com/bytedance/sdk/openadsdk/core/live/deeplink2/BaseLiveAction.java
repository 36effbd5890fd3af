/*
 * Shared base for live-stream ad actions: it checks an ad's live id and content type, tries to
 * open the ad's link through an Intent, derives a numeric id from the ad or from its link's query
 * string, and merges per-link title JSON into an extra JSON string. Subclasses supply isEnabled(),
 * which reportEvent passes to the reporter. The listener hooks are empty or return -1 so
 * subclasses override only what they need.
 */
package com.bytedance.sdk.openadsdk.core.live.deeplink2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.NativeConfigMap;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.UrlParser;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.live.rules.LiveUrlChecker;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

import stringguard.runtime.managed.decoder.impl.StringDecoder;

import org.json.JSONObject;

public abstract class BaseLiveAction implements LiveEventListener {
    /**
     * Volatile so a callback set on one thread is visible to others; setCallback ignores null, so
     * it cannot be cleared through that method.
     */
    public volatile Function<SparseArray<Object>, Object> callback = null;
    public volatile String sessionId;
    public JSONObject extraJson;

    public abstract boolean isEnabled();

    /**
     * Null ads are rejected here; otherwise the result comes from isSupportedType on the ad's live
     * id and type.
     */
    public boolean isValidAd(AdModel ad) {
        if (ad == null) {
            return false;
        }

        String sid = ad.getLiveId();
        int awemeType = ad.getAwemeType();
        return isSupportedType(sid, awemeType);
    }

    // 0: link can be opened or needs no check, 2/3: live not available for this ad, 4: no handler for the link
    public int openLink(AdModel ad) {
        // Checks run in this order, so a switch value other than 1 returns 2 before the ad is
        // inspected, and the ad reaches LiveUrlChecker.isLiveAd before the null check below.
        if (1 != AdStateManager.getInstance().getLiveSwitch()) {
            return 2;
        }

        if (!LiveUrlChecker.isLiveAd(ad)) {
            return 3;
        }

        if (ad == null) {
            return 0;
        }

        // Without storage permission the link is not opened and 0 is still returned.
        if (!AppEnvUtils.hasStoragePermission(SdkContext.getContext())) {
            return 0;
        }

        AdUrlConfig ac = ad.getUrlConfig();
        if (ac == null) {
            return 0;
        }

        String url = ac.getUrl();
        if (TextUtils.isEmpty(url)) {
            return 0;
        }

        Uri uri = Uri.parse(url);
        String action = NativeStringDecoder.decodeString(new byte[]{}, 245);
        Intent intent = new Intent(action);
        intent.setData(uri);
        // Only this step can yield 4: it returns 0 when the Intent opened and 4 when it did not.
        boolean success = AppEnvUtils.openIntentWithCache(SdkContext.getContext(), intent, true);
        return success ? 0 : 4;
    }

    public long parseId(AdModel ad) {
        if (ad == null) {
            return 0;
        }

        // When the ad has no live id, the id parameter of its link is used instead.
        String sid = ad.getLiveId();
        if (TextUtils.isEmpty(sid)) {
            sid = getLinkValue(ad.getUrlConfig());
        }

        long id = 0;
        try {
            // A null or non-numeric string throws and leaves 0, e.g. "123" gives 123 while "abc"
            // gives 0.
            id = Long.parseLong(sid);
        } catch (Exception ignored) {
        }

        return id;
    }

    @Override
    public void setCallback(Function<SparseArray<Object>, Object> callback) {
        if (callback == null) {
            return;
        }

        this.callback = callback;
    }

    public void onUrlChanged(String url) {
    }

    @Override
    public long getProgress() {
        return -1;
    }

    @Override
    public void onEvent(String tag, AdModel ad, long refreshSec) {
    }

    @Override
    public void onAdEvent(AdModel ad) {
    }

    @Override
    public boolean isSupportedType(String sid, int awemeType) {
        // The id must parse to a positive long and the type must be 2 to 8 inclusive, e.g. "42"
        // with type 9 gives false and "-5" gives false.
        if (TextUtils.isEmpty(sid)) {
            return false;
        }

        try {
            long id = Long.parseLong(sid);
            if (id <= 0) {
                return false;
            }

            switch (awemeType) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8: {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    public void onReset() {
    }

    public boolean isDirectType(AdModel ad, int requestType) {
        // The ad is dereferenced, so it must be non-null; true for type 7 or request type 103.
        int awemeType = ad.getAwemeType();
        return (awemeType == 7) || (requestType == 103);
    }

    // Reads the id parameter from a link with one of the two accepted prefixes
    public String getLinkValue(AdUrlConfig ac) {
        if (ac == null) {
            return null;
        }

        String url = ac.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String prefix = StringDecoder.decode(new byte[]{}, 96);
        String prefix2 = StringDecoder.decode(new byte[]{}, 41);
        // A url that starts with neither prefix yields null before any query parsing.
        if (!url.startsWith(prefix) && !url.startsWith(prefix2)) {
            return null;
        }

        Map<String, String> params = UrlParser.parseQuery(url);
        if (params == null) {
            return null;
        }

        String idKey = NativeStringDecoder.decodeString(new byte[]{}, 174);
        // Returns null when the parsed query has no entry for this key.
        return params.get(idKey);
    }

    public String mergeExtra(AdModel ad, String json, Map map) {
        if (map == null) {
            return json;
        }

        try {
            String literResId = StringDecoder.decode(new byte[]{}, 157);
            // A non-String value here throws ClassCastException, which the catch below handles by
            // returning json unchanged.
            String linkId = (String) map.get(literResId);
            if (TextUtils.isEmpty(linkId)) {
                return json;
            }

            String titleJson = NativeConfigMap.getTitle(ad, linkId);
            if (TextUtils.isEmpty(titleJson)) {
                return json;
            }

            JSONObject jsonObject = new JSONObject(json);
            JSONObject titleObject = new JSONObject(titleJson);
            // Title keys overwrite same-named keys, e.g. json {"a":1} with title {"a":2,"b":3}
            // gives {"a":2,"b":3}.
            Iterator<String> keys = titleObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = titleObject.opt(key);
                jsonObject.putOpt(key, value);
            }

            return jsonObject.toString();
        } catch (Exception e) {
            // Invalid json or title text lands here; the error is logged and reported, and the
            // original json is returned.
            String err = StringDecoder.decode(new byte[]{}, 155);
            LogUtils.logError(err, e);
            String errStr = NativeStringDecoder.decodeString(new byte[]{}, 43);
            EventReporter.getInstance().reportError(errStr, e);
        }

        return json;
    }

    public void reportEvent(AdModel ad, String tag, int inLive, int streamType, int sessionType) {
        // Passes this subclass's isEnabled() result along with the stream details.
        AdEventReporter2.reportVideoInfo(ad, tag, inLive, streamType, sessionType, isEnabled());
    }
}
