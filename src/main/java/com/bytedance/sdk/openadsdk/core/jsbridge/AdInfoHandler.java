/*
 * Answers a bridge request with flags and title/url data about an ad: register binds a new handler
 * to a decoded method name on the sender, and handle builds the reply. handle prefers meta info
 * and URL config parsed from the request, and falls back to the ones held by the constructor's
 * AdModel. It combines them with the live state and live type read from the AdStateManager
 * singleton. Any Throwable is logged, and the partly filled result object is still returned.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestHandler;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.live.LiveCardHelper;

import stringguard.runtime.crypto.text.decode.StringDecoder;

import org.json.JSONObject;

public class AdInfoHandler extends RequestHandler<JSONObject, JSONObject> {

    private AdModel adModel;

    public AdInfoHandler(AdModel adModel) {
        this.adModel = adModel;
    }

    public static void register(RequestSender adSender, AdModel adModel) {
        adSender.load(StringDecoder.decode(new byte[]{}, 35), new AdInfoHandler(adModel));
    }

    @Override
    public JSONObject handle(@NonNull JSONObject data, @NonNull HandlerContext context) throws Exception {
        JSONObject resultObject = new JSONObject();

        try {
            AdMetaInfo2 adMetaInfo = null;
            AdUrlConfig urlConfig = null;
            if (data != null) {
                adMetaInfo = AdMetaInfo2.parse(data.optJSONObject(StringDecoder.decode(new byte[]{}, 74)));
                JSONObject urlObject = data.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 208));
                if (urlObject != null) {
                    urlConfig = new AdUrlConfig(urlObject);
                }
            }
            // The model's URL config is used only when the request carried none. With a null
            // model, urlConfig stays null and is passed as is to hasLiveScheme.
            if (urlConfig == null && adModel != null) {
                urlConfig = adModel.getUrlConfig();
            }
            if (adMetaInfo == null) {
                // Runs only when no meta info was parsed. If adModel is null here, the exception
                // is caught below and resultObject is returned empty.
                adMetaInfo = adModel.getMetaInfo();
            }

            // A null adMetaInfo gives false rather than an error.
            resultObject.put(NativeStringDecoder.decodeString(new byte[]{}, 214), adMetaInfo != null && adMetaInfo.isClickable());
            resultObject.put(NativeStringDecoder.decodeString(new byte[]{}, 136), LiveCardHelper.LiveUrlChecker.hasLiveScheme(urlConfig));
            resultObject.put(StringDecoder.decode(new byte[]{}, 87), AdStateManager.getInstance().getLiveState() == 2);

            // The flag is true only when the meta info reports skippable and the live type is 2;
            // skippable with live type 1 gives false.
            boolean isPlayableShow = adMetaInfo != null && adMetaInfo.isSkippable();
            if (isPlayableShow) {
                isPlayableShow = AdStateManager.getInstance().getLiveType() == 2;
            }
            resultObject.put(StringDecoder.decode(new byte[]{}, 62), isPlayableShow);
            JSONObject adInfoObject = new JSONObject();
            // Without meta info, the nested object is still added, but empty.
            if (adMetaInfo != null) {
                adInfoObject.put(NativeStringDecoder.decodeString(new byte[]{}, 210), adMetaInfo.getTitle());
                adInfoObject.put(StringDecoder.decode(new byte[]{}, 188), adMetaInfo.getUrl());
            }
            resultObject.put(StringDecoder.decode(new byte[]{}, 44), adInfoObject);
        } catch (Throwable e) {
            Logger.error(NativeStringDecoder.decodeString(new byte[]{}, 100), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 82)).append(e.getMessage()).toString());
        }

        return resultObject;
    }
}
