/*
 * Carries a signal level and a signal strength, readable from and writable to JSON, with -1
 * meaning no value. getInstance returns null when the config service turns signal info off and
 * otherwise delegates to DeviceInfoHelper.
 */
package com.kwad.sdk.device.model;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.DeviceInfoHelper;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class DeviceSignalInfo extends JsonParseable implements JsonModel {
	/**
	 * Both fields start at -1, the same default parseFields uses for absent keys, so an unfilled
	 * object and one parsed from empty JSON look alike.
	 */
	public int signalLevel = -1;
	public int signalStrength = -1;

	public synchronized static DeviceSignalInfo getInstance() {
		if (!ServiceProvider.get(ConfigService.class).isSignalInfoEnabled()) {
			return null;
		}
		return DeviceInfoHelper.getSignalInfo();
	}

	private void parseFields(DeviceSignalInfo target, JSONObject json) {
		if (json == null) {
			return;
		}
		target.signalLevel = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 144), -1);
		target.signalStrength = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 255), -1);
		super.afterToJson(json);
	}

	private static JSONObject putFields(DeviceSignalInfo model, JSONObject json) {
		JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 51), model.signalLevel);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 198), model.signalStrength);
		return json;
	}


	@Override
	public final void parseJson(@Nullable JSONObject json) {
		parseFields(this, json);
		afterParseJson(json);
	}

	@Override
	public final JSONObject toJson() {
		// The fields are written first and afterToJson runs on the filled object, so the
		// base-class hook runs after both keys are in place.
		JSONObject json = putFields(this, new JSONObject());
		afterToJson(json);
		return json;
	}
}
