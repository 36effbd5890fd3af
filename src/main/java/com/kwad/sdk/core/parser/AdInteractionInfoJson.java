/*
 * Moves the fields of an AdMatrixInfo.AdInteractionInfo to and from a JSONObject for JsonParser2.
 * parseFields reads the scalar fields with opt getters and builds four nested models, the shake,
 * rotate, slide and action bar infos, each of which parses its own sub-object. toJson writes the
 * scalars through JsonUtils.putValue and the nested models through JsonUtils.putJsonModel. Key
 * names are decoded at run time, and each call touches only the model and JSON object it is given.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdInteractionInfoJson implements JsonParser2 {
    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other JsonModel type, and toJson casts the
        // same way.
        parseInteractionInfo((AdMatrixInfo.AdInteractionInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonInteractionInfo((AdMatrixInfo.AdInteractionInfo) jsonModel, jsonObject);
    }

    private static void parseInteractionInfo(AdMatrixInfo.AdInteractionInfo adInteractionInfo,
            JSONObject jsonObject) {
        // A null object leaves the model untouched. Otherwise every field, including the four
        // nested models, is replaced.
        if (jsonObject != null) {
            adInteractionInfo.interactiveStyle =
                    jsonObject.optInt(StringDecoder.decodeString(new byte[0], 116));
            // The default style and the two long timings take their fallback from a decoded string
            // parsed by new Integer or new Long, which throws NumberFormatException if that string
            // is not numeric. interactiveStyle falls back to 0.
            adInteractionInfo.interactivityDefaultStyle = jsonObject.optInt(
                    StringDecoder.decodeString(new byte[0], 235),
                    new Integer(StringDecoder.decodeString(new byte[0], 10)).intValue());
            adInteractionInfo.isMediaDisable =
                    jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[0], 170));
            adInteractionInfo.switchDefaultTime = jsonObject.optLong(
                    NativeStringDecoder.decodeString(new byte[0], 254),
                    new Long(NativeStringDecoder.decodeString(new byte[0], 93)).longValue());
            // Each nested model is created and attached before it parses, so the field is set even
            // when optJSONObject returns null because the sub-object is missing or is not a JSON
            // object.
            AdMatrixInfo.ShakeInfo shakeInfo = new AdMatrixInfo.ShakeInfo();
            adInteractionInfo.shakeInfo = shakeInfo;
            shakeInfo.parseJson(
                    jsonObject.optJSONObject(StringDecoder.decodeString(new byte[0], 248)));
            // Any earlier rotateInfo is replaced by a fresh instance rather than updated in place;
            // the same goes for the slide and action bar infos.
            AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
            adInteractionInfo.rotateInfo = rotateInfo;
            rotateInfo.parseJson(
                    jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[0], 176)));
            AdMatrixInfo.SplashSlideInfo splashSlideInfo = new AdMatrixInfo.SplashSlideInfo();
            adInteractionInfo.slideInfo = splashSlideInfo;
            splashSlideInfo.parseJson(
                    jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[0], 66)));
            AdMatrixInfo.SplashActionBarInfo splashActionBarInfo =
                    new AdMatrixInfo.SplashActionBarInfo();
            adInteractionInfo.splashActionBarInfo = splashActionBarInfo;
            splashActionBarInfo.parseJson(
                    jsonObject.optJSONObject(StringDecoder.decodeString(new byte[0], 75)));
            // The read order has no effect on the result, because each read uses its own key.
            adInteractionInfo.tkDefaultTimeout = jsonObject.optLong(
                    StringDecoder.decodeString(new byte[0], 234),
                    new Long(StringDecoder.decodeString(new byte[0], 195)).longValue());
        }
    }

    /**
     * Writes into the given object, or into a new one when null is passed, and returns that
     * object.
     */
    private static JSONObject toJsonInteractionInfo(AdMatrixInfo.AdInteractionInfo adInteractionInfo,
            JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // interactiveStyle and isMediaDisable are left out when they are 0 or false. The other
        // scalars, whose reads have decoded fallbacks, are always written.
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decodeString(new byte[0], 112),
                    adInteractionInfo.interactiveStyle);
        }
        JsonUtils.putValue(jsonObject,
                NativeStringDecoder.decodeString(new byte[0], 63),
                adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decodeString(new byte[0], 154),
                    adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(jsonObject,
                StringDecoder.decodeString(new byte[0], 245),
                adInteractionInfo.switchDefaultTime);
        // The nested models go to putJsonModel without a null check here, so any null handling
        // rests with JsonUtils.
        JsonUtils.putJsonModel(jsonObject,
                NativeStringDecoder.decodeString(new byte[0], 160),
                adInteractionInfo.shakeInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decodeString(new byte[0], 155),
                adInteractionInfo.rotateInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decodeString(new byte[0], 69),
                adInteractionInfo.slideInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decodeString(new byte[0], 188),
                adInteractionInfo.splashActionBarInfo);
        // Written as a long even when zero, matching the optLong read in the parse method.
        JsonUtils.putValue(jsonObject,
                StringDecoder.decodeString(new byte[0], 13),
                adInteractionInfo.tkDefaultTimeout);
        // This is the same object as the argument when one was passed.
        return jsonObject;
    }
}
