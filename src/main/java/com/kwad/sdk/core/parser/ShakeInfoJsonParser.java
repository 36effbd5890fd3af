/*
 * Reads and writes a ShakeInfo's title and subtitle strings, two int fields and two boolean flags
 * against a JSONObject. Reading assigns every field whenever the object is non-null, turning a
 * JSON null string into an empty one; writing emits only values away from their defaults.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.internal.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseShakeInfo((ShakeInfo) jsonModel, json);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
		return toJson((ShakeInfo) jsonModel, json);
	}

	private static void parseShakeInfo(ShakeInfo shakeInfo, JSONObject json) {
		if (json != null) {
			shakeInfo.title = json.optString(NativeStringDecoder.decode(new byte[]{}, 70));
			// optString yields the null text for a JSON null, which is cleared here so callers
			// never see that text as a title.
			if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
				shakeInfo.title = "";
			}
			shakeInfo.subtitle = json.optString(StringDecoder.decode(new byte[]{}, 133));
			if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
				shakeInfo.subtitle = "";
			}
			// acceleration and componentIndex default to 0 and the two flags to false when their
			// keys are absent.
			shakeInfo.acceleration = json.optInt(StringDecoder.decode(new byte[]{}, 57));
			shakeInfo.clickDisabled = json.optBoolean(NativeStringDecoder.decode(new byte[]{}, 18));
			shakeInfo.componentIndex = json.optInt(NativeStringDecoder.decode(new byte[]{}, 58));
			shakeInfo.enable = json.optBoolean(NativeStringDecoder.decode(new byte[]{}, 16));
		}
	}

	private static JSONObject toJson(ShakeInfo shakeInfo, JSONObject json) {
		// A supplied object is filled in place and returned; null gets a fresh one.
		JSONObject result = json == null ? new JSONObject() : json;
		if (!(shakeInfo.title == null || shakeInfo.title.equals(""))) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 121), shakeInfo.title);
		}
		if (!(shakeInfo.subtitle == null || shakeInfo.subtitle.equals(""))) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 101), shakeInfo.subtitle);
		}
		if (shakeInfo.acceleration != 0) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 74), shakeInfo.acceleration);
		}
		// Example: clickDisabled false and enable true put only the enable key, and a later read
		// restores false for the missing flag.
		if (shakeInfo.clickDisabled) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 169), shakeInfo.clickDisabled);
		}
		if (shakeInfo.componentIndex != 0) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 32), shakeInfo.componentIndex);
		}
		if (shakeInfo.enable) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 51), shakeInfo.enable);
		}
		return result;
	}
}
