/*
 * Transfers three int counters and a double duration of an ImageLoaderInfo to and from JSON.
 * Parsing reads each field with optInt or optDouble. Writing leaves out any value equal to zero.
 * The public JsonParser2 methods cast the model and pass it to private static overloads.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringvault.runtime.crypto.decode.support.StringDecoder;

import org.json.JSONObject;

// Reads and writes ImageLoaderInfo as JSON; zero values are left out when writing.
public final class ImageLoaderInfoCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel obj, JSONObject obj1) {
		// The cast throws ClassCastException if the model is not an ImageLoaderInfo.
		parseJson((ImageLoaderInfo) obj, obj1);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject obj1) {
		return toJson((ImageLoaderInfo) obj, obj1);
	}

	private static void parseJson(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {
		// A null source leaves every counter unchanged.
		if (jSONObject == null) {
			return;
		}
		// optInt gives 0 for a missing or non-numeric value, so an absent count reads as 0.
		imageLoaderInfo.totalCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 60));
		imageLoaderInfo.failedCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 59));
		imageLoaderInfo.successCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 12));
		// Unlike optInt, optDouble falls back to NaN, not 0, when the key is missing or not
		// numeric.
		imageLoaderInfo.duration = jSONObject.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 124));
	}

	private static JSONObject toJson(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (imageLoaderInfo.totalCount != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 89), imageLoaderInfo.totalCount);
		}
		if (imageLoaderInfo.failedCount != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 155), imageLoaderInfo.failedCount);
		}
		if (imageLoaderInfo.successCount != 0) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 34), imageLoaderInfo.successCount);
		}
		// Only an exact 0.0 is skipped; NaN compares unequal to 0.0, so a duration read from a
		// missing key still goes to putValue.
		if (imageLoaderInfo.duration != 0.0d) {
			JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 146), imageLoaderInfo.duration);
		}
		return jSONObject;
	}
}
