/*
 * Converts a PageState between its fields and a JSONObject: parseJson reads a visibility flag and
 * an int type, and writeJson writes only a true flag and a non-zero type.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.PageState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.internal.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class PageStateJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseFields((PageState) jsonModel, json);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
		return toJson((PageState) jsonModel, json);
	}

	private static void parseFields(PageState pageState, JSONObject json) {
		// With a null object nothing is assigned; with a key missing, optBoolean gives false and
		// optInt gives 0.
		if (json != null) {
			pageState.visible = json.optBoolean(NativeStringDecoder.decode(new byte[]{}, 72));
			pageState.type = json.optInt(StringDecoder.decode(new byte[]{}, 146));
		}
	}

	private static JSONObject toJson(PageState pageState, JSONObject json) {
		// Writes into the caller's object when one is given, and returns that same instance.
		if (json == null) {
			json = new JSONObject();
		}
		if (pageState.visible) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 25), pageState.visible);
		}
		if (pageState.type != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 123), pageState.type);
		}
		return json;
	}
}
