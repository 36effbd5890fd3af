/*
 * Holds a device's screen width, height and density as ints and converts them to and from a
 * JSONObject through the JsonParseable hooks. getInstance checks a ConfigService flag and
 * otherwise returns whatever DeviceInfoHelper supplies, while parseJson and toJson move the three
 * fields through private static helpers.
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

public final class DeviceBaseInfo extends JsonParseable implements JsonModel {
	public int screenWidth;

	public int screenHeight;

	public int density;

	public DeviceBaseInfo(int wid, int hei, int dpi) {
		screenWidth = wid;
		screenHeight = hei;
		density = dpi;
	}

	/**
	 * Returns null when the config service reports base info as disabled, so callers must handle
	 * null. It is synchronized on the class, so concurrent callers run the check and the helper
	 * call one at a time.
	 */
	public synchronized static DeviceBaseInfo getInstance() {
		if (!ServiceProvider.get(ConfigService.class).isBaseInfoEnabled()) {
			return null;
		}
		return DeviceInfoHelper.getBaseInfo();
	}

	private static void parseFields(DeviceBaseInfo target, JSONObject json) {
		if (json == null) {
			return;
		}
		// A missing or non-numeric key leaves -1 rather than 0, which marks the field as unknown.
		target.screenWidth = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 236), -1);
		target.screenHeight = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 163), -1);
		target.density = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 139), -1);
	}

	private static JSONObject putFields(DeviceBaseInfo model, JSONObject json) {
		// The key each field is written under comes from a separate call from the key it is read
		// with, so changing one does not change the other.
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 121), model.screenWidth);
		JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 254), model.screenHeight);
		JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 172), model.density);
		return json;
	}


	@Override
	public final void parseJson(@Nullable JSONObject json) {
		parseFields(this, json);
		afterParseJson(json);
	}

	@Override
	public final JSONObject toJson() {
		return putFields(this, new JSONObject());
	}
}
