/*
 * Maps the one openLandingPage flag of a LaunchData to and from JSON.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.bridge.LaunchHandler.LaunchData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.internal.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class RewardFlagJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseFields((LaunchData) jsonModel, json);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
		return toJson((LaunchData) jsonModel, json);
	}

	private static void parseFields(LaunchData launchData, JSONObject json) {
		// A null object leaves the flag as it was, while a missing or unusable value makes
		// optBoolean return false.
		if (json != null) {
			launchData.openLandingPage = json.optBoolean(NativeStringDecoder.decode(new byte[]{}, 64));
		}
	}

	private static JSONObject toJson(LaunchData launchData, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Only true is written, so false reads back as false through the same default; a null json
		// argument gets a new object first.
		if (launchData.openLandingPage) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 245), launchData.openLandingPage);
		}
		return json;
	}
}
