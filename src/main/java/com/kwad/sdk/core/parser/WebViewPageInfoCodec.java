/*
 * Copies four string fields of an HttpResponseDetail between the object and a JSONObject. Each
 * field is read with optString and has JSON null turned into "". Each field is written only when
 * it is neither null nor "". The fields are handled independently, so the output may contain any
 * subset of the four keys, including none.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.cache.model.HttpResponseDetail;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringvault.runtime.crypto.decode.support.StringDecoder;

import org.json.JSONObject;

// Reads and writes HttpResponseDetail as JSON; empty values are left out when writing.
public final class WebViewPageInfoCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel obj, JSONObject obj1) {
		// The cast throws ClassCastException for any model that is not an HttpResponseDetail.
		parseJson((HttpResponseDetail) obj, obj1);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject obj1) {
		return toJson((HttpResponseDetail) obj, obj1);
	}

	private static void parseJson(HttpResponseDetail httpResponseDetail, JSONObject jSONObject) {
		// A null source returns before any field is touched.
		if (jSONObject == null) {
			return;
		}
		httpResponseDetail.firstValue = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 83));
		// optString returns "null" for a JSON null value; this check stores "" instead, so a
		// missing key and a null value end up the same.
		if (JSONObject.NULL.toString().equals(httpResponseDetail.firstValue)) {
			httpResponseDetail.firstValue = "";
		}
		httpResponseDetail.secondValue = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 21));
		if (JSONObject.NULL.toString().equals(httpResponseDetail.secondValue)) {
			httpResponseDetail.secondValue = "";
		}
		httpResponseDetail.thirdValue = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 63));
		if (JSONObject.NULL.toString().equals(httpResponseDetail.thirdValue)) {
			httpResponseDetail.thirdValue = "";
		}
		httpResponseDetail.fourthValue = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 211));
		if (JSONObject.NULL.toString().equals(httpResponseDetail.fourthValue)) {
			httpResponseDetail.fourthValue = "";
		}
	}

	private static JSONObject toJson(HttpResponseDetail httpResponseDetail, JSONObject jSONObject) {
		if (jSONObject == null) {
			// When no target is passed, a new object is created, so the return value is never
			// null.
			jSONObject = new JSONObject();
		}
		// With firstValue "" and the rest non-empty, only three keys are written.
		if (httpResponseDetail.firstValue != null && !httpResponseDetail.firstValue.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 6), httpResponseDetail.firstValue);
		}
		if (httpResponseDetail.secondValue != null && !httpResponseDetail.secondValue.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 182), httpResponseDetail.secondValue);
		}
		if (httpResponseDetail.thirdValue != null && !httpResponseDetail.thirdValue.equals("")) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 178), httpResponseDetail.thirdValue);
		}
		if (httpResponseDetail.fourthValue != null && !httpResponseDetail.fourthValue.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 203), httpResponseDetail.fourthValue);
		}
		return jSONObject;
	}
}
