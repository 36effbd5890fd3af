/*
 * Serializes one Java stack-trace element model, a declaring class string and three boolean flags,
 * to and from a JSONObject. The public JsonParser2 methods cast to JavaBackTraceElement, so any
 * other model type throws ClassCastException. Writing emits a flag only when it is true and the
 * class string only when it is non-empty, and reading treats absent keys as false or empty, the
 * same values writing leaves out.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.JavaBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class JavaBackTraceElementConverter implements JsonParser2 {
	@Override
	public void readFromJson(JsonModel jsonModel, JSONObject json) {
		readFromJson((JavaBackTraceElement) jsonModel, json);
	}

	@Override
	public JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
		return writeToJson((JavaBackTraceElement) jsonModel, json);
	}

	private static void readFromJson(JavaBackTraceElement jsonModel, JSONObject json) {
		if (json == null) {
			return;
		}
		jsonModel.mDeclaringClass = json.optString(StringDecoder.decode(new byte[]{}, 16));
		// optString returns "null" for a JSON null; store it as empty
		if (JSONObject.NULL.toString().equals(jsonModel.mDeclaringClass)) {
			jsonModel.mDeclaringClass = "";
		}
		// optBoolean gives false for an absent key and also accepts the strings true and false in
		// any letter case.
		jsonModel.mIsTitle = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 167));
		jsonModel.mIsCausedBy = json.optBoolean(StringDecoder.decode(new byte[]{}, 41));
		jsonModel.mIsNative = json.optBoolean(StringDecoder.decode(new byte[]{}, 247));
	}

	private static JSONObject writeToJson(JavaBackTraceElement jsonModel, JSONObject json) {
		// A null argument yields a new object; otherwise the caller's object receives the keys and
		// is returned.
		json = json != null ? json : new JSONObject();
		if (jsonModel.mDeclaringClass != null && !jsonModel.mDeclaringClass.equals("")) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 56), jsonModel.mDeclaringClass);
		}
		// Only true flags are stored, so a false flag adds no key at all.
		if (jsonModel.mIsTitle) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 156), jsonModel.mIsTitle);
		}
		if (jsonModel.mIsCausedBy) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 87), jsonModel.mIsCausedBy);
		}
		if (jsonModel.mIsNative) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 42), jsonModel.mIsNative);
		}
		return json;
	}
}
