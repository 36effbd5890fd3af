/*
 * Reads and writes the single message string of a MessageData, using a key string returned by a
 * decoder call on each side.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.MessageData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.internal.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class MessageJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseFields((MessageData) jsonModel, json);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
		return toJson((MessageData) jsonModel, json);
	}

	private static void parseFields(MessageData messageData, JSONObject json) {
		if (json != null) {
			messageData.message = json.optString(StringDecoder.decode(new byte[]{}, 184));
			// optString renders a JSON null as the text matching JSONObject.NULL.toString() and a
			// missing key as an empty string, so both cases end up as an empty message here.
			if (JSONObject.NULL.toString().equals(messageData.message)) {
				messageData.message = "";
			}
		}
	}

	private static JSONObject toJson(MessageData messageData, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Null and empty messages are left out, so reading the output back gives an empty string
		// for them.
		if (!(messageData.message == null || messageData.message.equals(""))) {
			JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 10), messageData.message);
		}
		return json;
	}
}
