/*
 * Maps a DisplayConfig to and from a JSONObject: parseJson fills two flags, an int and a long from
 * keys returned by decoder calls, and writeJson puts back only the fields that differ from their
 * defaults. Because optBoolean, optInt and optLong yield false or 0 for a missing key, a field
 * skipped on write reads back with the same value.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.DisplayConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.internal.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class DisplayConfigJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		// The cast throws ClassCastException if the model is not a DisplayConfig.
		parseFields((DisplayConfig) jsonModel, json);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
		return toJson((DisplayConfig) jsonModel, json);
	}

	private static void parseFields(DisplayConfig displayConfig, JSONObject json) {
		// A null object leaves every field of the model as it was.
		if (json != null) {
			displayConfig.autoPlay = json.optBoolean(NativeStringDecoder.decode(new byte[]{}, 92));
			displayConfig.muted = json.optBoolean(NativeStringDecoder.decode(new byte[]{}, 207));
			displayConfig.showTime = json.optInt(NativeStringDecoder.decode(new byte[]{}, 64));
			displayConfig.duration = json.optLong(StringDecoder.decode(new byte[]{}, 99));
		}
	}

	private static JSONObject toJson(DisplayConfig displayConfig, JSONObject json) {
		// Without a target a new object is made; otherwise the caller's object is filled and that
		// same instance is returned.
		if (json == null) {
			json = new JSONObject();
		}
		if (displayConfig.autoPlay) {
			JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 144), displayConfig.autoPlay);
		}
		if (displayConfig.muted) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 249), displayConfig.muted);
		}
		if (displayConfig.showTime != 0) {
			JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 122), displayConfig.showTime);
		}
		if (displayConfig.duration != 0) {
			JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 105), displayConfig.duration);
		}
		return json;
	}
}
