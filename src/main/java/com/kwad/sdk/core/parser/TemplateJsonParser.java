/*
 * Maps the templateId string of a TemplateData to and from a JSONObject under keys taken from
 * decoder calls.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TemplateData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.internal.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class TemplateJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseFields((TemplateData) jsonModel, json);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
		return toJson((TemplateData) jsonModel, json);
	}

	private static void parseFields(TemplateData templateData, JSONObject json) {
		// A null object leaves templateId as it was; a missing key gives an empty string from
		// optString.
		if (json != null) {
			templateData.templateId = json.optString(StringDecoder.decode(new byte[]{}, 66));
			if (JSONObject.NULL.toString().equals(templateData.templateId)) {
				templateData.templateId = "";
			}
		}
	}

	private static JSONObject toJson(TemplateData templateData, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Null or empty ids are omitted, so an id written as null reads back as an empty string,
		// never as null.
		if (!(templateData.templateId == null || templateData.templateId.equals(""))) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 106), templateData.templateId);
		}
		return json;
	}
}
