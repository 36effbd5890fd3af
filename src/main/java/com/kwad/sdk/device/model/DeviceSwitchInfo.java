/*
 * Records the on/off state of several device switches as int flags and serializes them to and from
 * JSON. Each flag is 0 until set, then 1 or 2 through toFlag. The constructor fills only the
 * developer-mode flag from a secure system setting, and the public setters fill the rest, except
 * mobile data, which only parseJson or a direct field write sets. toJson writes all seven flags
 * and then runs the afterToJson hook.
 */
package com.kwad.sdk.device.model;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class DeviceSwitchInfo extends JsonParseable implements JsonModel {
	/**
	 * 0 means not yet determined, and toFlag never yields 0, so a 0 comes only from the default or
	 * from parsing.
	 */
	public int locationEnabled = 0;
	public int wifiEnabled = 0;
	public int bluetoothEnabled = 0;
	public int mobileDataEnabled = 0;
	public int developerModeEnabled = 0;
	public int airplaneModeEnabled = 0;
	public int nfcEnabled = 0;

	public DeviceSwitchInfo(Context context) {
		// A null context, or any exception from the settings lookup, leaves the developer-mode
		// flag at 0.
		if (context != null) {
			try {
				int state = Settings.Secure.getInt(context.getContentResolver(),
						StringDecoder.decodeString(new byte[]{}, 235), 0);
				// The setting defaults to 0 when absent, so a missing value maps to flag 2, while
				// a stored 1 gives flag 1.
				setDeveloperModeEnabled(state > 0);
			} catch (Throwable e) {
			}
		}
	}

	// 1 = enabled, 2 = disabled
	private static int toFlag(boolean enabled) {
		return enabled ? 1 : 2;
	}

	private void parseFields(DeviceSwitchInfo target, JSONObject json) {
		if (json == null) {
			return;
		}
		// optInt without a default gives 0 for absent keys, which restores the not-determined
		// state rather than 1 or 2.
		target.locationEnabled = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 164));
		target.wifiEnabled = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 228));
		target.bluetoothEnabled = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 4));
		target.mobileDataEnabled = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 15));
		target.developerModeEnabled = json.optInt(StringDecoder.decodeString(new byte[]{}, 179));
		target.airplaneModeEnabled = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 1));
		target.nfcEnabled = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 23));
		afterParseJson(json);
	}

	private static JSONObject putFields(DeviceSwitchInfo model, JSONObject json) {
		JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 37), model.locationEnabled);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), model.wifiEnabled);
		JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 122), model.bluetoothEnabled);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 118), model.mobileDataEnabled);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 104), model.developerModeEnabled);
		JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 192), model.airplaneModeEnabled);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 10), model.nfcEnabled);
		return json;
	}

	/**
	 * Private because only the constructor sets this flag, from the system setting.
	 */
	private void setDeveloperModeEnabled(boolean enabled) {
		developerModeEnabled = toFlag(enabled);
	}

	public final void setLocationEnabled(boolean enabled) {
		locationEnabled = toFlag(enabled);
	}

	public final void setWifiEnabled(boolean enabled) {
		wifiEnabled = toFlag(enabled);
	}

	public final void setBluetoothEnabled(boolean enabled) {
		bluetoothEnabled = toFlag(enabled);
	}

	public final void setAirplaneModeEnabled(boolean enabled) {
		airplaneModeEnabled = toFlag(enabled);
	}

	public final void setNfcEnabled(boolean enabled) {
		nfcEnabled = toFlag(enabled);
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
