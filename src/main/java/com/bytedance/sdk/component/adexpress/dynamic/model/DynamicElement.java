/*
 * Wraps a DynamicSource node for rendering. The constructor copies its data type, value, text,
 * name and the primary record's parameter JSON, then picks one of two style records to back most
 * getters. Those getters simply forward to the chosen record, so calling selectSource later
 * redirects all of them at once. getViewType combines the source's type string, the data type and
 * the record's fallback URL into an integer view kind, and parseColor turns style strings into
 * ARGB ints. Global AdExpressConfig flags for source mode and compat mode change both the record
 * choice and several results.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.data.TextSizeCalculator;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.List;

import stringguard.jvm.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public class DynamicElement {

    /**
     * Set once in the constructor, which dereferences it, so it is non-null afterwards unless
     * construction failed; selectSource and getViewType read it again later.
     */
    private DynamicSource Source = null;

    /**
     * Data type code copied from the source; getTextContent, getTextOrValue, getSubText,
     * getNumericValue and getContentText return data only for specific codes and otherwise fall
     * back to an empty string or -1.
     */
    public int type;

    public String value;

    public String text;

    public JSONObject extras;
    private String name;
    /**
     * Record read by every forwarding getter; selectSource can replace it, including with null, so
     * callers should check that method's result before calling the getters.
     */
    private DynamicAdInfo styleData;

    public DynamicElement(DynamicSource dynamicSource) {
        Source = dynamicSource;
        type = dynamicSource.getDataType();
        value = dynamicSource.getValue();
        text = dynamicSource.getText();
        extras = dynamicSource.getPrimaryInfo().getParamJson();
        name = dynamicSource.getName();
        // Source mode 1 picks the secondary record and any other mode the primary; compat mode
        // then overrides either choice with the primary.
        if (AdExpressConfig.getSourceMode() == 1) {
            styleData = dynamicSource.getSecondaryInfo();
        } else {
            styleData = dynamicSource.getPrimaryInfo();
        }
        if (AdExpressConfig.isCompatMode()) {
            styleData = dynamicSource.getPrimaryInfo();
        }
    }

    /**
     * Never textual in compat mode; otherwise true when value contains a marker string, or when
     * TextSizeCalculator reports cached text even if value is empty.
     */
    private boolean isTextual() {
        if (AdExpressConfig.isCompatMode()) {
            return false;
        }
        return (!TextUtils.isEmpty(value) && this.value.contains(NativeStringDecoder.decodeString(new byte[]{}, 230))) || TextSizeCalculator.hasCachedText();
    }

    /**
     * In compat mode a source type only needs to contain one of three substrings; outside that
     * path it must equal one of three exact strings. getViewType pairs this with isTextual to
     * choose between 0 and 7.
     */
    private boolean isSupportedType() {
        if (AdExpressConfig.isCompatMode() && (Source.getType().contains(StringDecoder.decode(new byte[]{}, 81)) || Source.getType().contains(StringDecoder.decode(new byte[]{}, 12)) || Source.getType().contains(NativeStringDecoder.decodeString(new byte[]{}, 149)))) {
            return true;
        }
        return StringDecoder.decode(new byte[]{}, 194).equals(Source.getType()) || NativeStringDecoder.decodeString(new byte[]{}, 205).equals(Source.getType()) || NativeStringDecoder.decodeString(new byte[]{}, 16).equals(Source.getType());
    }

    public String getLabel() {
        return styleData.getRedirectUrl();
    }

    /**
     * Reads the same style flag as isDismissible, so the two always agree.
     */
    public boolean isVisible() {
        return styleData.getAutoPlay();
    }

    public double getScale() {
        return styleData.getDropRate();
    }

    public String getTextContent() {
        // Only data types 2 and 13 expose the raw value here; every other type yields an empty
        // string, not null.
        return type == 2 || type == 13 ? value : "";
    }

    public boolean isFocusable() {
        return styleData.getHasSound();
    }

    public int getBorderWidth() {
        return styleData.getBorderMargin();
    }

    public int getRadius() {
        return styleData.getQueuePriority();
    }

    public String getFontFamily() {
        return styleData.getExposureGroup();
    }

    public float getLineHeight() {
        return styleData.getScaleRatio();
    }

    public float getAlpha() {
        return styleData.getViewFactor();
    }

    public int getMaxLines() {
        return styleData.getInterval();
    }

    public String getHint() {
        return styleData.getImageUrl();
    }

    public double getRotation() {
        return styleData.getNativeWidth();
    }

    /**
     * Maps the style's alignment string to a code: three recognised strings give 17, 4 and 3, and
     * anything else, including null, gives 2. getGravity translates these codes further.
     */
    public int getAlign() {
        String align = styleData.getDeeplink();
        if (NativeStringDecoder.decodeString(new byte[]{}, 199).equals(align)) {
            return 17;
        } else if (StringDecoder.decode(new byte[]{}, 202).equals(align)) {
            return 4;
        } else if (NativeStringDecoder.decodeString(new byte[]{}, 192).equals(align)) {
            return 3;
        } else {
            return 2;
        }
    }

    public long getDuration() {
        return styleData.getSerial();
    }

    public int getOrder() {
        return styleData.getQuotaLimit();
    }

    public String getTextOrValue() {
        // Types 1 and 29 share the value; type 29 also carries text through getSubText.
        return type == 1 || type == 29 ? value : "";
    }

    public String getIconUrl() {
        return styleData.getJumpText();
    }

    public String getSubText() {
        return type == 29 ? text : "";
    }

    public double getScaleFactor() {
        return styleData.getFillChance();
    }

    public boolean isMuted() {
        return styleData.getZoomAllowed();
    }

    public int getPriority() {
        return styleData.getPixelRatio();
    }

    public String getBackgroundUrl() {
        return styleData.getJumpMode();
    }

    /**
     * First match wins, so branch order decides the result: exact source types come first, then
     * data type 10 with a specific button text, then the supported and textual checks, then the
     * fallback URL. A supported type that is also textual returns 0 before the 7 branch is
     * reached. The empty-or-null test on fallbackUrl must precede the equals calls below it, which
     * would otherwise dereference null.
     */
    public int getViewType() {
        String fallbackUrl = styleData.getFallbackUrl();
        if (NativeStringDecoder.decodeString(new byte[]{}, 37).equals(Source.getType())
                || NativeStringDecoder.decodeString(new byte[]{}, 14).equals(Source.getType())
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, 252), Source.getType())) {
            return 6;
        } else if (NativeStringDecoder.decodeString(new byte[]{}, 225).equals(Source.getType())
                || StringDecoder.decode(new byte[]{}, 167).equals(Source.getType())) {
            return 0;
        } else if (this.type == 10 && TextUtils.equals(styleData.getButtonText(), NativeStringDecoder.decodeString(new byte[]{}, 198))) {
            return 5;
        } else if (isSupportedType() && isTextual()) {
            return 0;
        } else if (isSupportedType()) {
            return 7;
        } else if (StringDecoder.decode(new byte[]{}, 135).equals(Source.getType())) {
            return 3;
        } else if (TextUtils.isEmpty(fallbackUrl) || fallbackUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 117))) {
            return 0;
        } else if (fallbackUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 56))
                || (Source.getDataType() == 7 && TextUtils.equals(fallbackUrl, StringDecoder.decode(new byte[]{}, 119)))) {
            // Compat mode upgrades the 4 result to 11 when the source's primary record, not
            // necessarily styleData, is present and clickable.
            if (AdExpressConfig.isCompatMode() && Source.getPrimaryInfo() != null && Source.getPrimaryInfo().getClickable()) {
                return 11;
            }
            return 4;
        } else if (fallbackUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 85))) {
            return 1;
        } else if (fallbackUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 200))) {
            return 2;
        } else {
            // No fallback URL matched, yet the button text can still select 2; otherwise control
            // falls through to the final 0.
            String actionType = styleData.getButtonText();
            if (StringDecoder.decode(new byte[]{}, 142).equals(actionType)) {
                return 2;
            }
        }
        return 0;
    }

    public String getPlayUrl() {
        return styleData.getFallbackUrl();
    }

    public int getHeight() {
        return styleData.getCornerRadius();
    }

    public int getVisibility() {
        return styleData.getShowDelay();
    }

    public int getOpacity() {
        return styleData.getRepeatCount();
    }

    public boolean isLoop() {
        return styleData.getPreloadEnabled();
    }

    public double getElevation() {
        return styleData.getPlayTime();
    }

    public int getRepeatCount() {
        return styleData.getOffsetY();
    }

    public float getBorderRadius() {
        return styleData.getScale();
    }

    public int getLayer() {
        return styleData.getFrameGap();
    }

    public int getWidthPx() {
        // The cast truncates toward zero, so a ratio of 12.9 becomes 12; getDelay and getTextSize
        // truncate the same way.
        return (int) styleData.getUvRatio();
    }

    public String getTemplateId() {
        return styleData.getClickUrl();
    }

    public int getActionType() {
        return styleData.getAdPosition();
    }

    public int getFlags() {
        return styleData.getSlotGap();
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return styleData.getOffsetLeft();
    }

    public String getUrl() {
        return styleData.getAdLabel();
    }

    public boolean isDismissible() {
        return styleData.getAutoPlay();
    }

    /**
     * Only type 11 parses its value; outside compat mode the parsed number is truncated, so "3.7"
     * yields 3.0 there but 3.7 in compat mode. A value that is not a number, and every other type,
     * give -1.
     */
    public double getNumericValue() {
        if (type == 11) {
            try {
                double d = Double.parseDouble(value);
                if (!AdExpressConfig.isCompatMode()) {
                    d = (int) d;
                }
                return d;
            } catch (NumberFormatException ex) {
                return -1;
            }
        }
        return -1;
    }

    public int getVisibilityGravity() {
        return parseColor(styleData.getKind());
    }

    public int getIconType() {
        return styleData.getKeepCount();
    }

    public String getMetaText() {
        return styleData.getIconUrl();
    }

    public int getColorFromFill() {
        return parseColor(styleData.getUrl());
    }

    public int getDelay() {
        return (int) styleData.getEndingRatio();
    }

    public boolean isRounded() {
        return styleData.getCanMute();
    }

    public int getTextSize() {
        return (int) styleData.getVelocity();
    }

    /**
     * Keeps the text between two delimiters and splits it; exactly four parts become floats, any
     * other count gives four zeros. A missing delimiter makes substring throw, and a non-numeric
     * part throws NumberFormatException because nothing here catches it.
     */
    public static float[] parseFloatQuad(String text) {
        text = text.substring(text.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 78)) + 1, text.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 199)));
        String[] components = text.split(NativeStringDecoder.decodeString(new byte[]{}, 202));
        if (components != null && components.length == 4) {
            return new float[]{
                    Float.parseFloat(components[0]),
                    Float.parseFloat(components[1]),
                    Float.parseFloat(components[2]),
                    Float.parseFloat(components[3])
            };
        }

        return new float[]{0.0f, 0.0f, 0.0f, 0.0f};
    }

    public String getActionName() {
        return styleData.getButtonText();
    }

    public int getSpacing() {
        return styleData.getKillDelay();
    }

    public int getScrollDirection() {
        return styleData.getHideDelay();
    }

    public List<String> getTags() {
        return styleData.getKeywords();
    }

    public boolean isAutoPlay() {
        return styleData.isAutoPlay();
    }

    public String getFontPath() {
        return styleData.getCaption();
    }

    public int getStyle() {
        return styleData.getGridColumns();
    }

    public int getUnit() {
        return styleData.getAdType();
    }

    public int getColorValue() {
        // String.valueOf runs first so the quality value goes through parseColor's string rules.
        return parseColor(String.valueOf(styleData.getQuality()));
    }

    public int getGravity() {
        // Re-maps getAlign to the values of Android's Gravity constants: 4 gives 17 (CENTER), 3
        // gives 8388613 (END), and both 17 and the default 2 give 8388611 (START).
        int align = getAlign();
        if (align == 4) {
            return 17;
        } else if (align == 3) {
            return 8388613;
        } else {
            return 8388611;
        }
    }

    public int getType() {
        return (int) styleData.getOffsetX();
    }

    public String getContentText() {
        // For type 0 a non-empty value wins; otherwise the extras JSON is looked up under the
        // device language key, and optString returns an empty string when that key is absent.
        if (type == 0) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            } else {
                return extras.optString(DisplayUtils.getLanguage(AdExpressConfig.getContext()));
            }
        } else {
            return "";
        }
    }

    /**
     * The parameter shadows the value field; only the style record changes, and getAlpha then
     * reads the new number back.
     */
    public void setOpacity(float value) {
        styleData.setViewFactor(value);
    }

    /**
     * Empty or null input gives black, one literal keyword gives transparent, 7- or 9-character
     * strings starting with '#' go to Color.parseColor, which throws on bad hex digits, a prefixed
     * function form is unpacked by hand, and anything else is black.
     */
    public static int parseColor(String color) {

        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }

        if (color.equals(NativeStringDecoder.decodeString(new byte[]{}, 7))) {
            return Color.TRANSPARENT;
        }

        if (color.charAt(0) == '#' && color.length() == 7) {
            return Color.parseColor(color);
        }

        if (color.charAt(0) == '#' && color.length() == 9) {
            return Color.parseColor(color);
        }

        if (color.startsWith(StringDecoder.decode(new byte[]{}, 212))) {
            // Three channel values and an alpha fraction, packed as ARGB
            color = color.substring(color.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 239)) + 1, color.indexOf(StringDecoder.decode(new byte[]{}, 147)));
            String[] components = color.split(StringDecoder.decode(new byte[]{}, 58));
            // Exactly four components are required; any other count skips to the black fallback
            // rather than transparent.
            if (components != null && components.length == 4) {
                try {
                    int r = (int) Float.parseFloat(components[0]);
                    int g = (int) Float.parseFloat(components[1]);
                    int b = (int) Float.parseFloat(components[2]);
                    // The alpha fraction is scaled to 0-255 and rounded: 0.5 gives (int)(127.5 +
                    // 0.5) = 128, so components 255, 0, 0 and 0.5 pack to 0x80FF0000.
                    int a = (int) ((255 * Float.parseFloat(components[3])) + 0.5f);
                    // Alpha of 128 or more sets the sign bit, giving a negative int, which is how
                    // Android stores such ARGB colors. Channels are not clamped, so values above
                    // 255 spill into neighbouring bytes.
                    return (a << 24) | (r << 16) | (g << 8) | b;
                } catch (NumberFormatException ignored) {
                    return Color.TRANSPARENT;
                }
            }
        }

        return Color.BLACK;
    }

    /**
     * Re-points styleData for every forwarding getter: 1 picks the secondary record, any other
     * value the primary, ignoring compat mode unlike the constructor. Returns false when Source is
     * null, leaving styleData unchanged, or when the chosen record is null, leaving styleData
     * null.
     */
    public boolean selectSource(int sourceType) {
        if (Source == null) {
            return false;
        }
        if (sourceType == 1) {
            styleData = Source.getSecondaryInfo();
        } else {
            styleData = Source.getPrimaryInfo();
        }
        return styleData != null;
    }

    public int getMaxWidth() {
        return styleData.getMaxQuota();
    }

    public boolean isDynamic() {
        return styleData.getDismissable();
    }

    public boolean isClipped() {
        return styleData.getForceShow();
    }

    public String getTitle() {
        return styleData.getOriginUrl();
    }

    public int getStrokeWidth() {
        return styleData.getJumpRate();
    }

    public boolean isAnimated() {
        return styleData.getCanSkip();
    }

    public int getDirection() {
        return styleData.getFontSize();
    }

    public String getSource() {
        return styleData.getMediaUrl();
    }

}
