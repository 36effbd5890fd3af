/*
 * Fills the three IpInfo lists of an HttpDnsInfo from JSON arrays and writes them back. Parsing
 * builds each list anew and lets IpInfo.parseJson read every array element in order. Writing puts
 * all three list fields under their keys without any empty or null check. The public JsonParser2
 * methods cast the model and hand it to private static overloads.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import stringvault.runtime.crypto.decode.support.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads and writes the three IP lists of HttpDnsInfo as JSON.
public final class HttpDnsInfoCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel obj, JSONObject obj1) {
		// Passing a JsonModel that is not an HttpDnsInfo throws ClassCastException at this cast.
		parseJson((HttpDnsInfo) obj, obj1);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject obj1) {
		return toJson((HttpDnsInfo) obj, obj1);
	}

	private static void parseJson(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// The list is replaced before the array is looked up, so a missing or non-array key leaves
		// an empty list rather than null or the earlier contents.
		httpDnsInfo.recommendList = new ArrayList<HttpDnsInfo.IpInfo>();
		JSONArray optJSONArray = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 54));
		if (optJSONArray != null) {
			// Each index adds exactly one IpInfo: a 3-element array gives a 3-entry list in the
			// same order. For an element that is not an object, optJSONObject returns null, and
			// that null is what IpInfo.parseJson receives.
			for (int i = 0; i < optJSONArray.length(); i++) {
				HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
				ipInfo.parseJson(optJSONArray.optJSONObject(i));
				httpDnsInfo.recommendList.add(ipInfo);
			}
		}
		httpDnsInfo.backUpList = new ArrayList<HttpDnsInfo.IpInfo>();
		JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 208));
		if (optJSONArray2 != null) {
			for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
				HttpDnsInfo.IpInfo ipInfo2 = new HttpDnsInfo.IpInfo();
				ipInfo2.parseJson(optJSONArray2.optJSONObject(i2));
				httpDnsInfo.backUpList.add(ipInfo2);
			}
		}
		httpDnsInfo.otherList = new ArrayList<HttpDnsInfo.IpInfo>();
		JSONArray optJSONArray3 = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 175));
		if (optJSONArray3 != null) {
			for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
				HttpDnsInfo.IpInfo ipInfo3 = new HttpDnsInfo.IpInfo();
				ipInfo3.parseJson(optJSONArray3.optJSONObject(i3));
				httpDnsInfo.otherList.add(ipInfo3);
			}
		}
	}

	private static JSONObject toJson(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
		// A caller-supplied object is filled and returned; otherwise a new one is made.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Each list goes to JsonUtils.putValue as it is, including when it is empty.
		JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 134), httpDnsInfo.recommendList);
		JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 16), httpDnsInfo.backUpList);
		JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 19), httpDnsInfo.otherList);
		return jSONObject;
	}
}
