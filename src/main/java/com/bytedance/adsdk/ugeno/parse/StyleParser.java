/*
 * Turns style strings into Android color ints and gradient descriptions. isGradient tests for a
 * prefix so a caller can choose between parseGradient and parseColor. parseGradient takes the text
 * between two delimiters and reads an orientation before the first separator. It then reads one
 * color and one percent offset for each '%' in that text, using parseOrientation and parseColor
 * for each part. Parse failures are caught and come back as null or default values rather than
 * exceptions.
 */
package com.bytedance.adsdk.ugeno.parse;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import stringguard.runtime.codec.decode.core.StringDecoder;

public class StyleParser {

    public static boolean isGradient(String src) {
        if (TextUtils.isEmpty(src)) {
            return false;
        }

        if (src.startsWith(StringDecoder.decodeString(new byte[]{}, 109))) {
            return true;
        }

        return false;
    }

    /**
     * Maps an angle in degrees: 90 gives LEFT_RIGHT, 180 TOP_BOTTOM, 270 RIGHT_LEFT, 135 TL_BR and
     * 45 BL_TR. Any other number that parses, such as 0 or 30, gives BOTTOM_TOP. A null or
     * unparsable input throws inside the try and falls to LEFT_RIGHT.
     */
    public static GradientDrawable.Orientation parseOrientation(String orientation) {
        try {
            int orientationValue;
            if (orientation.contains(NativeStringDecoder.decodeString(new byte[]{}, 65))) {
                // When the marker appears anywhere in the text, the last three characters are
                // dropped before parsing, so the suffix must be exactly three characters at the
                // end.
                String value = orientation.substring(0, orientation.length() - 3);
                orientationValue = Integer.parseInt(value.trim());
            } else {
                orientationValue = Integer.parseInt(orientation);
            }

            if (orientationValue == 90) {
                return GradientDrawable.Orientation.LEFT_RIGHT;
            } else if (orientationValue == 180) {
                return GradientDrawable.Orientation.TOP_BOTTOM;
            } else if (orientationValue == 270) {
                return GradientDrawable.Orientation.RIGHT_LEFT;
            } else if (orientationValue == 135) {
                return GradientDrawable.Orientation.TL_BR;
            } else if (orientationValue == 45) {
                return GradientDrawable.Orientation.BL_TR;
            }
            return GradientDrawable.Orientation.BOTTOM_TOP;
        } catch (Exception ignored) {
        }

        return GradientDrawable.Orientation.LEFT_RIGHT;
    }

    /**
     * Returns null for empty input, empty content between the delimiters, fewer than two stops, or
     * any exception during parsing.
     */
    public static GradientInfo parseGradient(String strGradient) {
        try {
            if (TextUtils.isEmpty(strGradient)) {
                return null;
            }

            int start = strGradient.indexOf(StringDecoder.decodeString(new byte[]{}, 19));
            int end = strGradient.lastIndexOf(
                    NativeStringDecoder.decodeString(new byte[]{}, 171));
            String strGradientContent = strGradient.substring(start + 1, end);
            if (TextUtils.isEmpty(strGradientContent)) {
                return null;
            }

            // The stop count is the number of '%' characters in the content, and it sizes both
            // arrays; for example, content with three percentages yields arrays of length 3.
            int splitCount = countChar(strGradientContent, '%');
            int comma = strGradientContent.indexOf(
                    NativeStringDecoder.decodeString(new byte[]{}, 204));
            String orientation = strGradientContent.substring(0, comma);

            GradientInfo info = new GradientInfo();
            info.orientation = parseOrientation(orientation);
            String splitStr = strGradientContent.substring(comma + 1);
            int[] colors = new int[splitCount];
            float[] offsets = new float[splitCount];
            // Each pass cuts splitStr at the next separator p, reads a color and an offset from
            // that piece, then skips p + 2 characters to reach the next stop. If the text runs out
            // first, the loop breaks and the remaining slots stay 0.
            for (int i = 0; i < splitCount; i++) {
                String ss = splitStr;
                int p = ss.indexOf(
                        NativeStringDecoder.decodeString(new byte[]{}, 74));
                ss = ss.substring(0, p + 1).trim();

                int c = -1;
                // The color token ends at one of two markers, chosen by what the piece contains;
                // the color is the text up to and including that marker, and the offset text
                // follows it.
                if (ss.contains(NativeStringDecoder.decodeString(new byte[]{}, 11))) {
                    c = ss.indexOf(StringDecoder.decodeString(new byte[]{}, 20));
                } else {
                    c = ss.indexOf(
                            NativeStringDecoder.decodeString(new byte[]{}, 88));
                }
                String colorStr = ss.substring(0, c + 1).trim();
                int color = parseColor(colorStr.trim());
                colors[i] = color;
                float offset = ParseUtils.parseFloat(
                        ss.substring(c + 1, ss.indexOf(StringDecoder.decodeString(new byte[]{}, 7))).trim(),
                        0);
                // Offsets are stored as fractions of 1, so 50 becomes 0.5.
                offsets[i] = offset / 100.f;

                if (splitStr.length() <= p + 2) {
                    break;
                }
                splitStr = splitStr.substring(p + 2);
            }
            // This check comes after the loop, so a single-stop gradient is fully parsed and then
            // discarded.
            if (splitCount < 2) {
                return null;
            }
            info.colors = colors;
            info.offsets = offsets;
            return info;
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static int parseColor(String c) {
        return parseColor(c, 0xff000000);
    }

    /**
     * An empty input returns defColor, and one specific keyword returns fully transparent 0.
     * Strings starting with '#' that are 7 or 9 long go straight to Color.parseColor, which throws
     * IllegalArgumentException on bad hex digits.
     */
    public static int parseColor(String c, int defColor) {
        String colorValue = c;
        if (TextUtils.isEmpty(colorValue)) {
            return defColor;
        }

        if (colorValue.equals(StringDecoder.decodeString(new byte[]{}, 15))) {
            return 0x00000000;
        }

        // Shorthand hex is expanded by doubling each digit after a prefix; for example, "#f0a"
        // contributes "ff00aa".
        if (colorValue.charAt(0) == '#' && colorValue.length() == 4) {
            StringBuilder sb = new StringBuilder(
                    StringDecoder.decodeString(new byte[]{}, 116));
            char[] arr = colorValue.toCharArray();
            for (int i = 1; i < arr.length; i++) {
                sb.append(arr[i]);
                sb.append(arr[i]);
            }
            colorValue = sb.toString();
            return Color.parseColor(colorValue);
        } else if (colorValue.charAt(0) == '#' && colorValue.length() == 7) {
            return Color.parseColor(colorValue);
        } else if (colorValue.charAt(0) == '#' && colorValue.length() == 9) {
            return Color.parseColor(colorValue);
        } else if (colorValue.startsWith(
                NativeStringDecoder.decodeString(new byte[]{}, 150))) {
            String value = colorValue.substring(colorValue.indexOf(StringDecoder.decodeString(new byte[]{}, 168)) + 1,
                            colorValue.indexOf(StringDecoder.decodeString(new byte[]{}, 115)));
            String[] arr = value.split(
                    StringDecoder.decodeString(new byte[]{}, 99));
            // Exactly four components are required; any other count returns defColor.
            if (null == arr || arr.length != 4) {
                return defColor;
            }
            // r, g and b are truncated to int, while alpha is treated as 0 to 1 and rounded: 255,
            // 0, 0, 0.5 gives (int)(127.5 + 0.5) = 128, so the result is 0x80FF0000.
            float r = Float.parseFloat(arr[0]),
                    g = Float.parseFloat(arr[1]),
                    b = Float.parseFloat(arr[2]),
                    a = Float.parseFloat(arr[3]);
            return ((int) (a * 255 + 0.5f)) << 24
                    | ((int) r) << 16
                    | ((int) g) << 8
                    | (int) b;
        }
        // Unrecognized forms return opaque black, not defColor.
        return 0xff000000;
    }

    public static int countChar(String src, char c) {
        if (TextUtils.isEmpty(src)) {
            return 0;
        }

        int count = 0;
        for (int i = 0; i < src.length(); i++) {
            if (src.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /**
     * Replaces only the alpha byte; for example, color 0xFF336699 with alpha 128 gives 0x80336699.
     * An alpha outside 0 to 255 is logged and replaced by 255.
     */
    public static int withAlpha(int color, int alpha) {
        int a = alpha;
        if (a < 0 || a > 255) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 233),
                    NativeStringDecoder.decodeString(new byte[]{}, 205));
            a = 255;
        }
        return (a << 24) | (color & 0x00ffffff);
    }

    /**
     * Result of parseGradient: colors and offsets have the same length and keep the order of the
     * stops in the string, and offsets are fractions.
     */
    public static class GradientInfo {
        public GradientDrawable.Orientation orientation;
        public int[] colors;
        public float[] offsets;
    }
}
