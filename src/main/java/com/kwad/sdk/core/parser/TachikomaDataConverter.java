/*
 * Converts a TachikomaData model's data string to and from a JSONObject, using the same
 * cast-and-delegate JsonParser2 pattern as the other converters here. Reading keeps the model as
 * it is for null JSON and maps an absent key or a JSON null to an empty string; writing skips a
 * null or empty string.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.guard.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class TachikomaDataConverter implements JsonParser2 {
	@Override
	public void readFromJson(JsonModel jsonModel, JSONObject json) {
		readFromJson((TachikomaData) jsonModel, json);
	}

	@Override
	public JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
		return writeToJson((TachikomaData) jsonModel, json);
	}

	private static void readFromJson(TachikomaData jsonModel, JSONObject json) {
		if (json == null) {
			return;
		}
		jsonModel.data = json.optString(StringDecoder.decode(new byte[]{}, 171));
		// optString returns "null" for a JSON null; store it as empty
		if (JSONObject.NULL.toString().equals(jsonModel.data)) {
			jsonModel.data = "";
		}
	}

	private static JSONObject writeToJson(TachikomaData jsonModel, JSONObject json) {
		json = json != null ? json : new JSONObject();
		// For an empty data string the caller's object comes back unchanged, or a new empty object
		// if none was given.
		if (jsonModel.data != null && !jsonModel.data.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 44), jsonModel.data);
		}
		return json;
	}
}
