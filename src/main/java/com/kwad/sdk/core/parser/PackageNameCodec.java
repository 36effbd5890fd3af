/*
 * Moves the single packageName string of a PackageNameInfo between the object and a JSONObject. On
 * read, a missing or JSON-null value becomes "". On write, null or "" is left out. The public
 * methods cast the model and pass it to private static overloads.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringvault.runtime.crypto.decode.support.StringDecoder;

import org.json.JSONObject;

// Reads and writes PackageNameInfo as JSON; an empty package name is left out when writing.
public final class PackageNameCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel obj, JSONObject obj1) {
		// Any model other than a PackageNameInfo throws ClassCastException here.
		parseJson((PackageNameInfo) obj, obj1);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject obj1) {
		return toJson((PackageNameInfo) obj, obj1);
	}

	private static void parseJson(PackageNameInfo packageNameInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		packageNameInfo.packageName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 30));
		// A JSON null comes back from optString as "null" and is stored as "".
		if (JSONObject.NULL.toString().equals(packageNameInfo.packageName)) {
			packageNameInfo.packageName = "";
		}
	}

	private static JSONObject toJson(PackageNameInfo packageNameInfo, JSONObject jSONObject) {
		// Without a target object a new one is created and returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// A name that was read as "" from a missing key therefore adds no key when written again.
		if (packageNameInfo.packageName != null && !packageNameInfo.packageName.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 93), packageNameInfo.packageName);
		}
		return jSONObject;
	}
}
