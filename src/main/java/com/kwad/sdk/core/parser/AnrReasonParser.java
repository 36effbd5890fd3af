/*
 * Serializes an AnrReason's three string fields (mTag, mShortMsg, mLongMsg) to and from an
 * org.json object. The two interface methods cast the model and call static helpers that share no
 * state. Reading turns missing or JSON-null values into "", and writing omits null or empty
 * strings, so an empty field stays empty after a round trip.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.support.StringDecoder;

public final class AnrReasonParser implements com.kwad.sdk.core.JsonParser2 {
    /**
     * The cast below throws ClassCastException when the model is some other JsonModel type.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        fillFromJson((com.kwad.sdk.crash.model.message.AnrReason) model, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        return buildJson((com.kwad.sdk.crash.model.message.AnrReason) model, json);
    }

    /**
     * A null json leaves the model unchanged. Otherwise each field is replaced, with "" used when
     * its key is absent.
     */
    private static void fillFromJson(com.kwad.sdk.crash.model.message.AnrReason anrReason, org.json.JSONObject json) {
        if (json != null) {
            anrReason.mTag = json.optString(StringDecoder.decodeString(new byte[]{}, 242));
            // optString renders JSONObject.NULL as the text "null". This check stores "" instead,
            // and a literal "null" string gets the same treatment.
            if (org.json.JSONObject.NULL.toString().equals(anrReason.mTag)) {
                anrReason.mTag = "";
            }
            anrReason.mShortMsg = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 112));
            if (org.json.JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
                anrReason.mShortMsg = "";
            }
            anrReason.mLongMsg = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 192));
            if (org.json.JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
                anrReason.mLongMsg = "";
            }
        }
    }

    /**
     * Writes into the supplied object, or a new one if json is null, and returns it. A field that
     * is null or empty adds no entry.
     */
    private static org.json.JSONObject buildJson(com.kwad.sdk.crash.model.message.AnrReason anrReason, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // The write keys come from decodeString calls separate from the read keys above, so a key
        // change must be made in both methods.
        if (anrReason.mTag != null && !anrReason.mTag.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 243), anrReason.mTag);
        }
        if (anrReason.mShortMsg != null && !anrReason.mShortMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 79), anrReason.mShortMsg);
        }
        if (anrReason.mLongMsg != null && !anrReason.mLongMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 254), anrReason.mLongMsg);
        }
        return json;
    }
}
