/*
 * Maps the nine fields of a HybridLoadMsg (six strings and three ints) between the object and a
 * JSONObject. Parsing overwrites every field, so a missing string becomes "" and a missing int
 * becomes 0. Writing skips exactly those defaults, so a field left at "" or 0 produces no key. The
 * public JsonParser2 methods cast the model and pass it to private static overloads.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringvault.runtime.crypto.decode.support.StringDecoder;

import org.json.JSONObject;

// Reads and writes HybridLoadMsg as JSON; empty or zero values are left out when writing.
public final class HybridLoadMsgCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel obj, JSONObject obj1) {
		// The cast throws ClassCastException for any model that is not a HybridLoadMsg.
		parseJson((HybridLoadMsg) obj, obj1);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject obj1) {
		return toJson((HybridLoadMsg) obj, obj1);
	}

	private static void parseJson(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {
		// A null source leaves all nine fields untouched.
		if (jSONObject == null) {
			return;
		}
		hybridLoadMsg.sceneId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 248));
		// A JSON null reaches here as the text "null" from optString and is stored as "", the same
		// as a missing key.
		if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
			hybridLoadMsg.sceneId = "";
		}
		hybridLoadMsg.h5Version = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 221));
		if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
			hybridLoadMsg.h5Version = "";
		}
		// optInt yields 0 when the key is missing or its value cannot be read as a number.
		hybridLoadMsg.loadType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 93));
		hybridLoadMsg.state = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 215));
		hybridLoadMsg.interval = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 168));
		if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
			hybridLoadMsg.interval = "";
		}
		// failState follows the same default as loadType and state: absent means 0.
		hybridLoadMsg.failState = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 2));
		hybridLoadMsg.failReason = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 227));
		if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
			hybridLoadMsg.failReason = "";
		}
		hybridLoadMsg.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 223));
		if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
			hybridLoadMsg.url = "";
		}
		hybridLoadMsg.packageUrl = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 102));
		if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
			hybridLoadMsg.packageUrl = "";
		}
	}

	private static JSONObject toJson(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {
		// Keys are added to the caller's object when one is given, and that same instance is
		// returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Null and "" are both left out, so these two states give identical output.
		if (hybridLoadMsg.sceneId != null && !hybridLoadMsg.sceneId.equals("")) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 247), hybridLoadMsg.sceneId);
		}
		if (hybridLoadMsg.h5Version != null && !hybridLoadMsg.h5Version.equals("")) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 31), hybridLoadMsg.h5Version);
		}
		// 0 counts as unset: a loadType of 0 writes nothing, and reading that output back gives 0
		// again through optInt's default.
		if (hybridLoadMsg.loadType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 12), hybridLoadMsg.loadType);
		}
		if (hybridLoadMsg.state != 0) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 62), hybridLoadMsg.state);
		}
		if (hybridLoadMsg.interval != null && !hybridLoadMsg.interval.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 227), hybridLoadMsg.interval);
		}
		// A failState of 0 cannot be told apart from an absent failState once written.
		if (hybridLoadMsg.failState != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 215), hybridLoadMsg.failState);
		}
		if (hybridLoadMsg.failReason != null && !hybridLoadMsg.failReason.equals("")) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 243), hybridLoadMsg.failReason);
		}
		if (hybridLoadMsg.url != null && !hybridLoadMsg.url.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 193), hybridLoadMsg.url);
		}
		// packageUrl, like the other strings, is written only when non-empty.
		if (hybridLoadMsg.packageUrl != null && !hybridLoadMsg.packageUrl.equals("")) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 177), hybridLoadMsg.packageUrl);
		}
		return jSONObject;
	}
}
