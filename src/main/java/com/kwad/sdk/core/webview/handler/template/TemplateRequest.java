/*
 * Holds the page, display and playback options sent by a web template. Values are first filled by
 * the inherited JSON mapping and then patched by a custom step. After super.parseJson, if
 * resultCode and templateId are both still 0, resultCode, templateId and autoPlay are read from a
 * nested object, and an embedded ad template string is parsed into a new AdTemplate. Any failure
 * in that custom step is swallowed, and fields keep whatever values they already had.
 */
package com.kwad.sdk.core.webview.handler.template;

import androidx.annotation.Nullable;

import com.obfuscation.strings.cipher.StringCipher;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.StringUtils;

import obfuscation.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

@KsJson
public final class TemplateRequest extends JsonParseable {
    public WebViewDetailInfo legacyFlag3;
    /**
     * The initial values before parsing are enabled true, creativeId -1 and adStyle -1.
     */
    public boolean enabled = true;
    public WebViewDetailInfo listener;
    public int pageType;
    public int displayMode;

    public long creativeId = -1;
    public String pageName;

    @Deprecated
    public boolean legacyFlag;
    public int resultCode;
    public int templateId;

    public int adStyle = -1;
    public boolean autoPlay = false;
    public boolean muted = false;

    @Deprecated
    public boolean legacyFlag2;
    public AdTemplate adTemplate;

    public final boolean isFullScreen() {
        // Only displayMode 1 counts as full screen; 0 or any other value does not.
        return 1 == displayMode;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        super.parseJson(json);

        try {
            // The fallback runs only when the inherited mapping left both fields at 0. A non-zero
            // value in either skips the nested lookup and also the ad template parsing below.
            if (resultCode == 0 && templateId == 0) {
                if (json != null && json.has(StringCipher.decode(new byte[]{}, 175))) {
                    JSONObject jsonObject = json.optJSONObject(StringCipher.decode(new byte[]{}, 215));
                    resultCode = jsonObject.getInt(StringCipher.decode(new byte[]{}, 212));
                    templateId = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 24));
                    this.autoPlay = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 162));
                }

                final String adTemplateString = json.optString(StringCipher.decode(new byte[]{}, 225));
                if (!StringUtils.isNullString(adTemplateString)) {
                    try {
                        JSONObject adTemplateJson = new JSONObject(adTemplateString);
                        adTemplate = new AdTemplate();
                        adTemplate.parseJson(adTemplateJson);
                    } catch (JSONException e) {
                        // A malformed string is reported and adTemplate stays unchanged, because
                        // the JSONObject constructor throws before the new AdTemplate is assigned.
                        ServiceProvider.reportSdkCaughtException(e);
                    }
                }
            }
        } catch (Throwable ignored) {}
    }
}
