/*
 * Maps an interstitial ad report model onto a JSONObject and back: status and type codes, load,
 * render, download and video timings, a download size, a creative id, a video URL, AB parameter
 * text, action, callback and click type codes and a visible percentage. The public JsonParser2
 * methods cast the model to InterstitialReportInfo and delegate to private static helpers that do
 * the field work. Reading sets each mapped field with the org.json opt defaults for absent keys,
 * while writing emits only fields that differ from zero or the empty string.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class InterstitialReportInfoConverter implements JsonParser2 {
	@Override
	public void readFromJson(JsonModel jsonModel, JSONObject json) {
		readFromJson((InterstitialReportInfo) jsonModel, json);
	}

	@Override
	public JSONObject writeToJson(JsonModel jsonModel, JSONObject json) {
		return writeToJson((InterstitialReportInfo) jsonModel, json);
	}

	private static void readFromJson(InterstitialReportInfo jsonModel, JSONObject json) {
		// A null JSON object returns at once and leaves the model as it was; a non-null one
		// overwrites each mapped field, even those whose keys are absent.
		if (json == null) {
			return;
		}
		// Absent keys read as 0 for the int and long fields, which is exactly the value
		// writeToJson treats as unset and omits.
		jsonModel.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 8));
		jsonModel.type = json.optInt(StringDecoder.decode(new byte[]{}, 126));
		jsonModel.loadDataTime = json.optLong(StringDecoder.decode(new byte[]{}, 121));
		jsonModel.renderDuration = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 138));
		jsonModel.renderType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 103));
		jsonModel.expectedRenderType = json.optInt(StringDecoder.decode(new byte[]{}, 101));
		jsonModel.materialType = json.optInt(StringDecoder.decode(new byte[]{}, 11));
		jsonModel.downloadDuration = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 37));
		jsonModel.downloadType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 119));
		jsonModel.downloadSize = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 107));
		jsonModel.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 99));
		jsonModel.videoUrl = json.optString(StringDecoder.decode(new byte[]{}, 153));
		// optString returns "null" for a JSON null; store it as empty
		if (JSONObject.NULL.toString().equals(jsonModel.videoUrl)) {
			// The check compares text only, so a key holding the literal string null is cleared
			// the same way as a JSON null.
			jsonModel.videoUrl = "";
		}
		jsonModel.videoDuration = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 151));
		jsonModel.playStartedDuration = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 9));
		// The same clearing keeps the AB parameter text from ending up as the word null.
		jsonModel.abParams = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 51));
		if (JSONObject.NULL.toString().equals(jsonModel.abParams)) {
			jsonModel.abParams = "";
		}
		jsonModel.actionType = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 177));
		jsonModel.callbackType = json.optLong(StringDecoder.decode(new byte[]{}, 179));
		jsonModel.clickSceneType = json.optLong(StringDecoder.decode(new byte[]{}, 194));
		jsonModel.itemClickType = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 70));
		// An absent visible percentage reads as NaN, which the != 0.0 test in writeToJson does not
		// count as empty.
		jsonModel.visiblePercent = json.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 79));
	}

	private static JSONObject writeToJson(InterstitialReportInfo jsonModel, JSONObject json) {
		// The caller's object is reused when given, receiving the keys and coming back as the same
		// instance; a new JSONObject is made only for null.
		json = json != null ? json : new JSONObject();
		// Each field is written only when it differs from its default, so a report with status 0
		// and type 2 gets just the type key from these first two checks.
		if (jsonModel.status != 0) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 80), jsonModel.status);
		}
		if (jsonModel.type != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 189), jsonModel.type);
		}
		if (jsonModel.loadDataTime != 0L) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 43), jsonModel.loadDataTime);
		}
		if (jsonModel.renderDuration != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 12), jsonModel.renderDuration);
		}
		if (jsonModel.renderType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 133), jsonModel.renderType);
		}
		if (jsonModel.expectedRenderType != 0) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 155), jsonModel.expectedRenderType);
		}
		if (jsonModel.materialType != 0) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 94), jsonModel.materialType);
		}
		if (jsonModel.downloadDuration != 0L) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 124), jsonModel.downloadDuration);
		}
		if (jsonModel.downloadType != 0) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 18), jsonModel.downloadType);
		}
		if (jsonModel.downloadSize != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 88), jsonModel.downloadSize);
		}
		if (jsonModel.creativeId != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 101), jsonModel.creativeId);
		}
		// Strings are skipped when null or empty; since readFromJson turns a JSON null into an
		// empty string, such a value is omitted here too.
		if (jsonModel.videoUrl != null && !jsonModel.videoUrl.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 60), jsonModel.videoUrl);
		}
		if (jsonModel.videoDuration != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 146), jsonModel.videoDuration);
		}
		if (jsonModel.playStartedDuration != 0L) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 215), jsonModel.playStartedDuration);
		}
		if (jsonModel.abParams != null && !jsonModel.abParams.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 144), jsonModel.abParams);
		}
		if (jsonModel.actionType != 0L) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 115), jsonModel.actionType);
		}
		if (jsonModel.callbackType != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 58), jsonModel.callbackType);
		}
		if (jsonModel.clickSceneType != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 224), jsonModel.clickSceneType);
		}
		if (jsonModel.itemClickType != 0L) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 156), jsonModel.itemClickType);
		}
		// A visiblePercent of exactly 0.0 is left out, while any other value, NaN included, is
		// passed to JsonUtils.putValue.
		if (jsonModel.visiblePercent != 0.0) {
			JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 229), jsonModel.visiblePercent);
		}
		// The result holds only the nondefault fields plus whatever keys the caller's object
		// already had.
		return json;
	}
}
