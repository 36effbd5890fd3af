/*
 * Represents an axis-aligned rectangle as a top-left corner plus width and height in doubles.
 * Static helpers merge two rectangles, measure their overlap and convert to and from JSON. The
 * right and bottom edges are derived as x + width and y + height. The fields are public and
 * mutable.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bytedance.sdk.component.utils.LogUtils;

public class RectBounds {
    public double height;
    public double width;
    public double x;
    public double y;

    public RectBounds(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the smallest rectangle that covers both, with Math.abs keeping width and height
     * non-negative. Example: (0,0,10,10) and (5,5,10,10) give a minimum corner of (0,0) and a
     * maximum right and bottom of 15, so (0,0,15,15). A null first argument returns the second
     * unchanged.
     */
    public static RectBounds union(RectBounds first, RectBounds second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return null;
        }
        double left1 = first.x;
        double top1 = first.y;
        double right1 = left1 + first.width;
        double bottom1 = top1 + first.height;
        double left2 = second.x;
        double top2 = second.y;
        double right2 = left2 + second.width;
        double bottom2 = top2 + second.height;
        double minX = Math.min(left1, left2);
        double minY = Math.min(top1, top2);
        return new RectBounds(minX, minY, Math.abs(Math.max(right1, right2) - minX), Math.abs(Math.max(bottom1, bottom2) - minY));
    }

    /**
     * The area is computed first and returned only when the rectangles really overlap. Example:
     * (0,0,10,10) and (5,5,10,10) overlap 5 by 5, giving 25. (0,0,10,10) and (10,0,5,5) share only
     * an edge and give 0. Either argument being null also gives 0.
     */
    public static double intersectionArea(RectBounds first, RectBounds second) {
        if (first != null && second != null) {
            double left1 = first.x;
            double top1 = first.y;
            double right1 = left1 + first.width;
            double bottom1 = top1 + first.height;
            double left2 = second.x;
            double top2 = second.y;
            double right2 = left2 + second.width;
            double bottom2 = top2 + second.height;
            double maxLeft = Math.max(left1, left2);
            double maxTop = Math.max(top1, top2);
            double minRight = Math.min(right1, right2);
            double area = (Math.min(bottom1, bottom2) - maxTop) * (minRight - maxLeft);
            // These four tests reject rectangles that are apart or only touch, where a factor of
            // the area above would be zero or negative.
            if (!(top1 >= bottom2) && !(right1 <= left2) && !(bottom1 <= top2) && !(left1 >= right2)) {
                return area;
            }
            return 0.0d;
        }
        return 0.0d;
    }

    /**
     * The bounds are strict, so a point on the border is outside. A rectangle with zero or
     * negative width or height contains no point.
     */
    public boolean contains(double px, double py) {
        double width = this.width;
        if (width > 0.0d && this.height > 0.0d) {
            double left = this.x;
            if (px > left && px < left + width) {
                double top = this.y;
                if (py > top && py < top + this.height) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both arrays must be present and hold exactly two entries; otherwise, or for null input, the
     * result is null. Position entries are read as doubles, while size entries are read with
     * optInt and arrive as whole numbers.
     */
    public static RectBounds fromJson(JSONObject object) {
        if (object != null) {
            JSONArray position = object.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 89));
            JSONArray size = object.optJSONArray(StringDecoder.decodeString(new byte[]{}, 222));
            if (position != null && position.length() == 2 && size != null && size.length() == 2) {
                return new RectBounds(position.optDouble(0), position.optDouble(1), size.optInt(0), size.optInt(1));
            }
        }
        return null;
    }

    /**
     * A null rectangle gives null. Any exception while building is logged with a decoded prefix
     * and the message, and null is returned instead of a partial object.
     */
    public static JSONObject toJson(RectBounds rectBounds) {
        if (rectBounds == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            JSONArray position = new JSONArray();
            position.put(0, rectBounds.x);
            position.put(1, rectBounds.y);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 183), position);
            JSONArray size = new JSONArray();
            size.put(0, rectBounds.width);
            size.put(1, rectBounds.height);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 165), size);
            return object;
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 91), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 66)).append(e.getMessage()).toString());
            return null;
        }
    }
}
