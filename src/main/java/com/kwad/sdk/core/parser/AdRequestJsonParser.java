/*
 * Copies a fixed set of text, integer, long and array fields between an AdRequestInfo and a
 * JSONObject in both directions. parseJson and toJson are the JsonParser2 entry points; they only
 * cast the model and hand off to readFields or writeFields, which hold all the logic. Reading
 * assigns every listed field whether or not its key is present, so absent or JSON-null text
 * becomes "" and absent numbers become 0. Writing filters the other way: empty text and zero
 * numbers are left out, so a field read from a missing key writes no key. Each key name comes from
 * a decodeString call made where it is used.
 */
package com.kwad.sdk.core.parser;

import com.guard.strings.cipher.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import protect.runtime.strings.cipher.decode.StringDecryptor;

import org.json.JSONObject;

/**
 * Keeps no fields of its own, so one instance can serve any number of AdRequestInfo objects, and
 * each call works only on the model and JSON passed to it.
 */
public final class AdRequestJsonParser implements JsonParser2 {
    /**
     * Accepts any JsonModel but casts it to AdRequestInfo, so passing another model type throws
     * ClassCastException before any field is touched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdRequestInfo) jsonModel, jSONObject);
    }

    /**
     * Returns the object that writeFields filled; when the caller passes a non-null JSONObject,
     * that same instance comes back with the fields added to it.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdRequestInfo) jsonModel, jSONObject);
    }

    // optString yields "null" for JSON null values; those are stored as empty strings
    private static void readFields(AdRequestInfo adRequestInfo, JSONObject jSONObject) {
        // A null JSONObject leaves the model exactly as it was; otherwise every field below is
        // overwritten, so parsing a sparse object into a reused model clears values the object
        // does not carry.
        if (jSONObject != null) {
            // optString gives "" when the key is absent, and the check after it also turns a real
            // text value of null into "", because it compares equal to JSONObject.NULL.toString();
            // for example a JSON null and the four-letter string null both leave firstText as "".
            adRequestInfo.firstText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 238));
            if (JSONObject.NULL.toString().equals(adRequestInfo.firstText)) {
                adRequestInfo.firstText = "";
            }
            adRequestInfo.secondText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 46));
            if (JSONObject.NULL.toString().equals(adRequestInfo.secondText)) {
                adRequestInfo.secondText = "";
            }
            adRequestInfo.thirdText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 203));
            if (JSONObject.NULL.toString().equals(adRequestInfo.thirdText)) {
                adRequestInfo.thirdText = "";
            }
            adRequestInfo.fourthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 130));
            if (JSONObject.NULL.toString().equals(adRequestInfo.fourthText)) {
                adRequestInfo.fourthText = "";
            }
            adRequestInfo.fifthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 27));
            if (JSONObject.NULL.toString().equals(adRequestInfo.fifthText)) {
                adRequestInfo.fifthText = "";
            }
            adRequestInfo.sixthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 146));
            if (JSONObject.NULL.toString().equals(adRequestInfo.sixthText)) {
                adRequestInfo.sixthText = "";
            }
            adRequestInfo.seventhText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 20));
            if (JSONObject.NULL.toString().equals(adRequestInfo.seventhText)) {
                adRequestInfo.seventhText = "";
            }
            adRequestInfo.eighthText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 35));
            if (JSONObject.NULL.toString().equals(adRequestInfo.eighthText)) {
                adRequestInfo.eighthText = "";
            }
            // optInt returns 0 when the key is missing or its value cannot be read as a number, so
            // a stored 0 cannot be told apart from an absent key; a fractional value such as 3.7
            // is truncated to 3.
            adRequestInfo.firstNumber = jSONObject.optInt(StringDecryptor.decodeString(new byte[]{}, 46));
            adRequestInfo.secondNumber = jSONObject.optInt(StringDecryptor.decodeString(new byte[]{}, 31));
            adRequestInfo.ninthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 119));
            if (JSONObject.NULL.toString().equals(adRequestInfo.ninthText)) {
                adRequestInfo.ninthText = "";
            }
            adRequestInfo.tenthText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 159));
            if (JSONObject.NULL.toString().equals(adRequestInfo.tenthText)) {
                adRequestInfo.tenthText = "";
            }
            // Each assignment reads its own key independently, so the order in which text and
            // number reads are interleaved has no effect on the result.
            adRequestInfo.thirdNumber = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 10));
            adRequestInfo.fourthNumber = jSONObject.optInt(StringDecryptor.decodeString(new byte[]{}, 213));
            adRequestInfo.fifthNumber = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 122));
            adRequestInfo.sixthNumber = jSONObject.optInt(StringDecryptor.decodeString(new byte[]{}, 1));
            adRequestInfo.eleventhText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 147));
            if (JSONObject.NULL.toString().equals(adRequestInfo.eleventhText)) {
                adRequestInfo.eleventhText = "";
            }
            adRequestInfo.twelfthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 97));
            if (JSONObject.NULL.toString().equals(adRequestInfo.twelfthText)) {
                adRequestInfo.twelfthText = "";
            }
            adRequestInfo.thirteenthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 236));
            if (JSONObject.NULL.toString().equals(adRequestInfo.thirteenthText)) {
                adRequestInfo.thirteenthText = "";
            }
            // If the JSON holds a number under a key read as text, optString returns its string
            // form, so 12 becomes "12"; text under a key read with optInt gives 0 unless it can be
            // coerced to a number.
            adRequestInfo.seventhNumber = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 250));
            adRequestInfo.fourteenthText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 213));
            if (JSONObject.NULL.toString().equals(adRequestInfo.fourteenthText)) {
                adRequestInfo.fourteenthText = "";
            }
            adRequestInfo.fifteenthText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 132));
            if (JSONObject.NULL.toString().equals(adRequestInfo.fifteenthText)) {
                adRequestInfo.fifteenthText = "";
            }
            adRequestInfo.sixteenthText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 255));
            if (JSONObject.NULL.toString().equals(adRequestInfo.sixteenthText)) {
                adRequestInfo.sixteenthText = "";
            }
            adRequestInfo.seventeenthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 141));
            if (JSONObject.NULL.toString().equals(adRequestInfo.seventeenthText)) {
                adRequestInfo.seventeenthText = "";
            }
            // optJSONArray yields null when the key is missing or holds something other than an
            // array, so jsonArray is the one field here that can be null after parsing, and code
            // reading it must allow for that.
            adRequestInfo.jsonArray = jSONObject.optJSONArray(StringDecryptor.decodeString(new byte[]{}, 242));
            adRequestInfo.eighteenthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 232));
            if (JSONObject.NULL.toString().equals(adRequestInfo.eighteenthText)) {
                adRequestInfo.eighteenthText = "";
            }
            adRequestInfo.uaid = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 51));
            if (JSONObject.NULL.toString().equals(adRequestInfo.uaid)) {
                adRequestInfo.uaid = "";
            }
            adRequestInfo.nineteenthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 81));
            if (JSONObject.NULL.toString().equals(adRequestInfo.nineteenthText)) {
                adRequestInfo.nineteenthText = "";
            }
            // Absent, JSON-null and non-numeric values all land as 0 here, the same as for the
            // other optInt reads.
            adRequestInfo.eighthNumber = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 174));
            adRequestInfo.twentiethText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 187));
            if (JSONObject.NULL.toString().equals(adRequestInfo.twentiethText)) {
                adRequestInfo.twentiethText = "";
            }
            adRequestInfo.twentyFirstText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 150));
            if (JSONObject.NULL.toString().equals(adRequestInfo.twentyFirstText)) {
                adRequestInfo.twentyFirstText = "";
            }
            adRequestInfo.twentySecondText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 79));
            if (JSONObject.NULL.toString().equals(adRequestInfo.twentySecondText)) {
                adRequestInfo.twentySecondText = "";
            }
            // optLong keeps values beyond the int range, so this field alone can hold numbers
            // above 2147483647; a missing key still reads as 0.
            adRequestInfo.longNumber = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 244));
            adRequestInfo.twentyThirdText = jSONObject.optString(StringDecryptor.decodeString(new byte[]{}, 209));
            if (JSONObject.NULL.toString().equals(adRequestInfo.twentyThirdText)) {
                adRequestInfo.twentyThirdText = "";
            }
            adRequestInfo.twentyFourthText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 36));
            if (JSONObject.NULL.toString().equals(adRequestInfo.twentyFourthText)) {
                adRequestInfo.twentyFourthText = "";
            }
        }
    }

    /**
     * Builds or fills the output one field at a time; a null argument gets a fresh JSONObject,
     * while a non-null one is written into in place and returned, and keys already in it are not
     * removed here.
     */
    private static JSONObject writeFields(AdRequestInfo adRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Text fields are written only when non-null and non-empty, so a "" that came from a
        // missing or null key is dropped again on write rather than emitted as an empty string.
        String str = adRequestInfo.firstText;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 116), adRequestInfo.firstText);
        }
        String str2 = adRequestInfo.secondText;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 233), adRequestInfo.secondText);
        }
        String str3 = adRequestInfo.thirdText;
        if (!(str3 == null || str3.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 69), adRequestInfo.thirdText);
        }
        String str4 = adRequestInfo.fourthText;
        if (!(str4 == null || str4.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 38), adRequestInfo.fourthText);
        }
        String str5 = adRequestInfo.fifthText;
        if (!(str5 == null || str5.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 146), adRequestInfo.fifthText);
        }
        String str6 = adRequestInfo.sixthText;
        if (!(str6 == null || str6.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 128), adRequestInfo.sixthText);
        }
        String str7 = adRequestInfo.seventhText;
        if (!(str7 == null || str7.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 70), adRequestInfo.seventhText);
        }
        String str8 = adRequestInfo.eighthText;
        if (!(str8 == null || str8.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 179), adRequestInfo.eighthText);
        }
        // Numeric fields are written only when non-zero, so a genuine 0 in the model looks the
        // same as an unset value and never appears in the output.
        int i = adRequestInfo.firstNumber;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 153), i);
        }
        int i2 = adRequestInfo.secondNumber;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 56), i2);
        }
        String str9 = adRequestInfo.ninthText;
        if (!(str9 == null || str9.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 104), adRequestInfo.ninthText);
        }
        String str10 = adRequestInfo.tenthText;
        if (!(str10 == null || str10.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 163), adRequestInfo.tenthText);
        }
        int i3 = adRequestInfo.thirdNumber;
        if (i3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 151), i3);
        }
        int i4 = adRequestInfo.fourthNumber;
        if (i4 != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 32), i4);
        }
        int i5 = adRequestInfo.fifthNumber;
        if (i5 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 120), i5);
        }
        int i6 = adRequestInfo.sixthNumber;
        if (i6 != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 42), i6);
        }
        String str11 = adRequestInfo.eleventhText;
        if (!(str11 == null || str11.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 244), adRequestInfo.eleventhText);
        }
        String str12 = adRequestInfo.twelfthText;
        if (!(str12 == null || str12.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 122), adRequestInfo.twelfthText);
        }
        String str13 = adRequestInfo.thirteenthText;
        if (!(str13 == null || str13.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 18), adRequestInfo.thirteenthText);
        }
        int i7 = adRequestInfo.seventhNumber;
        if (i7 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 79), i7);
        }
        String str14 = adRequestInfo.fourteenthText;
        if (!(str14 == null || str14.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 239), adRequestInfo.fourteenthText);
        }
        String str15 = adRequestInfo.fifteenthText;
        if (!(str15 == null || str15.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 147), adRequestInfo.fifteenthText);
        }
        String str16 = adRequestInfo.sixteenthText;
        if (!(str16 == null || str16.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 175), adRequestInfo.sixteenthText);
        }
        String str17 = adRequestInfo.seventeenthText;
        if (!(str17 == null || str17.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 87), adRequestInfo.seventeenthText);
        }
        // jsonArray goes to JsonUtils.putValue without any null or empty check, unlike every other
        // field, so whatever readFields stored, including null from a missing key, is passed
        // straight through.
        JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 101), adRequestInfo.jsonArray);
        String str18 = adRequestInfo.eighteenthText;
        if (!(str18 == null || str18.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), adRequestInfo.eighteenthText);
        }
        // uaid follows the same non-empty rule as the numbered text fields, so an empty uaid
        // produces no key at all in the output.
        String str19 = adRequestInfo.uaid;
        if (!(str19 == null || str19.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 61), adRequestInfo.uaid);
        }
        String str20 = adRequestInfo.nineteenthText;
        if (!(str20 == null || str20.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 186), adRequestInfo.nineteenthText);
        }
        int i8 = adRequestInfo.eighthNumber;
        if (i8 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 211), i8);
        }
        String str21 = adRequestInfo.twentiethText;
        if (!(str21 == null || str21.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 248), adRequestInfo.twentiethText);
        }
        String str22 = adRequestInfo.twentyFirstText;
        if (!(str22 == null || str22.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 10), adRequestInfo.twentyFirstText);
        }
        String str23 = adRequestInfo.twentySecondText;
        if (!(str23 == null || str23.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 113), adRequestInfo.twentySecondText);
        }
        // The same non-zero rule applies to the long field; a value such as 5000000000 is passed
        // as a long, not narrowed to int.
        long j = adRequestInfo.longNumber;
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decodeString(new byte[]{}, 14), j);
        }
        String str24 = adRequestInfo.twentyThirdText;
        if (!(str24 == null || str24.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 150), adRequestInfo.twentyThirdText);
        }
        // Last field written; nothing after this point changes the object, so the return hands
        // back the keys added here plus any the caller already had in it.
        String str25 = adRequestInfo.twentyFourthText;
        if (!(str25 == null || str25.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 139), adRequestInfo.twentyFourthText);
        }
        // When an object was passed in, the return value is that same instance, so output from
        // several writes can build up in one JSONObject.
        return jSONObject;
    }
}
