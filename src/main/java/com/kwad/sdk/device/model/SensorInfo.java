/*
 * Models one sensor reading, made of a type, a list of float values and a timestamp, convertible
 * to and from JSON. toJson writes the type and timestamp in putFields and adds the value list in
 * the overridden afterToJson, which runs after the base hook.
 */
package com.kwad.sdk.device.model;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class SensorInfo extends JsonParseable implements JsonModel {
	public int sensorType = -1;
	public List<Float> sensorValues = new ArrayList<>();
	public long timestamp = 0;

	private void parseFields(SensorInfo target, JSONObject json) {
		if (json == null) {
			return;
		}
		// Only the type and timestamp are read here. Absent keys give 0, not the -1 field default,
		// and sensorValues is left as it was.
		target.sensorType = json.optInt(StringDecoder.decodeString(new byte[]{}, 235));
		target.timestamp = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 126));
		super.afterToJson(json);
	}

	private static JSONObject putFields(SensorInfo model, JSONObject json) {
		JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 20), model.sensorType);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 167), model.timestamp);
		return json;
	}

	@Override
	public final void afterToJson(JSONObject json) {
		// The base hook runs before the list is added, so the values key is set last.
		super.afterToJson(json);
		JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 10), sensorValues);
	}

	@Override
	public final void parseJson(@Nullable JSONObject json) {
		parseFields(this, json);
		afterParseJson(json);
	}

	@Override
	public final JSONObject toJson() {
		JSONObject json = putFields(this, new JSONObject());
		afterToJson(json);
		return json;
	}
}
