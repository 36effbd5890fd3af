/*
 * Converts between an AdInfo.AdBannerInfo model and a JSONObject. parseJson copies two int
 * settings and a boolean carousel flag out of the object. toJson writes back only the values that
 * differ from their defaults of 0 or false, so default values are not written to the output.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

// Maps AdInfo.AdBannerInfo fields to and from JSON.
public final class AdBannerInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    // The cast makes a model of any other JsonModel type fail with ClassCastException.
    readFields((AdInfo.AdBannerInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((AdInfo.AdBannerInfo) model, json);
  }

  private static void readFields(AdInfo.AdBannerInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optInt yields 0 for a missing or non-numeric key, which is the same value writeFields omits,
    // so a field left out of the JSON is still 0 after a round trip.
    info.videoSoundType = json.optInt(StringDecoder.decodeString(new byte[0], 124));
    info.videoAutoPlayType = json.optInt(StringDecoder.decodeString(new byte[0], 142));
    info.isSupportCarousel = json.optBoolean(NativeStringDecoder.decodeString(new byte[0], 142));
  }
  
  private static JSONObject writeFields(AdInfo.AdBannerInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    if (info.videoSoundType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 37), info.videoSoundType);
    }
    if (info.videoAutoPlayType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 71), info.videoAutoPlayType);
    }
    if (info.isSupportCarousel) {
      com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 21), info.isSupportCarousel);
    }
    return result;
  }
}
