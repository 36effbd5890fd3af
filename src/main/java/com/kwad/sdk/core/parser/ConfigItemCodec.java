/*
 * Copies two string fields of a ChoiceConfigItem.ConfigItemInfo from a JSONObject and back. The
 * public JsonParser2 methods cast the JsonModel and pass it to private static overloads. Parsing
 * fills the given object in place. Writing adds keys to the caller's JSONObject, or to a new one,
 * and returns it.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.ChoiceConfigItem;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringvault.runtime.crypto.decode.support.StringDecoder;

import org.json.JSONObject;

// Reads and writes ChoiceConfigItem.ConfigItemInfo as JSON; empty values are left out when writing.
public final class ConfigItemCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel obj, JSONObject obj1) {
		// The cast picks the private overload; any other JsonModel type throws ClassCastException
		// here.
		parseJson((ChoiceConfigItem.ConfigItemInfo) obj, obj1);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject obj1) {
		return toJson((ChoiceConfigItem.ConfigItemInfo) obj, obj1);
	}

	private static void parseJson(ChoiceConfigItem.ConfigItemInfo configItemInfo, JSONObject jSONObject) {
		// A null source returns early and leaves both fields as they were.
		if (jSONObject == null) {
			return;
		}
		configItemInfo.firstValue = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 181));
		// For a key holding JSON null, optString returns the text "null", so this turns it into ""
		// (a literal "null" string is turned into "" too); a missing key already gives "".
		if (JSONObject.NULL.toString().equals(configItemInfo.firstValue)) {
			configItemInfo.firstValue = "";
		}
		configItemInfo.secondValue = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 80));
		if (JSONObject.NULL.toString().equals(configItemInfo.secondValue)) {
			configItemInfo.secondValue = "";
		}
	}

	private static JSONObject toJson(ChoiceConfigItem.ConfigItemInfo configItemInfo, JSONObject jSONObject) {
		// With a null target a fresh object is built, so the result is never null.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Both null and "" are skipped, so a value read as "" from a missing key produces no key
		// when written back.
		if (configItemInfo.firstValue != null && !configItemInfo.firstValue.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 136), configItemInfo.firstValue);
		}
		if (configItemInfo.secondValue != null && !configItemInfo.secondValue.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 202), configItemInfo.secondValue);
		}
		return jSONObject;
	}
}
