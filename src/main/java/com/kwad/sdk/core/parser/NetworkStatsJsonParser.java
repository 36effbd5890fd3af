/*
 * Maps the timing, size and outcome figures of a NetworkStats2 to and from a JSONObject. fromJson
 * reads every field with optLong, optInt or optString, so an absent or non-numeric entry becomes 0
 * and an absent string becomes empty. toJson writes only the fields that are non-zero numbers or
 * non-empty strings, into either the supplied object or a new one, and returns that object. Key
 * names are produced at call time by StringDecoder and NativeStringDecoder calls. Since zero
 * values are dropped on write and absent keys read as 0, a default field and a missing one cannot
 * be told apart.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import decoder.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

import com.kwad.sdk.core.network.NetworkStats2;
import com.kwad.sdk.utils.JsonUtils;

public final class NetworkStatsJsonParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast runs before the null check, so a model of another type throws
        // ClassCastException even when jSONObject is null.
        NetworkStats2 networkStats2 = (NetworkStats2) jsonModel;
        // A null source leaves every field of the model unchanged. Otherwise each field is
        // overwritten, including ones whose key is missing, which fall back to 0 or empty.
        if (jSONObject == null) {
            return;
        }
        // The start times, costs and sizes are read as long, so values above 2147483647 fit.
        // optLong truncates a decimal entry, for example 12.7 becomes 12.
        networkStats2.requestStartTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 95));
        networkStats2.requestEndTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 193));
        networkStats2.totalCost = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 84));
        // retryCount is read with optInt, so a missing or non-numeric entry leaves it at 0.
        networkStats2.retryCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 182));
        networkStats2.dnsStartTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 156));
        networkStats2.dnsCost = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 198));
        networkStats2.connectStartTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 75));
        networkStats2.connectCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 200));
        networkStats2.tlsStartTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 245));
        networkStats2.tlsCost = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 213));
        networkStats2.requestSendTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 112));
        networkStats2.requestCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 30));
        networkStats2.responseStartTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 167));
        networkStats2.responseCost = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 67));
        networkStats2.waitingCost = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 254));
        // Request and response sizes are read as long like the timings, so large payload counts
        // are not cut to the int range.
        networkStats2.requestSize = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 20));
        networkStats2.responseSize = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 234));
        // protocolType, errorCode, result and the last four fields are ints, read with the same 0
        // fallback as the rest.
        networkStats2.protocolType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 36));
        networkStats2.errorMessage = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 133));
        // optString renders a JSON null as the text "null". This maps it, and a genuine "null"
        // string, to empty text so callers never see it.
        if (JSONObject.NULL.toString().equals(networkStats2.errorMessage)) {
            networkStats2.errorMessage = "";
        }
        networkStats2.errorCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 41));
        networkStats2.result = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 237));
        networkStats2.downloadCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 74));
        networkStats2.networkType = jSONObject.optString(StringDecoder.decode(new byte[]{}, 74));
        // networkType gets the same "null"-to-empty mapping as errorMessage.
        if (JSONObject.NULL.toString().equals(networkStats2.networkType)) {
            networkStats2.networkType = "";
        }
        // connectionReused, dnsCacheHit and proxyUsed are stored as ints, so any non-numeric value
        // in the source reads as 0.
        networkStats2.connectionReused = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 241));
        networkStats2.dnsCacheHit = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 183));
        networkStats2.proxyUsed = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 121));
        networkStats2.sampleRate = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 86));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast-first order as fromJson: a wrong model type fails before anything is written.
        NetworkStats2 networkStats2 = (NetworkStats2) jsonModel;
        // With no target a new object is built; otherwise entries are added to the caller's
        // object, and existing keys there stay unless overwritten.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero. A retryCount of 0, for example, adds
        // no entry, and fromJson's opt calls turn any absent entry back into 0.
        if (networkStats2.requestStartTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 69), networkStats2.requestStartTime);
        }
        if (networkStats2.requestEndTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 88), networkStats2.requestEndTime);
        }
        if (networkStats2.totalCost != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 80), networkStats2.totalCost);
        }
        // The check uses != 0, so negative counts or costs are still written; only exact zero is
        // skipped.
        if (networkStats2.retryCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 213), networkStats2.retryCount);
        }
        if (networkStats2.dnsStartTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 229), networkStats2.dnsStartTime);
        }
        if (networkStats2.dnsCost != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 190), networkStats2.dnsCost);
        }
        if (networkStats2.connectStartTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 198), networkStats2.connectStartTime);
        }
        if (networkStats2.connectCost != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 174), networkStats2.connectCost);
        }
        if (networkStats2.tlsStartTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 166), networkStats2.tlsStartTime);
        }
        if (networkStats2.tlsCost != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 61), networkStats2.tlsCost);
        }
        if (networkStats2.requestSendTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 78), networkStats2.requestSendTime);
        }
        if (networkStats2.requestCost != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 207), networkStats2.requestCost);
        }
        if (networkStats2.responseStartTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 85), networkStats2.responseStartTime);
        }
        if (networkStats2.responseCost != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 107), networkStats2.responseCost);
        }
        if (networkStats2.waitingCost != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 252), networkStats2.waitingCost);
        }
        // Sizes follow the same rule: an empty request body of size 0 produces no entry at all.
        if (networkStats2.requestSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 99), networkStats2.requestSize);
        }
        if (networkStats2.responseSize != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 33), networkStats2.responseSize);
        }
        if (networkStats2.protocolType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 233), networkStats2.protocolType);
        }
        // Written only when non-null and non-empty, so both null and "" produce no entry.
        String str = networkStats2.errorMessage;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 44), networkStats2.errorMessage);
        }
        if (networkStats2.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 44), networkStats2.errorCode);
        }
        // A result of 0 is treated like an unset value and left out, so readers cannot tell it
        // from a missing result.
        if (networkStats2.result != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 51), networkStats2.result);
        }
        if (networkStats2.downloadCost != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 210), networkStats2.downloadCost);
        }
        // networkType follows the same null-or-empty skip as errorMessage.
        String str2 = networkStats2.networkType;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 106), networkStats2.networkType);
        }
        if (networkStats2.connectionReused != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 120), networkStats2.connectionReused);
        }
        if (networkStats2.dnsCacheHit != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 235), networkStats2.dnsCacheHit);
        }
        if (networkStats2.proxyUsed != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 199), networkStats2.proxyUsed);
        }
        if (networkStats2.sampleRate != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 79), networkStats2.sampleRate);
        }
        // Returns the object it filled, either the caller's or the newly built one.
        return jSONObject;
    }
}
