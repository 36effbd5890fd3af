/*
 * Converts one IP entry of an HTTP DNS result, an address string and an int weight, between its
 * model and a JSONObject through a pair of cast-and-delegate JsonParser2 methods. Reading fills
 * absent keys with org.json defaults, and writing omits a null or empty address and a zero weight.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class IpInfoConverter implements JsonParser2 {
	@Override
	public void readFromJson(JsonModel jsonModel, JSONObject json) {
		readFromJson((HttpDnsInfo.IpInfo) jsonModel, json);
	}

	@Override
	public JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
		return writeToJson((HttpDnsInfo.IpInfo) jsonModel, json);
	}

	private static void readFromJson(HttpDnsInfo.IpInfo jsonModel, JSONObject json) {
		if (json == null) {
			return;
		}
		jsonModel.ip = json.optString(StringDecoder.decode(new byte[]{}, 123));
		// optString returns "null" for a JSON null; store it as empty
		if (JSONObject.NULL.toString().equals(jsonModel.ip)) {
			jsonModel.ip = "";
		}
		// An absent weight reads as 0, the same value writeToJson treats as unset and leaves out.
		jsonModel.weight = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 159));
	}

	private static JSONObject writeToJson(HttpDnsInfo.IpInfo jsonModel, JSONObject json) {
		// A null argument gets a fresh object; otherwise the keys are added to the caller's
		// object, which is then returned.
		json = json != null ? json : new JSONObject();
		if (jsonModel.ip != null && !jsonModel.ip.equals("")) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 138), jsonModel.ip);
		}
		if (jsonModel.weight != 0) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 204), jsonModel.weight);
		}
		return json;
	}
}
