/*
 * Copies a download progress model to and from a JSONObject: progress and speed as doubles, status
 * as an int, and the total and so-far byte counts as longs. The two public JsonParser2 methods
 * cast the generic model to DownloadProgressHandler.Progress and hand off to private static
 * helpers, so any other model type throws ClassCastException. Writing skips every field equal to
 * zero, and reading gives absent int and long keys the value 0, the same value writing leaves out.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class DownloadProgressConverter implements JsonParser2 {
	@Override
	public void readFromJson(JsonModel jsonModel, JSONObject json) {
		readFromJson((DownloadProgressHandler.Progress) jsonModel, json);
	}

	@Override
	public JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
		return writeToJson((DownloadProgressHandler.Progress) jsonModel, json);
	}

	private static void readFromJson(DownloadProgressHandler.Progress jsonModel, JSONObject json) {
		if (json == null) {
			return;
		}
		// optDouble yields NaN rather than 0.0 for an absent key, and NaN is not equal to 0.0, so
		// the zero checks in writeToJson do not skip a double read that way.
		jsonModel.progress = json.optDouble(StringDecoder.decode(new byte[]{}, 239));
		jsonModel.status = json.optInt(StringDecoder.decode(new byte[]{}, 24));
		jsonModel.totalBytes = json.optLong(StringDecoder.decode(new byte[]{}, 73));
		jsonModel.soFarBytes = json.optLong(StringDecoder.decode(new byte[]{}, 46));
		jsonModel.speed = json.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 179));
	}

	private static JSONObject writeToJson(DownloadProgressHandler.Progress jsonModel, JSONObject json) {
		// A caller-supplied object gets the keys added in place and is returned; keys it already
		// holds stay unless overwritten below.
		json = json != null ? json : new JSONObject();
		if (jsonModel.progress != 0.0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 141), jsonModel.progress);
		}
		if (jsonModel.status != 0) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 150), jsonModel.status);
		}
		if (jsonModel.totalBytes != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 108), jsonModel.totalBytes);
		}
		if (jsonModel.soFarBytes != 0L) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 67), jsonModel.soFarBytes);
		}
		if (jsonModel.speed != 0.0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 241), jsonModel.speed);
		}
		return json;
	}
}
