/*
 * Converts a SceneImpl to and from a JSONObject, covering its ids, counts, size and style ints,
 * several strings and four nested models that each parse themselves. parseScene replaces every
 * nested model with a fresh instance before handing it its sub-object, and turns a literal null
 * string into an empty one. toJson writes the nested models unconditionally through
 * JsonUtils.putModel but leaves out zero numbers and null or empty strings, which read back as the
 * same 0 or empty value.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.internal.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class SceneJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseScene((SceneImpl) jsonModel, json);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
		return toJson((SceneImpl) jsonModel, json);
	}

	private static void parseScene(SceneImpl sceneImpl, JSONObject json) {
		// A null object leaves the scene untouched, including its nested models.
		if (json != null) {
			// optJSONObject returns null when the key is missing or holds a non-object, and that
			// null is what the new URLPackage receives; the earlier URLPackage is dropped either
			// way.
			sceneImpl.urlPackage = new URLPackage();
			sceneImpl.urlPackage.parseJson(json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 251)));
			// posId and entryScene are read as long and default to 0 when absent; the ints that
			// follow default to 0 too.
			sceneImpl.posId = json.optLong(StringDecoder.decode(new byte[]{}, 81));
			sceneImpl.entryScene = json.optLong(NativeStringDecoder.decode(new byte[]{}, 59));
			sceneImpl.adNum = json.optInt(StringDecoder.decode(new byte[]{}, 237));
			sceneImpl.action = json.optInt(NativeStringDecoder.decode(new byte[]{}, 55));
			sceneImpl.width = json.optInt(NativeStringDecoder.decode(new byte[]{}, 94));
			sceneImpl.height = json.optInt(StringDecoder.decode(new byte[]{}, 175));
			sceneImpl.adStyle = json.optInt(NativeStringDecoder.decode(new byte[]{}, 171));
			sceneImpl.screenOrientation = json.optInt(StringDecoder.decode(new byte[]{}, 101));
			// The label and both extra-data models follow the same pattern as urlPackage: a new
			// instance parses whatever sub-object, or null, the key holds.
			sceneImpl.mKsAdLabel = new AdLabelImpl();
			sceneImpl.mKsAdLabel.parseJson(json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 235)));
			sceneImpl.splashExtraData = new SplashExtraDataImpl();
			sceneImpl.splashExtraData.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 45)));
			sceneImpl.nativeAdExtraData = new NativeAdExtraDataImpl();
			sceneImpl.nativeAdExtraData.parseJson(json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 202)));
			// Each string field is checked against JSONObject.NULL.toString(), so a JSON null,
			// which optString renders as that text, becomes an empty string; a missing key already
			// gives an empty string.
			sceneImpl.promoteId = json.optString(NativeStringDecoder.decode(new byte[]{}, 177));
			if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
				sceneImpl.promoteId = "";
			}
			sceneImpl.comment = json.optString(StringDecoder.decode(new byte[]{}, 233));
			if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
				sceneImpl.comment = "";
			}
			// Both rates are read as long values, 0 when missing.
			sceneImpl.userCommRateBuying = json.optLong(StringDecoder.decode(new byte[]{}, 57));
			sceneImpl.userCommRateSharing = json.optLong(StringDecoder.decode(new byte[]{}, 231));
			sceneImpl.backUrl = json.optString(StringDecoder.decode(new byte[]{}, 249));
			if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
				sceneImpl.backUrl = "";
			}
			sceneImpl.bidResponse = json.optString(StringDecoder.decode(new byte[]{}, 182));
			if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
				sceneImpl.bidResponse = "";
			}
			sceneImpl.bidResponseV2 = json.optString(NativeStringDecoder.decode(new byte[]{}, 150));
			if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
				sceneImpl.bidResponseV2 = "";
			}
		}
	}

	private static JSONObject toJson(SceneImpl sceneImpl, JSONObject json) {
		// Fills the caller's object when given one, so keys already in it that are not written
		// here stay in it.
		JSONObject result = json == null ? new JSONObject() : json;
		// Nested models are handed to putModel with no null or default check, unlike the scalar
		// fields.
		JsonUtils.putModel(result, NativeStringDecoder.decode(new byte[]{}, 125), sceneImpl.urlPackage);
		// Example: posId 0 is not written, and parseScene later reads 0 back through optLong's
		// default, so the round trip keeps it.
		if (sceneImpl.posId != 0) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 115), sceneImpl.posId);
		}
		if (sceneImpl.entryScene != 0) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 100), sceneImpl.entryScene);
		}
		if (sceneImpl.adNum != 0) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 64), sceneImpl.adNum);
		}
		if (sceneImpl.action != 0) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 105), sceneImpl.action);
		}
		if (sceneImpl.width != 0) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 51), sceneImpl.width);
		}
		if (sceneImpl.height != 0) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 4), sceneImpl.height);
		}
		if (sceneImpl.adStyle != 0) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 114), sceneImpl.adStyle);
		}
		if (sceneImpl.screenOrientation != 0) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 117), sceneImpl.screenOrientation);
		}
		JsonUtils.putModel(result, StringDecoder.decode(new byte[]{}, 142), sceneImpl.mKsAdLabel);
		JsonUtils.putModel(result, StringDecoder.decode(new byte[]{}, 3), sceneImpl.splashExtraData);
		JsonUtils.putModel(result, StringDecoder.decode(new byte[]{}, 211), sceneImpl.nativeAdExtraData);
		// A string is written only when it is non-null and non-empty; a null promoteId is
		// therefore read back as an empty string, not null.
		if (!(sceneImpl.promoteId == null || sceneImpl.promoteId.equals(""))) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 80), sceneImpl.promoteId);
		}
		if (!(sceneImpl.comment == null || sceneImpl.comment.equals(""))) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 0), sceneImpl.comment);
		}
		if (sceneImpl.userCommRateBuying != 0) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 76), sceneImpl.userCommRateBuying);
		}
		if (sceneImpl.userCommRateSharing != 0) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 152), sceneImpl.userCommRateSharing);
		}
		if (!(sceneImpl.backUrl == null || sceneImpl.backUrl.equals(""))) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 53), sceneImpl.backUrl);
		}
		if (!(sceneImpl.bidResponse == null || sceneImpl.bidResponse.equals(""))) {
			JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 171), sceneImpl.bidResponse);
		}
		if (!(sceneImpl.bidResponseV2 == null || sceneImpl.bidResponseV2.equals(""))) {
			JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 188), sceneImpl.bidResponseV2);
		}
		return result;
	}
}
