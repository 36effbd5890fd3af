/*
 * Parses a JSON object into a record of a key, two flags, three strings, a raw tag array, an
 * integer kind and two optional nested records, exposed only through getters, and writes it back
 * out with toJson. parse returns null for null input; missing strings read as empty, missing
 * booleans as false and a missing kind as 0. The nested Dimensions and GeoPoint follow the same
 * parse and toJson pattern, are null when their sub-object is absent, and toJson then leaves them
 * out.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import support.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdMetaInfo2 {

    private String key;
    private boolean clickable;
    private boolean skippable;
    private String title;
    private String url;
    private String label;
    /**
     * The parsed array itself, null when absent, and getTags hands back this same reference.
     */
    private JSONArray tags;
    /**
     * Read only by isSkipEnabled, where the value 2 matters.
     */
    private int kind;
    private GeoPoint location;
    private Dimensions size;

    public static AdMetaInfo2 parse(JSONObject c) {
        if (c == null) return null;

        AdMetaInfo2 result = new AdMetaInfo2();
        result.key = c.optString(NativeStringDecoder.decodeString(new byte[]{}, 15));
        result.clickable = c.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 135), false);
        result.skippable = c.optBoolean(StringDecoder.decodeString(new byte[]{}, 142), false);
        result.title = c.optString(NativeStringDecoder.decodeString(new byte[]{}, 22));
        result.url = c.optString(StringDecoder.decodeString(new byte[]{}, 161));
        result.label = c.optString(NativeStringDecoder.decodeString(new byte[]{}, 47));
        result.tags = c.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 222));
        result.kind = c.optInt(NativeStringDecoder.decodeString(new byte[]{}, 62));
        // Each nested parse receives null when its sub-object is missing and then returns null.
        result.location = GeoPoint.parse(c.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 58)));
        result.size = Dimensions.parse(c.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 43)));

        return result;
    }

    public Dimensions getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public JSONArray getTags() {
        return tags;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Needs both conditions: kind 2 with skippable false gives false, and kind 1 with skippable
     * true also gives false.
     */
    public boolean isSkipEnabled() {
        return kind == 2 && skippable;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A null title or null tags leaves that key out, since put with a null value removes the
     * mapping. On JSONException the error is logged and the partly filled object is still
     * returned.
     */
    public JSONObject toJson() {
        JSONObject r = new JSONObject();

        try {
            r.put(NativeStringDecoder.decodeString(new byte[]{}, 204), key);
            r.put(StringDecoder.decodeString(new byte[]{}, 156), clickable);
            r.put(StringDecoder.decodeString(new byte[]{}, 56), skippable);
            r.put(StringDecoder.decodeString(new byte[]{}, 22), title);
            r.put(StringDecoder.decodeString(new byte[]{}, 119), url);
            r.put(StringDecoder.decodeString(new byte[]{}, 46), label);
            r.put(NativeStringDecoder.decodeString(new byte[]{}, 216), tags);
            r.put(StringDecoder.decodeString(new byte[]{}, 245), kind);

            if (location != null) {
                r.put(StringDecoder.decodeString(new byte[]{}, 131), location.toJson());
            }

            if (size != null) {
                r.put(StringDecoder.decodeString(new byte[]{}, 34), size.toJson());
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }

        return r;
    }

    /**
     * Public fields are set by parse; missing keys read as 0.
     */
    public static class Dimensions {
        public int height;
        public int width;

        public static Dimensions parse(JSONObject obj) {
            if (obj == null) return null;

            Dimensions result = new Dimensions();
            result.width = obj.optInt(StringDecoder.decodeString(new byte[]{}, 3));
            result.height = obj.optInt(StringDecoder.decodeString(new byte[]{}, 101));

            return result;
        }

        public JSONObject toJson() {
            JSONObject r = new JSONObject();

            // Put errors are swallowed, so the caller may get an object missing some values.
            try {
                r.put(StringDecoder.decodeString(new byte[]{}, 134), width);
                r.put(StringDecoder.decodeString(new byte[]{}, 38), height);
            } catch (JSONException ignored) {
            }

            return r;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * Missing address or city keys read as empty strings, and missing coordinates read as NaN
     * through optDouble.
     */
    public static class GeoPoint {
        public double latitude;
        public double longitude;
        public String city;
        public String address;

        public static GeoPoint parse(JSONObject obj) {
            if (obj == null) return null;

            GeoPoint result = new GeoPoint();
            result.address = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 23));
            result.city = obj.optString(StringDecoder.decodeString(new byte[]{}, 249));
            result.latitude = obj.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 114));
            result.longitude = obj.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 197));

            return result;
        }

        public JSONObject toJson() {
            JSONObject r = new JSONObject();

            // A NaN coordinate makes put throw, and the exception is ignored; for a NaN latitude
            // the result holds only address and city, because the longitude put never runs.
            try {
                r.put(StringDecoder.decodeString(new byte[]{}, 227), address);
                r.put(NativeStringDecoder.decodeString(new byte[]{}, 90), city);
                r.put(StringDecoder.decodeString(new byte[]{}, 10), latitude);
                r.put(NativeStringDecoder.decodeString(new byte[]{}, 239), longitude);
            } catch (JSONException ignored) {
            }

            return r;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }
    }
}
