/*
 * Maps a TemplateResult to and from JSON. Reading builds a new AdTemplate that parses its own
 * sub-object, then reads pageId and extra as strings, turning a JSON null into an empty string.
 * Writing puts the template model, then adds each string only when it is non-null and non-empty.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.handler.template.TemplateResult;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdTemplateConverter implements JsonParser2 {
  @Override
  public final void readFields(JsonModel jsonModel, JSONObject jsonObject) {
    // Throws ClassCastException for any model that is not a TemplateResult.
    fillFromJson(((TemplateResult) jsonModel), jsonObject);
  }

  @Override
  public final JSONObject writeFields(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonObject(((TemplateResult) jsonModel), jsonObject);
  }

  private static void fillFromJson(TemplateResult templateResult, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // The template is replaced even when its key is missing, so parseJson may receive null.
    AdTemplate adTemplate = new AdTemplate();
    templateResult.adTemplate = adTemplate;
    adTemplate.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 50)));
    // A JSON null comes back from optString as the text "null", which the check below resets to an
    // empty string. A missing key already yields an empty string.
    templateResult.pageId = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 17));
    if (JSONObject.NULL.toString().equals(templateResult.pageId)) {
      templateResult.pageId = "";
    }
    templateResult.extra = jsonObject.optString(StringDecoder.decode(new byte[]{}, 215));
    if (JSONObject.NULL.toString().equals(templateResult.extra)) {
      templateResult.extra = "";
    }
  }

  private static JSONObject toJsonObject(TemplateResult templateResult, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // adTemplate is passed to putModel with no null check, unlike the two strings below.
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 58), templateResult.adTemplate);
    String pageId = templateResult.pageId;
    // Null and empty strings add no key, and the same rule applies to extra below.
    if (!(pageId == null || pageId.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 28), templateResult.pageId);
    }
    String extra = templateResult.extra;
    if (!(extra == null || extra.equals(""))) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 188), templateResult.extra);
    }
    return jsonObject;
  }
}
