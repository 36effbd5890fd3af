/*
 * Estimates the on-screen size of a dynamic ad text node from its type, text and a JSON style
 * string, returning an s.m whose vf field takes the width and s field the height. The main vf
 * entry dispatches on the node type: some types get fixed or zero sizes, some are measured by
 * laying out a real TextView with the sample text, and the rest are estimated arithmetically from
 * font size, letter spacing, line height and box width. Many branches change behaviour when
 * qv_2.vf() is true. Measuring through TextView needs qv_2.getContext() to return a usable
 * context; any failure ends in a zero or default size.
 */
package com.bytedance.sdk.component.adexpress.dynamic.qv;

import android.text.TextUtils;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.qv_2;
import com.bytedance.sdk.component.adexpress.render.p;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.sdk.component.utils.tt;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import guard.runtime.strings.crypt.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class fc {

    /**
     * Types in this set skip all per-type branches and go to the fixed-size fallback at the end of
     * the main vf method.
     */
    private static final Set<String> vf = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{})));
    private static String s;

    /**
     * Reads one style property as a string and parses it as a double. A missing key yields an
     * empty string from optString, so parsing throws and 0.0 is returned, as for malformed JSON.
     */
    public static double s(String styles) {
        try {
            JSONObject jsonObject = new JSONObject(styles);
            String lp = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 130));
            return Double.parseDouble(lp);
        } catch (Throwable e) {
            return 0.0;
        }
    }

    public static s.m vf(String text, String type,
                         String styles, boolean maxLineSet,
                         boolean lineLimitState,
                         int lineMode,
                         com.bytedance.sdk.component.adexpress.dynamic.m.ei node,
                         double maxWidth,
                         int mediaType, double resultHeight,
                         String textCardsHeight,
                         p imageMode) {
        // text2 is the working copy that later branches prefix or fill in; the original text is
        // still used for the prefix check and some comparisons.
        String text2 = text;
        // type2 and nodeWidth come from imageMode and only affect the later type checks and the
        // near-full-width test.
        String type2 = imageMode.x();
        int nodeWidth = imageMode.b();
        // With the qv_2 flag on, these four types get a zero size unless mediaType is 4.
        if (qv_2.vf() && mediaType != 4 &&
                (TextUtils.equals(type, NativeStringDecoder.decodeString(new byte[]{}, 32)) ||
                        TextUtils.equals(type, NativeStringDecoder.decodeString(new byte[]{}, 5)) ||
                        TextUtils.equals(type, NativeStringDecoder.decodeString(new byte[]{}, 175)) ||
                        TextUtils.equals(type, StringDecoder.decodeString(new byte[]{}, 59)))) {
            return new s.m(0.0f, 0.0f);
        }
        s.m result = new s.m();
        // Text starting with the decoded prefix, or an excluded type, skips to the fallback branch
        // that returns a font-size square or 10 by 10.
        if (!text.startsWith(StringDecoder.decodeString(new byte[]{}, 91)) && !vf.contains(type)) {
            if (NativeStringDecoder.decodeString(new byte[]{}, 201).equals(type)) {
                // Text containing the marker, or a non-empty cached static s, goes through the
                // cached-text path, which prefers the static value when one is set.
                if (!qv_2.vf() && (!TextUtils.isEmpty(text) && text.contains(StringDecoder.decodeString(new byte[]{}, 175)) || s())) {
                    if (s()) {
                        return vf(result, text, styles, s);
                    }
                    return vf(result, text, styles, "");
                } else {
                    // Fixed estimate: width 10 when the text equals the decoded value, otherwise
                    // 20, with height 10; under the flag the height is replaced by the style's
                    // font size.
                    result.vf = StringDecoder.decodeString(new byte[]{}, 1).equals(text) ? 10.0f : 20.0f;
                    result.s = 10.0f;
                    if (qv_2.vf()) {
                        String ticker = guard.runtime.text.filter.TextResolver.resolve(type, text);
                        float tickerFontSize = (float) s(styles);
                        // When the resolved ticker contains the marker, a resource string is
                        // measured with a TextView instead of using the fixed estimate.
                        if (ticker.contains(NativeStringDecoder.decodeString(new byte[]{}, 253))) {
                            return vf(tt.vf(qv_2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 30)), styles);
                        }
                        result.s = tickerFontSize;
                    }
                    return result;
                }
            } else {
                if (NativeStringDecoder.decodeString(new byte[]{}, 251).equals(type)) {
                    text2 = tt.vf(qv_2.getContext(), StringDecoder.decodeString(new byte[]{}, 173)) + text;
                }

                // This prepends to text2, not text, so it stacks on any prefix added just above.
                if (StringDecoder.decodeString(new byte[]{}, 249).equals(type)) {
                    text2 = tt.vf(qv_2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 43)) + text2;
                }

                if (NativeStringDecoder.decodeString(new byte[]{}, 52).equals(type)) {
                    // Non-numeric text is treated as 0, so for example "abc" is formatted as 0
                    // rather than failing.
                    int price = 0;
                    try {
                        price = Integer.parseInt(text2);
                    } catch (NumberFormatException e) {
                        // not a number: measured as 0
                    }

                    // Under the flag a negative count collapses the node to zero size instead of
                    // formatting it.
                    if (qv_2.vf() && price < 0) {
                        return new s.m(0.0f, 0.0f);
                    }

                    // The number is formatted through a resource pattern and wrapped in fixed
                    // strings before being measured as one line of text.
                    String remainedStr = String.format(tt.vf(qv_2.getContext(), StringDecoder.decodeString(new byte[]{}, 35)), price);
                    return vf(StringDecoder.decodeString(new byte[]{}, 132) + remainedStr + NativeStringDecoder.decodeString(new byte[]{}, 253), styles);
                }

                if (NativeStringDecoder.decodeString(new byte[]{}, 193).equals(type)) {
                    int price = 0;
                    try {
                        price = Integer.parseInt(text2);
                    } catch (NumberFormatException e) {
                        // not a number: measured as 0
                    }

                    if (qv_2.vf() && price < 0) {
                        return new s.m(0.0f, 0.0f);
                    }

                    // Same parsing as above, but the number is run through a DecimalFormat pattern
                    // before wrapping.
                    DecimalFormat par = new DecimalFormat(StringDecoder.decodeString(new byte[]{}, 209));
                    String remainedStr = par.format(price);
                    remainedStr = String.format(remainedStr, price);
                    return vf(NativeStringDecoder.decodeString(new byte[]{}, 211) + remainedStr + NativeStringDecoder.decodeString(new byte[]{}, 227), styles);
                }

                if (StringDecoder.decodeString(new byte[]{}, 153).equals(type)) {
                    // Under the flag this type becomes a square whose side is the style's font
                    // size, for example 14 by 14; otherwise a resource string is measured.
                    if (qv_2.vf()) {
                        s.m u = new s.m();
                        u.vf = (float) s(styles);
                        u.s = u.vf;
                        return u;
                    } else {
                        String ge = tt.vf(qv_2.getContext(), StringDecoder.decodeString(new byte[]{}, 70));
                        return vf(ge, styles);
                    }
                }

                // These two types bypass all per-type estimates and take the width-based choice in
                // the else branch further down.
                if (!StringDecoder.decodeString(new byte[]{}, 105).equals(type) && !TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 137), type)) {
                    if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 164), type)) {
                        return vf(NativeStringDecoder.decodeString(new byte[]{}, 24) + tt.vf(qv_2.getContext(), StringDecoder.decodeString(new byte[]{}, 140)), styles);
                    }

                    if (TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 82), type)) {
                        String formatted = String.format(tt.vf(qv_2.getContext(), StringDecoder.decodeString(new byte[]{}, 216)), NativeStringDecoder.decodeString(new byte[]{}, 245));
                        return vf(NativeStringDecoder.decodeString(new byte[]{}, 206).concat(String.valueOf(formatted)), styles);
                    }

                    if (StringDecoder.decodeString(new byte[]{}, 253).equals(type)) {
                        s.m size = vf(StringDecoder.decodeString(new byte[]{}, 166) + tt.vf(qv_2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 160)), styles);
                        if (qv_2.vf()) {
                            try {
                                JSONObject styleJson = new JSONObject(styles);
                                double cardWidth = styleJson.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 115));
                                // Height is scaled by the style's width factor over 1.2, for
                                // example 24 × 1.5 / 1.2 = 30, and the width is then set equal to
                                // it.
                                size.s = (float) ((double) size.s * cardWidth / 1.2D);
                            } catch (Throwable e) {
                            }

                            size.vf = size.s;
                        }

                        return size;
                    }

                    if (NativeStringDecoder.decodeString(new byte[]{}, 127).equals(type)) {
                        return vf(tt.vf(qv_2.getContext(), StringDecoder.decodeString(new byte[]{}, 190)), styles);
                    }

                    if (NativeStringDecoder.decodeString(new byte[]{}, 119).equals(type)) {
                        return vf(NativeStringDecoder.decodeString(new byte[]{}, 239), styles);
                    }

                    if (StringDecoder.decodeString(new byte[]{}, 162).equals(type)) {
                        // Under the flag a resultHeight outside 0 to 5 hides this node with a zero
                        // size.
                        if (qv_2.vf() && (resultHeight < 0.0D || resultHeight > 5.0D)) {
                            return new s.m(0.0f, 0.0f);
                        }
                        return vf(StringDecoder.decodeString(new byte[]{}, 67), styles);
                    }

                    if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 251), type)) {
                        return vf(StringDecoder.decodeString(new byte[]{}, 52), styles);
                    }

                    if (StringDecoder.decodeString(new byte[]{}, 144).equals(type)) {
                        return vf(NativeStringDecoder.decodeString(new byte[]{}, 205), styles);
                    }

                    // Under the flag an empty text for this type is filled from the node's data
                    // object, keyed by the string qv.ei.qv returns for the context; if the data
                    // has no mb object the text stays empty.
                    if (StringDecoder.decodeString(new byte[]{}, 161).equals(type) && qv_2.vf() && TextUtils.isEmpty(text2)) {
                        com.bytedance.sdk.component.adexpress.dynamic.m.x nodeData = node.b().cy();
                        if (nodeData != null) {
                            if (nodeData.mb() != null) {
                                text2 = node.b().cy().mb().optString(com.bytedance.sdk.component.adexpress.qv.ei.qv(qv_2.getContext()));
                            } else {
                                text2 = "";
                            }
                        }
                    }

                    // Types not listed here fall through to a direct TextView measurement of
                    // text2; the type compared with 165 stays in the estimate path only when the
                    // flag is on and type2 matches.
                    if (!StringDecoder.decodeString(new byte[]{}, 93).equals(type)
                            && !StringDecoder.decodeString(new byte[]{}, 6).equals(type)
                            && !StringDecoder.decodeString(new byte[]{}, 57).equals(type)
                            && !StringDecoder.decodeString(new byte[]{}, 227).equals(type)
                            && !NativeStringDecoder.decodeString(new byte[]{}, 30).equals(type)
                            && !StringDecoder.decodeString(new byte[]{}, 247).equals(type)
                            && !StringDecoder.decodeString(new byte[]{}, 47).equals(type)
                            && !NativeStringDecoder.decodeString(new byte[]{}, 219).equals(type)
                            && !StringDecoder.decodeString(new byte[]{}, 28).equals(type)
                            && (!NativeStringDecoder.decodeString(new byte[]{}, 165).equals(type) || qv_2.vf() && StringDecoder.decodeString(new byte[]{}, 217).equals(type2))
                            && !TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 190), type)
                            && !TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 234), type)) {
                        float height;
                        float width;
                        float boxWidth;
                        float textWidth;
                        try {
                            // optDouble returns NaN for a missing key, so an absent style property
                            // turns the arithmetic below into NaN instead of throwing.
                            JSONObject styleJson = new JSONObject(styles);
                            int length = text2.length();
                            float fontSize = (float) styleJson.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 142));
                            float letterSpacing = (float) styleJson.optDouble(StringDecoder.decodeString(new byte[]{}, 226));
                            float lineHeight = (float) styleJson.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 95));
                            boxWidth = (float) styleJson.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 158));
                            // Width of one unbroken line: each character takes fontSize plus
                            // spacing, minus one trailing gap; fontSize 14, spacing 1, length 5
                            // gives 15 × 5 − 1 = 74.
                            textWidth = (fontSize + letterSpacing) * length - letterSpacing;
                            // Logs the style values and the computed text width.
                            n.qv(StringDecoder.decodeString(new byte[]{}, 253),
                                    NativeStringDecoder.decodeString(new byte[]{}, 24) + letterSpacing
                                            + StringDecoder.decodeString(new byte[]{}, 47) + lineHeight
                                            + StringDecoder.decodeString(new byte[]{}, 232) + boxWidth
                                            + StringDecoder.decodeString(new byte[]{}, 33) + textWidth);
                            if (StringDecoder.decodeString(new byte[]{}, 249).equals(type)) {
                                result.vf = fontSize;
                                result.s = fontSize;
                                return result;
                            }

                            if (StringDecoder.decodeString(new byte[]{}, 30).equals(type)) {
                                // Under the flag this type needs mediaType 4 and a resultHeight
                                // within 0 to 5, otherwise it is hidden.
                                if (qv_2.vf() && (resultHeight < 0.0D || resultHeight > 5.0D || mediaType != 4)) {
                                    return new s.m(0.0f, 0.0f);
                                }
                                s.m size = vf(StringDecoder.decodeString(new byte[]{}, 139), styles);
                                // Height comes from measuring the decoded sample, while the width
                                // is fixed at five times the font size.
                                size.vf = fontSize * 5.0f;
                                return size;
                            }

                            if (NativeStringDecoder.decodeString(new byte[]{}, 95).equals(type)) {
                                result.vf = fontSize;
                                result.s = fontSize;
                                return result;
                            }

                            // Estimate the box from the font metrics and the number of wrapped lines
                            if (maxLineSet) {
                                // Line count is the whole number of box widths in the text width
                                // plus one: 74 / 30 gives 2, so 3 lines; with lineLimitState on
                                // and lineMode 2 it is capped at 2, and a lineHeight of 1.2 at
                                // font size 14 gives 1.2 × 14 × 2 × 1.2 = 40.32.
                                int lines = (int) (textWidth / boxWidth) + 1;
                                height = (float) (lineHeight * fontSize * (lineLimitState && lines >= lineMode ? lineMode : lines) * 1.2);
                                width = boxWidth;
                            } else {
                                height = (float) (lineHeight * fontSize * 1.2);
                                // Without a line limit the height is one line and the width is the
                                // text width capped at the box width, for example min(74, 30) =
                                // 30.
                                width = textWidth > boxWidth ? boxWidth : textWidth;
                            }
                        } catch (JSONException e) {
                            n.vf(e);
                            return result;
                        }

                        // These types are measured with a TextView, scaled by the line count
                        if (StringDecoder.decodeString(new byte[]{}, 216).equals(type)
                                || qv_2.vf() && StringDecoder.decodeString(new byte[]{}, 84).equals(type2)
                                && NativeStringDecoder.decodeString(new byte[]{}, 213).equals(type)) {
                            try {
                                s.m size = vf(text2.replace('\n', ' '), styles, false);
                                if (maxLineSet) {
                                    int lines = (int) (textWidth / boxWidth) + 1;
                                    int lineCount = !lineLimitState || lines < lineMode ? lines : lineMode;
                                    size.s *= (float) lineCount;
                                }
                                return size;
                            } catch (Exception e) {
                            }
                        }

                        result.vf = width;
                        result.s = height;
                        return result;
                    }

                    return vf(text2, styles);
                } else {
                    if (imageMode.m() && com.bytedance.sdk.component.adexpress.qv.uv.s(type2)) {
                        // Rounds maxWidth to the nearest integer and compares with the node width;
                        // for example 109.6 rounds to 110, and with a node width of 102 the gap of
                        // 8 picks the first, narrow-space string.
                        if ((int) (maxWidth + 0.5) - nodeWidth < 10) {
                            if (qv_2.vf()) {
                                return vf(NativeStringDecoder.decodeString(new byte[]{}, 182), styles);
                            }

                            return vf(String.format(tt.vf(qv_2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 21)), NativeStringDecoder.decodeString(new byte[]{}, 174)), styles);
                        }

                        if (qv_2.vf()) {
                            return vf(NativeStringDecoder.decodeString(new byte[]{}, 62), styles);
                        }

                        return vf(String.format(tt.vf(qv_2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 135)), StringDecoder.decodeString(new byte[]{}, 156)), styles);
                    }

                    // Outside image mode, a maxWidth below 10 selects the shorter decoded string
                    // to measure.
                    if (maxWidth < 10.0D) {
                        return vf(StringDecoder.decodeString(new byte[]{}, 117), styles);
                    }

                    return vf(NativeStringDecoder.decodeString(new byte[]{}, 225), styles);
                }
            }
        } else {
            try {
                double price = 0.0;
                // For these types the square side is read directly from one numeric style
                // property; any parse failure falls through to the 10 by 10 default.
                if (NativeStringDecoder.decodeString(new byte[]{}, 70).equals(type) || qv_2.vf() && StringDecoder.decodeString(new byte[]{}, 197).equals(type)) {
                    JSONObject par = new JSONObject(styles);
                    price = par.optDouble(StringDecoder.decodeString(new byte[]{}, 132));
                    result.vf = (float) price;
                    result.s = (float) price;
                    return result;
                }
            } catch (Exception e) {
            }

            result.vf = 10.0F;
            result.s = 10.0F;
        }

        return result;
    }

    /**
     * Lays out a TextView sized by the given value in scaled pixels, optionally on a single line,
     * and returns its measured width and height with two pixels added to each. Any exception
     * during creation or measurement gives a 0 by 0 pair.
     */
    public static int[] s(String text, float maxLineWidth, boolean maxLine) {
        int[] result = new int[2];

        try {
            TextView textView = new TextView(qv_2.getContext());
            textView.setTextSize(maxLineWidth);
            textView.setText(text);
            // Turning off font padding keeps the measured height close to the glyph box rather
            // than including extra top and bottom space.
            textView.setIncludeFontPadding(false);
            if (maxLine) {
                textView.setSingleLine();
            }

            textView.measure(-2, -2);
            result[0] = textView.getMeasuredWidth() + 2;
            result[1] = textView.getMeasuredHeight() + 2;
        } catch (Exception e) {
            result[0] = result[1] = 0;
        }

        return result;
    }

    /**
     * True when the static cached string s is non-empty; the main vf method then prefers that
     * cached value for the cached-text path.
     */
    public static boolean s() {
        return !TextUtils.isEmpty(s);
    }

    /**
     * Splits the style on a decoded separator and returns the second piece, or an empty string for
     * empty input or fewer than two pieces; for example "a|b|c" with "|" as separator gives "b".
     */
    public static String vf(String style) {
        if (TextUtils.isEmpty(style)) {
            return "";
        } else {
            String[] styles = style.split(NativeStringDecoder.decodeString(new byte[]{}, 219));
            return styles != null && styles.length >= 2 ? styles[1] : "";
        }
    }

    /**
     * Gives zero size when the text contains the marker; otherwise uses cachedText, or the second
     * split piece of the text when cachedText is empty, and measures it, falling back to zero when
     * both are empty.
     */
    private static s.m vf(s.m size, String text, String styles, String cachedText) {
        if (text.contains(StringDecoder.decodeString(new byte[]{}, 152))) {
            size.vf = 0.0f;
            size.s = 0.0f;
        } else {
            if (TextUtils.isEmpty(cachedText)) {
                cachedText = vf(text);
            }

            if (!TextUtils.isEmpty(cachedText)) {
                return vf(cachedText, styles);
            }

            size.vf = 0.0f;
            size.s = 0.0f;
        }

        return size;
    }

    /**
     * Convenience form that measures without forcing a single line.
     */
    public static s.m vf(String text, String style) {
        return vf(text, style, false);
    }

    /**
     * Measures text with a TextView at the style's font size, storing width in vf and height in s.
     * A style property equal to 0 zeroes the height; because its default is 1.0, a missing key
     * keeps the measured height. On any exception the newly constructed result is returned
     * unchanged.
     */
    public static s.m vf(String text, String style, boolean iskTextVIew) {
        s.m result = new s.m();

        try {
            JSONObject childStyle = new JSONObject(style);
            double fontSize = s(style);
            int[] textSize = vf(text, (float) fontSize, iskTextVIew);
            result.vf = (float) textSize[0];
            result.s = (float) textSize[1];
            double floattype = childStyle.optDouble(StringDecoder.decodeString(new byte[]{}, 255), 1.0D);
            if (floattype == 0.0D) {
                result.s = 0.0F;
            }
        } catch (Exception e) {
            n.vf(e);
        }

        return result;
    }

    /**
     * Runs the raw pixel pair from s through the helper in qv.ei with the context, width first
     * then height.
     */
    public static int[] vf(String text, float fontSize, boolean isTextView) {
        int[] sizes = s(text, fontSize, isTextView);
        return new int[]{
                com.bytedance.sdk.component.adexpress.qv.ei.s(qv_2.getContext(), sizes[0]),
                com.bytedance.sdk.component.adexpress.qv.ei.s(qv_2.getContext(), sizes[1])
        };
    }

    /**
     * Returns the static cached string that s() tests and that the main vf method passes to the
     * cached-text path.
     */
    public static String vf() {
        return s;
    }
}
