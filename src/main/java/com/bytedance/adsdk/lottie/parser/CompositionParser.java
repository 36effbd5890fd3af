/*
 * Builds a Composition from a streaming JsonReader that is positioned at the start of the
 * top-level object. parse reads the top-level members once and hands each recognized value to a
 * private helper. Each helper fills a local collection or holder object, and unrecognized members
 * are skipped. Only after the closing brace does parse pass everything to Composition.init,
 * together with the dp-scaled bounds. The helpers share only the reader, and each must leave it
 * just past the value it was given. Some helpers let IOException and runtime exceptions reach the
 * caller; others catch and log them and keep whatever they had already filled.
 */
package com.bytedance.adsdk.lottie.parser;

import android.graphics.Rect;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.bytedance.adsdk.lottie.Composition;
import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscation.strings.codec.StringCodec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.decoding.internal.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompositionParser {
    /**
     * Reads an array of objects into a JSONArray. From each object it copies at most two
     * recognized members, one as a string and one as an int, and skips every other member. Each
     * JSONObject is added to the array before it is filled, so an object cut short by an exception
     * still appears, partly filled. Any exception is logged and the array built so far is
     * returned, with the reader left wherever it stopped; the result is never null.
     */
    private static JSONArray parseJsonArray(JsonReader jsonReader) {
        JSONArray jsonArray = new JSONArray();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                JSONObject jsonObject = new JSONObject();
                jsonArray.put(jsonObject);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String next = jsonReader.nextName();
                    int index = -1;
                    // The hashCode narrows the name to one candidate and equals confirms it. A
                    // name with a matching hash but different text keeps index -1 and falls
                    // through to skipValue.
                    int hashCode = next.hashCode();
                    if (hashCode != 3324) {
                        if (hashCode == 116753 && next.equals(StringDecoder.decode(new byte[]{}, 186))) {
                            index = 0;
                        }
                    } else if (next.equals(StringDecoder.decode(new byte[]{}, 186))) {
                        index = 1;
                    }
                    // Index 0 stores the value as a string and index 1 as an int. A JSONException
                    // from put is logged and loses only that member.
                    if (index == 0) {
                        try {
                            jsonObject.put(StringDecoder.decode(new byte[]{}, 9), jsonReader.nextString());
                        } catch (JSONException e) {
                            LogUtils.logException(e);
                        }
                    } else if (index != 1) {
                        // Unrecognized members must be skipped so that the next nextName call
                        // lands on a name and not on a value.
                        jsonReader.skipValue();
                    } else {
                        try {
                            // Only JSONException from put is caught here. If nextInt fails on a
                            // non-int token, the exception reaches the outer catch and ends the
                            // read of the whole array.
                            jsonObject.put(StringDecoder.decode(new byte[]{}, 131), jsonReader.nextInt());
                        } catch (JSONException e) {
                            LogUtils.logException(e);
                        }
                    }
                }
                // Closing each object here keeps the outer hasNext loop aligned on the next array
                // element.
                jsonReader.endObject();
            }
            jsonReader.endArray();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return jsonArray;
    }

    // Reads the font entries of an already opened array; returns null when parsing fails.
    private static List<com.bytedance.adsdk.lottie.ImageAsset.Font> parseFonts(JsonReader jsonReader) {
        // Each pass of the outer loop consumes one object. The loop stops at the end of the array
        // without consuming it, so the caller must call endArray afterwards.
        try {
            List<com.bytedance.adsdk.lottie.ImageAsset.Font> fonts = new ArrayList<>();
            while (jsonReader.hasNext()) {
                // A fresh Font is created for each object and added to the list only after its
                // endObject succeeds. On any exception the catch returns null, so a failure in one
                // font discards the whole list, not just that entry.
                com.bytedance.adsdk.lottie.ImageAsset.Font font = new com.bytedance.adsdk.lottie.ImageAsset.Font();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String next = jsonReader.nextName();
                    int index = -1;
                    // The same hash-then-equals dispatch as elsewhere in this class. An index that
                    // stays -1 sends the value to skipValue in the second switch.
                    switch (next.hashCode()) {
                        case 99:
                            if (next.equals(StringDecoder.decode(new byte[]{}, 181))) {
                                index = 3;
                            }
                            break;
                        case 102:
                            if (next.equals(StringDecoder.decode(new byte[]{}, 231))) {
                                index = 6;
                            }
                            break;
                        case 108:
                            if (next.equals(StringDecoder.decode(new byte[]{}, 181))) {
                                index = 0;
                            }
                            break;
                        case 115:
                            if (next.equals(StringDecoder.decode(new byte[]{}, 48))) {
                                index = 2;
                            }
                            break;
                        case 3153:
                            if (next.equals(StringCodec.decode(new byte[]{}, 106))) {
                                index = 7;
                            }
                            break;
                        case 3449:
                            if (next.equals(StringDecoder.decode(new byte[]{}, 34))) {
                                index = 1;
                            }
                            break;
                        case 3029637:
                            if (next.equals(StringCodec.decode(new byte[]{}, 24))) {
                                index = 5;
                            }
                            break;
                        case 96670:
                            if (next.equals(StringCodec.decode(new byte[]{}, 205))) {
                                index = 8;
                            }
                            break;
                        case 101199:
                            if (next.equals(StringCodec.decode(new byte[]{}, 50))) {
                                index = 4;
                            }
                            break;
                    }
                    // Integer fields are read with nextInt and string fields with nextString. A
                    // number token such as 12.5 in an int field throws, which ends the method
                    // through the catch with a null result.
                    switch (index) {
                        case 0:
                            font.style = jsonReader.nextInt();
                            break;
                        case 1:
                            font.size = jsonReader.nextInt();
                            break;
                        case 2:
                            font.weight = jsonReader.nextInt();
                            break;
                        case 3:
                            font.name = jsonReader.nextString();
                            break;
                        case 4:
                            font.family = jsonReader.nextString();
                            break;
                        case 5:
                            font.spacing = jsonReader.nextInt();
                            break;
                        case 6:
                            font.color = jsonReader.nextString();
                            break;
                        case 7:
                            font.offset = jsonReader.nextInt();
                            break;
                        case 8:
                            font.path = jsonReader.nextString();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                fonts.add(font);
            }
            return fonts;
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return null;
    }

    /**
     * Fills fields of the given Meta from one object: an int, a string and a JSONArray from
     * parseJsonArray; other members are skipped. Only IOException is caught here. A runtime
     * failure, such as nextInt on a non-numeric token, propagates to parseNestedAssets, which
     * catches every Exception.
     */
    private static void parseAssetsMeta(JsonReader jsonReader, Composition.Meta meta) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                int index = -1;
                switch (next.hashCode()) {
                    case 107027:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 157))) {
                            index = 2;
                        }
                        break;
                    case 3239:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 106))) {
                            index = 1;
                        }
                        break;
                    case 3276:
                        if (next.equals(StringCodec.decode(new byte[]{}, 37))) {
                            index = 0;
                        }
                        break;
                }
                if (index == 0) {
                    // These assignments write into the same Meta that parseNestedAssets fills, so
                    // a field set here can be overwritten by a later member of that outer object,
                    // or overwrite an earlier one.
                    meta.code = jsonReader.nextInt();
                } else if (index == 1) {
                    meta.name = jsonReader.nextString();
                } else if (index != 2) {
                    jsonReader.skipValue();
                } else {
                    // parseJsonArray opens and closes the array itself and never returns null, so
                    // items is assigned even when that array fails partway.
                    meta.items = parseJsonArray(jsonReader);
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Consumes the whole top-level object and returns an initialized Composition. Members may
     * arrive in any order, because each value goes into a local that is combined only at init. An
     * exception from this method or from a helper that does not catch (layers, assets, characters,
     * layer entries, text values) propagates, and no Composition is returned.
     */
    public static Composition parse(JsonReader jsonReader) throws IOException {
        // The dp scale is read once up front and applied only to the width and height when the
        // bounds Rect is built. Frame values and the rate are left unscaled.
        float scale = com.bytedance.adsdk.lottie.utils.Utils.dpScale();
        // The collections and holders are created empty. A member missing from the JSON therefore
        // leaves its collection empty, or its holder untouched, when init receives it.
        LongSparseArray<com.bytedance.adsdk.lottie.model.layer.Layer> layerMap = new LongSparseArray<>();
        ArrayList<com.bytedance.adsdk.lottie.model.layer.Layer> layers = new ArrayList<>();
        HashMap<String, List<com.bytedance.adsdk.lottie.model.layer.Layer>> assetMap = new HashMap<>();
        HashMap<String, com.bytedance.adsdk.lottie.ImageAsset> imageMap = new HashMap<>();
        HashMap<String, com.bytedance.adsdk.lottie.model.Glyph> characterMap = new HashMap<>();
        ArrayList<com.bytedance.adsdk.lottie.model.TimedText> textList = new ArrayList<>();
        SparseArray<com.bytedance.adsdk.lottie.model.LayerEntry> layerIdMap = new SparseArray<>();
        Composition.Info info = new Composition.Info();
        Composition.Meta meta = new Composition.Meta();
        Composition.Slices slices = new Composition.Slices();
        Composition.Extra extra = new Composition.Extra();
        // The Composition exists before any member is parsed because the layer parsers receive it
        // and the version check adds warnings to it. Its contents are set only by init at the end.
        Composition composition = new Composition();
        jsonReader.beginObject();
        // Defaults for absent members: zero width, height, start, end and rate, and a null name.
        float endValue = 0.0f;
        float rateValue = 0.0f;
        String name = null;
        int height = 0;
        float startValue = 0.0f;
        int width = 0;
        // One pass per top-level member. Every branch must consume exactly one value so that the
        // next nextName call sees a name.
        while (jsonReader.hasNext()) {
            String next = jsonReader.nextName();
            int index = -1;
            switch (next.hashCode()) {
                case -1408207997:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 124))) {
                        index = 8;
                    }
                    break;
                case -1109732030:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 218))) {
                        index = 6;
                    }
                    break;
                case -865448777:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 61))) {
                        index = 14;
                    }
                    break;
                case 104:
                    if (next.equals(StringCodec.decode(new byte[]{}, 239))) {
                        index = 1;
                    }
                    break;
                case 118:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 217))) {
                        index = 5;
                    }
                    break;
                case 119:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 210))) {
                        index = 0;
                    }
                    break;
                case 3208:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 132))) {
                        index = 13;
                    }
                    break;
                case 3276:
                    if (next.equals(StringCodec.decode(new byte[]{}, 51))) {
                        index = 4;
                    }
                    break;
                case 3292:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 242))) {
                        index = 15;
                    }
                    break;
                case 3367:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 43))) {
                        index = 2;
                    }
                    break;
                case 3553:
                    if (next.equals(StringCodec.decode(new byte[]{}, 169))) {
                        index = 3;
                    }
                    break;
                case 3002509:
                    if (next.equals(StringCodec.decode(new byte[]{}, 85))) {
                        index = 7;
                    }
                    break;
                case 94623709:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 83))) {
                        index = 10;
                    }
                    break;
                case 97615364:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 70))) {
                        index = 9;
                    }
                    break;
                case 110364485:
                    if (next.equals(StringCodec.decode(new byte[]{}, 57))) {
                        index = 12;
                    }
                    break;
                case 839250809:
                    if (next.equals(StringDecoder.decode(new byte[]{}, 149))) {
                        index = 11;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    width = jsonReader.nextInt();
                    break;
                case 1:
                    height = jsonReader.nextInt();
                    break;
                case 2:
                    startValue = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    // The end value is stored 0.01 below the number in the JSON; for example, 60
                    // becomes 59.99. When the member is absent, the default 0 is kept without the
                    // subtraction.
                    endValue = (float) jsonReader.nextDouble() - 0.01F;
                    break;
                case 4:
                    rateValue = (float) jsonReader.nextDouble();
                    break;
                case 5: {
                    // Version string split into three numbers and checked against the minimum supported version.
                    String[] split = jsonReader.nextString().split(StringDecoder.decode(new byte[]{}, 211));
                    // Each of the first three parts must parse as an int. A non-numeric part
                    // throws NumberFormatException and fewer than three parts throw
                    // ArrayIndexOutOfBoundsException; neither is caught in this method. Parts
                    // after the third are ignored.
                    if (!com.bytedance.adsdk.lottie.utils.Utils.isAtLeastVersion(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 4, 4, 0)) {
                        // An older version does not stop parsing. It only records a warning on the
                        // composition and reading continues with the next member.
                        composition.addWarning(StringDecoder.decode(new byte[]{}, 67));
                    }
                    break;
                }
                case 6:
                    // Top-level layers go into the ordered list, which keeps file order, and into
                    // the map keyed by layer id.
                    parseLayerList(jsonReader, composition, layers, layerMap);
                    break;
                case 7:
                    parseExtra(jsonReader, extra);
                    break;
                case 8:
                    // parseAssetMap decides for each element whether it lands in assetMap or
                    // imageMap.
                    parseAssetMap(jsonReader, composition, assetMap, imageMap);
                    break;
                case 9:
                    parseCharacterMap(jsonReader, characterMap);
                    break;
                case 10:
                    parseLayerMap(jsonReader, composition, layerIdMap);
                    break;
                case 11:
                    parseTextValues(jsonReader, textList);
                    break;
                case 12:
                    parseCompositionInfo(jsonReader, info);
                    break;
                case 13:
                    name = jsonReader.nextString();
                    break;
                case 14:
                    parseSlices(jsonReader, slices);
                    break;
                case 15:
                    parseNestedAssets(jsonReader, meta);
                    break;
                default:
                    // Any unrecognized top-level member is skipped whole, including nested objects
                    // or arrays.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The object must be fully closed before init, so a truncated document fails here rather
        // than producing a partial Composition.
        jsonReader.endObject();
        // The bounds are the raw width and height times the dp scale, truncated to int. For
        // example, width 101 at scale 1.5 gives 151.5, stored as 151.
        composition.init(new Rect(0, 0, (int) (width * scale), (int) (height * scale)), startValue, endValue, rateValue, layers, layerMap, assetMap, imageMap, layerIdMap, characterMap, textList, info, name, meta, slices, extra);
        return composition;
    }

    /**
     * Reads one object into a map with up to two entries: a JSONObject built from one nested
     * object, and a JSONArray from parseJsonArray; other members are skipped. IOException and
     * runtime failures are not caught here, so they reach parseNestedAssets, which logs them. Only
     * JSONException from putOpt is handled locally.
     */
    private static Map<String, Object> parseJsonMap(JsonReader jsonReader) throws IOException {
        Map<String, Object> map = new HashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String next = jsonReader.nextName();
            int hashCode = next.hashCode();
            int index = -1;
            if (hashCode != 107027) {
                if (hashCode == 1636735367 && next.equals(StringDecoder.decode(new byte[]{}, 225))) {
                    index = 0;
                }
            } else if (next.equals(StringDecoder.decode(new byte[]{}, 72))) {
                index = 1;
            }
            if (index == 0) {
                JSONObject jsonObject = new JSONObject();
                map.put(StringCodec.decode(new byte[]{}, 162), jsonObject);
                // Inside the nested object only one member is copied. Its int value and a fixed
                // string value are both stored with putOpt, and every other member is skipped.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String innerName = jsonReader.nextName();
                    if (innerName.hashCode() == 3324 && innerName.equals(StringDecoder.decode(new byte[]{}, 122))) {
                        try {
                            jsonObject.putOpt(StringCodec.decode(new byte[]{}, 162), jsonReader.nextInt());
                            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 168), StringCodec.decode(new byte[]{}, 8));
                        } catch (JSONException e) {
                            LogUtils.logException(e);
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
            } else if (index != 1) {
                jsonReader.skipValue();
            } else {
                // parseJsonArray consumes the whole array, so no extra begin or end call is needed
                // on this branch.
                map.put(StringDecoder.decode(new byte[]{}, 221), parseJsonArray(jsonReader));
            }
        }
        jsonReader.endObject();
        // After the object closes, the value under one decoded key is removed. If it is a
        // JSONObject, it is appended to the JSONArray found under another decoded key, or put into
        // a new one-element array when no JSONArray is there. A value that is absent or not a
        // JSONObject leaves the map unchanged apart from the removal.
        Object remove = map.remove(StringCodec.decode(new byte[]{}, 208));
        if (remove instanceof JSONObject) {
            Object existing = map.get(StringDecoder.decode(new byte[]{}, 123));
            if (existing instanceof JSONArray) {
                ((JSONArray) existing).put(remove);
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(remove);
                map.put(StringCodec.decode(new byte[]{}, 38), jsonArray);
            }
        }
        return map;
    }

    /**
     * Copies up to four string members into the given Extra and skips the rest. nextString accepts
     * string and number tokens and throws on any other token. Any exception is logged, the fields
     * read so far are kept, and the reader is left where it stopped.
     */
    private static void parseExtra(JsonReader jsonReader, Composition.Extra extra) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                int hashCode = next.hashCode();
                int index = -1;
                if (hashCode != 104) {
                    if (hashCode != 119) {
                        if (hashCode != 120) {
                            if (hashCode == 121 && next.equals(StringCodec.decode(new byte[]{}, 164))) {
                                index = 1;
                            }
                        } else if (next.equals(StringDecoder.decode(new byte[]{}, 131))) {
                            index = 0;
                        }
                    } else if (next.equals(StringDecoder.decode(new byte[]{}, 195))) {
                        index = 2;
                    }
                } else if (next.equals(StringDecoder.decode(new byte[]{}, 45))) {
                    index = 3;
                }
                if (index == 0) {
                    // Each recognized member overwrites its field, so when a name appears twice in
                    // the object the last value wins.
                    extra.text = jsonReader.nextString();
                } else if (index == 1) {
                    extra.label = jsonReader.nextString();
                } else if (index == 2) {
                    extra.detail = jsonReader.nextString();
                } else if (index != 3) {
                    jsonReader.skipValue();
                } else {
                    extra.note = jsonReader.nextString();
                }
            }
            jsonReader.endObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Fills the given Slices from one object: a two-element range, a string name and a JSONArray
     * of items. Any exception is logged and the fields already set are kept.
     */
    private static void parseSlices(JsonReader jsonReader, Composition.Slices slices) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                int index = -1;
                int hashCode = next.hashCode();
                if (hashCode != 3239) {
                    if (hashCode != 107027) {
                        if (hashCode == 3237004 && next.equals(StringDecoder.decode(new byte[]{}, 80))) {
                            index = 0;
                        }
                    } else if (next.equals(StringDecoder.decode(new byte[]{}, 70))) {
                        index = 2;
                    }
                } else if (next.equals(StringCodec.decode(new byte[]{}, 245))) {
                    index = 1;
                }
                if (index == 0) {
                    // The range is reset to the -1 defaults each time the member appears. Only the
                    // first two ints of the first inner array are read: [[10,20]] gives {{10,20}},
                    // [[5]] gives {{5,-1}}, and [] keeps {{-1,-1}}.
                    slices.ranges = new int[][]{{-1, -1}};
                    jsonReader.beginArray();
                    if (jsonReader.hasNext()) {
                        jsonReader.beginArray();
                        for (int i = 0; i < 2; i++) {
                            if (jsonReader.hasNext()) {
                                slices.ranges[0][i] = jsonReader.nextInt();
                            }
                        }
                        jsonReader.endArray();
                    }
                    jsonReader.endArray();
                } else if (index == 1) {
                    slices.name = jsonReader.nextString();
                } else if (index != 2) {
                    jsonReader.skipValue();
                } else {
                    // The items array is built by parseJsonArray, which keeps only its two
                    // recognized members per object.
                    slices.items = parseJsonArray(jsonReader);
                }
            }
            jsonReader.endObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Fills the given Meta from one object: two ints, two maps from parseJsonMap, and a nested
     * object handled by parseAssetsMeta, which writes further fields into the same Meta. Every
     * Exception is caught, so failures from parseJsonMap and runtime failures from parseAssetsMeta
     * are logged here. Control then returns to parse with the reader wherever it stopped.
     */
    private static void parseNestedAssets(JsonReader jsonReader, Composition.Meta meta) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                int index = -1;
                switch (next.hashCode()) {
                    case 3139:
                        if (next.equals(StringCodec.decode(new byte[]{}, 202))) {
                            index = 1;
                        }
                        break;
                    case 3232:
                        if (next.equals(StringCodec.decode(new byte[]{}, 45))) {
                            index = 2;
                        }
                        break;
                    case 3571:
                        if (next.equals(StringCodec.decode(new byte[]{}, 156))) {
                            index = 3;
                        }
                        break;
                    case 3666:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 106))) {
                            index = 0;
                        }
                        break;
                    case 98713:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 141))) {
                            index = 4;
                        }
                        break;
                }
                if (index == 0) {
                    // Both ints are read with nextInt, so a fractional number here throws and ends
                    // this method through the catch.
                    meta.type = jsonReader.nextInt();
                } else if (index == 1) {
                    meta.attributes = parseJsonMap(jsonReader);
                } else if (index == 2) {
                    meta.properties = parseJsonMap(jsonReader);
                } else if (index == 3) {
                    meta.flags = jsonReader.nextInt();
                } else if (index != 4) {
                    jsonReader.skipValue();
                } else {
                    parseAssetsMeta(jsonReader, meta);
                }
            }
            jsonReader.endObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Fills the given Info with an int, three strings, a two-element range and a JSONArray; other
     * members are skipped. Any exception is logged and the fields read so far are kept.
     */
    private static void parseCompositionInfo(JsonReader jsonReader, Composition.Info info) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                int index = -1;
                switch (next.hashCode()) {
                    case 3123:
                        if (next.equals(StringCodec.decode(new byte[]{}, 94))) {
                            index = 3;
                        }
                        break;
                    case 3239:
                        if (next.equals(StringCodec.decode(new byte[]{}, 182))) {
                            index = 5;
                        }
                        break;
                    case 3355:
                        if (next.equals(StringCodec.decode(new byte[]{}, 97))) {
                            index = 1;
                        }
                        break;
                    case 3418:
                        if (next.equals(StringCodec.decode(new byte[]{}, 173))) {
                            index = 0;
                        }
                        break;
                    case 3704:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 17))) {
                            index = 2;
                        }
                        break;
                    case 107027:
                        if (next.equals(StringCodec.decode(new byte[]{}, 210))) {
                            index = 6;
                        }
                        break;
                    case 3237004:
                        if (next.equals(StringCodec.decode(new byte[]{}, 26))) {
                            index = 4;
                        }
                        break;
                }
                if (index == 0) {
                    info.code = jsonReader.nextInt();
                } else if (index == 1) {
                    info.name = jsonReader.nextString();
                } else if (index == 2) {
                    info.title = jsonReader.nextString();
                } else if (index == 3) {
                    info.label = jsonReader.nextString();
                } else if (index == 4) {
                    // Up to two ints fill the range in order: [3,7] gives {3,7}, [3] gives {3,-1},
                    // and [] gives {-1,-1}.
                    info.range = new int[]{-1, -1};
                    jsonReader.beginArray();
                    for (int i = 0; i < 2; i++) {
                        if (jsonReader.hasNext()) {
                            info.range[i] = jsonReader.nextInt();
                        }
                    }
                    jsonReader.endArray();
                } else if (index != 5) {
                    if (index != 6) {
                        jsonReader.skipValue();
                    } else {
                        info.items = parseJsonArray(jsonReader);
                    }
                } else {
                    info.value = jsonReader.nextString();
                }
            }
            jsonReader.endObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Parses each element of the array with LayerParser, appends it to layerList and puts it in
     * layerMap under its id. A later layer with the same id replaces the earlier one in the map,
     * but both stay in the list. Exceptions propagate to parse.
     */
    private static void parseLayerList(JsonReader jsonReader, Composition composition, List<com.bytedance.adsdk.lottie.model.layer.Layer> layerList, LongSparseArray<com.bytedance.adsdk.lottie.model.layer.Layer> layerMap) throws IOException {
        jsonReader.beginArray();
        int count = 0;
        while (jsonReader.hasNext()) {
            com.bytedance.adsdk.lottie.model.layer.Layer layer = LayerParser.parse(jsonReader, composition);
            // count tracks image layers only. Once it passes 4, a warning is logged after every
            // remaining layer, image or not, because count never decreases. For example, five
            // image layers followed by two other layers produce three warnings.
            if (layer.getType() == com.bytedance.adsdk.lottie.model.layer.Layer.Type.IMAGE) {
                count++;
            }
            layerList.add(layer);
            layerMap.put(layer.getId(), layer);
            if (count > 4) {
                com.bytedance.adsdk.lottie.utils.Logger.warning(new StringBuilder(StringCodec.decode(new byte[]{}, 156)).append(count).append(StringCodec.decode(new byte[]{}, 12)).toString());
            }
        }
        jsonReader.endArray();
    }

    /**
     * Each array element describes one asset. An element with a file name becomes an ImageAsset in
     * imageMap; any other element's layers go into assetMap under its id. An element with neither
     * layers nor a file name still maps its id to an empty list, and one without an id is stored
     * under a null key. Exceptions are not caught here.
     */
    private static void parseAssetMap(JsonReader jsonReader, Composition composition, Map<String, List<com.bytedance.adsdk.lottie.model.layer.Layer>> assetMap, Map<String, com.bytedance.adsdk.lottie.ImageAsset> imageMap) throws IOException {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            List<com.bytedance.adsdk.lottie.model.layer.Layer> list = new ArrayList<>();
            LongSparseArray longSparseArray = new LongSparseArray();
            jsonReader.beginObject();
            // Per-element defaults: zero width and height and null for every optional field, so
            // ImageAsset receives null for each member the element lacks.
            int width = 0;
            int height = 0;
            String id = null;
            String fileName = null;
            String directory = null;
            String text = null;
            List<com.bytedance.adsdk.lottie.ImageAsset.Font> characters = null;
            String name = null;
            int[][] ranges = null;
            JSONArray items = null;
            String type = null;
            String source = null;
            com.bytedance.adsdk.lottie.ImageAsset.Size size = null;
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                int index = -1;
                switch (next.hashCode()) {
                    case -1109732030:
                        if (next.equals(StringCodec.decode(new byte[]{}, 111))) {
                            index = 1;
                        }
                        break;
                    case -847116302:
                        if (next.equals(StringCodec.decode(new byte[]{}, 213))) {
                            index = 10;
                        }
                        break;
                    case 104:
                        if (next.equals(StringCodec.decode(new byte[]{}, 254))) {
                            index = 3;
                        }
                        break;
                    case 112:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 72))) {
                            index = 4;
                        }
                        break;
                    case 117:
                        if (next.equals(StringCodec.decode(new byte[]{}, 69))) {
                            index = 5;
                        }
                        break;
                    case 119:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 189))) {
                            index = 2;
                        }
                        break;
                    case 3239:
                        if (next.equals(StringCodec.decode(new byte[]{}, 163))) {
                            index = 11;
                        }
                        break;
                    case 3355:
                        if (next.equals(StringCodec.decode(new byte[]{}, 21))) {
                            index = 0;
                        }
                        break;
                    case 3633:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 49))) {
                            index = 7;
                        }
                        break;
                    case 3695:
                        if (next.equals(StringCodec.decode(new byte[]{}, 205))) {
                            index = 6;
                        }
                        break;
                    case 107027:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 48))) {
                            index = 13;
                        }
                        break;
                    case 107902:
                        if (next.equals(StringCodec.decode(new byte[]{}, 252))) {
                            index = 9;
                        }
                        break;
                    case 112793:
                        if (next.equals(StringDecoder.decode(new byte[]{}, 88))) {
                            index = 8;
                        }
                        break;
                    case 3237004:
                        if (next.equals(StringCodec.decode(new byte[]{}, 142))) {
                            index = 12;
                        }
                        break;
                }
                if (index == 0) {
                    id = jsonReader.nextString();
                } else if (index == 1) {
                    // Asset layers are parsed with the same LayerParser and composition as
                    // top-level layers. They are kept in this element's own list.
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        com.bytedance.adsdk.lottie.model.layer.Layer layer = LayerParser.parse(jsonReader, composition);
                        longSparseArray.put(layer.getId(), layer);
                        list.add(layer);
                    }
                    jsonReader.endArray();
                } else if (index == 2) {
                    width = jsonReader.nextInt();
                } else if (index == 3) {
                    height = jsonReader.nextInt();
                } else if (index == 4) {
                    fileName = jsonReader.nextString();
                } else if (index == 5) {
                    directory = jsonReader.nextString();
                } else if (index == 6) {
                    // parseFonts works inside the array opened and closed here and returns null on
                    // failure. characters is therefore null both when the member is absent and
                    // when it could not be parsed.
                    jsonReader.beginArray();
                    characters = parseFonts(jsonReader);
                    jsonReader.endArray();
                } else if (index == 7) {
                    // A JSON null is consumed with nextNull and leaves size null. Otherwise a new
                    // Size is filled by parseSize between the braces opened and closed here.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        size = new com.bytedance.adsdk.lottie.ImageAsset.Size();
                        jsonReader.beginObject();
                        parseSize(jsonReader, size);
                        jsonReader.endObject();
                    }
                } else if (index == 8) {
                    text = jsonReader.nextString();
                } else if (index == 9) {
                    type = jsonReader.nextString();
                } else if (index == 10) {
                    source = jsonReader.nextString();
                } else if (index == 11) {
                    name = jsonReader.nextString();
                } else if (index == 12) {
                    // The same range rule as in parseSlices: only the first two ints of the first
                    // inner array replace the -1 defaults.
                    ranges = new int[][]{{-1, -1}};
                    jsonReader.beginArray();
                    if (jsonReader.hasNext()) {
                        jsonReader.beginArray();
                        for (int i = 0; i < 2; i++) {
                            if (jsonReader.hasNext()) {
                                ranges[0][i] = jsonReader.nextInt();
                            }
                        }
                        jsonReader.endArray();
                    }
                    jsonReader.endArray();
                } else if (index != 13) {
                    jsonReader.skipValue();
                } else {
                    items = parseJsonArray(jsonReader);
                }
            }
            jsonReader.endObject();
            // The file name alone decides the kind of asset. Layers parsed for an element that has
            // a file name are dropped, and width, height and the other fields are used only for
            // image assets.
            if (fileName != null) {
                com.bytedance.adsdk.lottie.ImageAsset imageAsset = new com.bytedance.adsdk.lottie.ImageAsset(width, height, id, fileName, directory, text, characters, name, ranges, items, type, source, size);
                // The image map key comes from getId on the new asset, while the layer branch uses
                // the local id directly.
                imageMap.put(imageAsset.getId(), imageAsset);
            } else {
                assetMap.put(id, list);
            }
        }
        jsonReader.endArray();
    }

    // Reads the fields of an already opened object.
    private static void parseSize(JsonReader jsonReader, com.bytedance.adsdk.lottie.ImageAsset.Size size) {
        // Sets enabled from a boolean and, for a non-null nested object, a new Scale whose value
        // comes from one float member. The caller must call endObject afterwards. Any exception is
        // logged and the fields set so far remain.
        try {
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                int index = -1;
                int hashCode = next.hashCode();
                if (hashCode != -2128704353) {
                    if (hashCode == 3308 && next.equals(StringDecoder.decode(new byte[]{}, 160))) {
                        index = 1;
                    }
                } else if (next.equals(StringDecoder.decode(new byte[]{}, 14))) {
                    index = 0;
                }
                if (index == 0) {
                    size.enabled = jsonReader.nextBoolean();
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    // A null scale is consumed and leaves size.scale as it was. An object always
                    // replaces size.scale with a new Scale, whose value is not set by this code if
                    // the member is missing.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        size.scale = new com.bytedance.adsdk.lottie.ImageAsset.Size.Scale();
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            String key = jsonReader.nextName();
                            // The ternary is true only when both the hash and the text match; only
                            // that member is read, as a float.
                            if ((key.hashCode() != 114 || !key.equals(StringDecoder.decode(new byte[]{}, 215))) ? false : true) {
                                size.scale.value = (float) jsonReader.nextDouble();
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Looks inside one object for a single array member and parses each of its elements with
     * GlyphParser, storing the glyph under its name. A later glyph with the same name replaces the
     * earlier one. Every other member is skipped and exceptions propagate.
     */
    private static void parseCharacterMap(JsonReader jsonReader, Map<String, com.bytedance.adsdk.lottie.model.Glyph> characterMap) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String next = jsonReader.nextName();
            int index = -1;
            if (next.hashCode() == 3322014 && next.equals(StringCodec.decode(new byte[]{}, 63))) {
                index = 0;
            }
            if (index != 0) {
                jsonReader.skipValue();
            } else {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    com.bytedance.adsdk.lottie.model.Glyph character = GlyphParser.parse(jsonReader);
                    // The map key is whatever getName returns for the parsed glyph, so glyphs are
                    // looked up by that name later.
                    characterMap.put(character.getName(), character);
                }
                jsonReader.endArray();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Parses each array element with LayerEntryParser and stores it in the SparseArray keyed by
     * the entry's hashCode. Two entries with equal hash codes keep only the later one. Exceptions
     * propagate to parse.
     */
    private static void parseLayerMap(JsonReader jsonReader, Composition composition, SparseArray<com.bytedance.adsdk.lottie.model.LayerEntry> layerMap) throws IOException {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            com.bytedance.adsdk.lottie.model.LayerEntry layer = LayerEntryParser.parse(jsonReader, composition);
            layerMap.put(layer.hashCode(), layer);
        }
        jsonReader.endArray();
    }

    /**
     * Turns each object of the array into a TimedText built from a string and two floats. Missing
     * members give a null text and zero time and duration, and one TimedText is added for every
     * object, even one with no recognized members. Exceptions propagate to parse.
     */
    private static void parseTextValues(JsonReader jsonReader, List<com.bytedance.adsdk.lottie.model.TimedText> textList) throws IOException {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            String text = null;
            jsonReader.beginObject();
            float time = 0.0f;
            float duration = 0.0f;
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                int index = -1;
                int hashCode = next.hashCode();
                if (hashCode != 3178) {
                    if (hashCode != 3214) {
                        if (hashCode == 3705 && next.equals(StringDecoder.decode(new byte[]{}, 244))) {
                            index = 1;
                        }
                    } else if (next.equals(StringDecoder.decode(new byte[]{}, 23))) {
                        index = 2;
                    }
                } else if (next.equals(StringCodec.decode(new byte[]{}, 205))) {
                    index = 0;
                }
                if (index == 0) {
                    text = jsonReader.nextString();
                } else if (index == 1) {
                    time = (float) jsonReader.nextDouble();
                } else if (index != 2) {
                    jsonReader.skipValue();
                } else {
                    duration = (float) jsonReader.nextDouble();
                }
            }
            jsonReader.endObject();
            // The TimedText is added after endObject, so list order follows the order of the
            // objects in the array.
            textList.add(new com.bytedance.adsdk.lottie.model.TimedText(text, time, duration));
        }
        jsonReader.endArray();
    }
}
