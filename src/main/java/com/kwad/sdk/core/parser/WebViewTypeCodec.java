/*
 * Reads and writes the type and subType ints of a WebViewTypeInfo. Parsing uses optInt, so a
 * missing or non-numeric value becomes 0. Writing skips any zero value. The public JsonParser2
 * methods cast the model and pass it to private static overloads.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.WebViewTypeHandler.WebViewTypeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringvault.runtime.crypto.decode.support.StringDecoder;

import org.json.JSONObject;

// Reads and writes WebViewTypeInfo as JSON; zero values are left out when writing.
public final class WebViewTypeCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel obj, JSONObject obj1) {
		// The cast throws ClassCastException if the model is not a WebViewTypeInfo.
		parseJson((WebViewTypeInfo) obj, obj1);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject obj1) {
		return toJson((WebViewTypeInfo) obj, obj1);
	}

	private static void parseJson(WebViewTypeInfo webViewTypeInfo, JSONObject jSONObject) {
		// A null source leaves type and subType unchanged.
		if (jSONObject == null) {
			return;
		}
		webViewTypeInfo.type = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 119));
		webViewTypeInfo.subType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 128));
	}

	private static JSONObject toJson(WebViewTypeInfo webViewTypeInfo, JSONObject jSONObject) {
		// The caller's object is filled when one is given; otherwise a new one is built.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// After a round trip, a type of 0 and an absent type look the same: neither writes a key,
		// and both read back as 0.
		if (webViewTypeInfo.type != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 12), webViewTypeInfo.type);
		}
		if (webViewTypeInfo.subType != 0) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 81), webViewTypeInfo.subType);
		}
		return jSONObject;
	}
}
