/*
 * Reads a page result: fields come from the inherited JSON mapping, then an ad template embedded
 * as a JSON string under its own key is parsed into a new AdTemplate. Text that is not valid JSON
 * is reported through ServiceProvider and leaves adTemplate as it was. Any other throwable in this
 * step is swallowed.
 */
package com.kwad.sdk.core.webview.handler.template;

import androidx.annotation.Nullable;

import com.obfuscation.strings.cipher.StringCipher;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

@KsJson
public final class TemplateResult extends JsonParseable {
    public AdTemplate adTemplate;
    public String extra;
    public String pageId;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        super.parseJson(json);
        try {
            final String adTemplateString = json.optString(StringCipher.decode(new byte[]{}, 92));
            if (!StringUtils.isNullString(adTemplateString)) {
                try {
                    JSONObject adTemplateJson = new JSONObject(adTemplateString);
                    // The AdTemplate is created only after the text parses as JSON, so a syntax
                    // error never replaces an earlier adTemplate.
                    adTemplate = new AdTemplate();
                    adTemplate.parseJson(adTemplateJson);
                } catch (JSONException e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        } catch (Throwable ignored) {}
    }
}
