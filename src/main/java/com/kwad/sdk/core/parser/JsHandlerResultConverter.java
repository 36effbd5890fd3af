/*
 * Moves the single param string of a download progress handler result between its model and a
 * JSONObject. readFromJson leaves the model untouched on null JSON and otherwise sets param, with
 * an absent key giving an empty string. writeToJson adds the key to the given or a new object only
 * when param is non-empty.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.guard.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class JsHandlerResultConverter implements JsonParser2 {
	@Override
	public void readFromJson(JsonModel jsonModel, JSONObject json) {
		readFromJson((DownloadProgressHandler.Result) jsonModel, json);
	}

	@Override
	public JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
		return writeToJson((DownloadProgressHandler.Result) jsonModel, json);
	}

	private static void readFromJson(DownloadProgressHandler.Result jsonModel, JSONObject json) {
		if (json == null) {
			return;
		}
		jsonModel.param = json.optString(StringDecoder.decode(new byte[]{}, 6));
		// optString returns "null" for a JSON null; store it as empty
		if (JSONObject.NULL.toString().equals(jsonModel.param)) {
			jsonModel.param = "";
		}
	}

	private static JSONObject writeToJson(DownloadProgressHandler.Result jsonModel, JSONObject json) {
		json = json != null ? json : new JSONObject();
		// A null or empty param adds nothing, so the returned object may carry no keys from this
		// model.
		if (jsonModel.param != null && !jsonModel.param.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 111), jsonModel.param);
		}
		return json;
	}
}
