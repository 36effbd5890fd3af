/*
 * Holds display settings for an ad view: layout numbers, a caption, a tip, image sizes, delays and
 * two Duration objects, built from JSON by fromJson. fromJson calls setCaption and setTip before
 * adType is set, so their per-type fallbacks see adType 0 at that point. getAdType and getTip
 * change state: for type 4 or 7, when AdSdkManager reports the matching feature unavailable, they
 * reset the type to 0 or replace the tip. SizeConfig and Duration are inner classes, so each needs
 * an enclosing DisplayConfig2. SizeConfig checks its sizes and delays against screenHeightOf and
 * screenWidthOf.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.graphics.Color;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.strings.decode.primary.PrimaryStringDecoder;

import strings.decode.secondary.table.core.SecondaryStringDecoder;
import textcodec.runtime.table.lookup.impl.StringDecoder;

import org.json.JSONObject;

public class DisplayConfig2 {

    /**
     * Set to true by setTip whenever it gets an empty string, and never reset to false afterwards.
     */
    private boolean tipDefault = false;

    private String color = StringDecoder.decode(new byte[]{}, 192);
    private String caption = StringDecoder.decode(new byte[]{}, 116);

    private int adType;
    private int interactionType;

    private int closeDelay;
    private int minDelay;
    private int imageWidth;
    private int imageHeight;
    private int skipDelay;
    private int titleHeight;

    private String tip;
    private Duration interactionConfig;
    private Duration closeConfig;
    private SizeConfig sizeConfig;

    private int mode;
    private int margin;
    private int offset;
    private int position;
    private float scale;
    private String style;
    private boolean enabled;

    public static DisplayConfig2 fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        DisplayConfig2 config = new DisplayConfig2();
        config.mode = json.optInt(PrimaryStringDecoder.decode(new byte[]{}, 246), 1);
        config.margin = json.optInt(PrimaryStringDecoder.decode(new byte[]{}, 152), 82);
        config.offset = json.optInt(PrimaryStringDecoder.decode(new byte[]{}, 224), 0);
        config.position = json.optInt(PrimaryStringDecoder.decode(new byte[]{}, 169), 0);
        // The 5.0 default and any JSON value are narrowed to float.
        config.scale = (float) json.optDouble(PrimaryStringDecoder.decode(new byte[]{}, 143), 5.0);
        config.style = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 45), SecondaryStringDecoder.decode(new byte[]{}, 255));
        config.enabled = json.optBoolean(NativeStringDecoder.decode(new byte[]{}, 7), true);
        // adType is still 0 here, so an empty caption keeps the field default and an empty tip
        // takes setTip's default branch.
        config.setCaption(json.optString(SecondaryStringDecoder.decode(new byte[]{}, 190)));
        config.setTip(json.optString(PrimaryStringDecoder.decode(new byte[]{}, 87)));
        config.setImageWidth(json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 95), 50));
        config.setImageHeight(json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 239), 56));
        // A missing key gives null, so closeConfig's Duration keeps 14 seconds rather than the 20
        // passed by setCloseConfig.
        config.setCloseConfig(json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 44)));
        config.setInteractionConfig(json.optJSONObject(PrimaryStringDecoder.decode(new byte[]{}, 118)));
        return config;
    }

    private int screenHeightDp() {
        int screenWidth = ScreenUtils2.getScreenWidth(SdkContext.getContext());
        return ScreenUtils2.pxToDp(SdkContext.getContext(), screenWidth);
    }

    private int screenWidthDp() {
        int screenHeight = ScreenUtils2.getScreenHeight(SdkContext.getContext());
        return ScreenUtils2.pxToDp(SdkContext.getContext(), screenHeight);
    }

    public static int screenHeightOf(DisplayConfig2 config){
        return config.screenHeightDp();
    }

    public static int screenWidthOf(DisplayConfig2 config){
        return config.screenWidthDp();
    }

    public String getColor() {
        return this.color;
    }

    public int getCloseDelay() {
        return this.closeDelay;
    }

    public int getMinDelay() {
        return this.minDelay;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    public String getCaption() {
        return this.caption;
    }

    public SizeConfig getSizeConfig() {
        return sizeConfig;
    }

    public boolean isTipDefault() {
        return this.tipDefault;
    }

    public Duration getInteractionConfig() {
        return interactionConfig;
    }

    public Duration getCloseConfig() {
        return closeConfig;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public int getTitleHeight() {
        return this.titleHeight;
    }

    public int getAdType() {
        // The reset to 0 is stored, so later calls keep returning 0 even if the feature becomes
        // available. If this runs before getTip, getTip no longer sees type 4 or 7 and leaves the
        // tip as it was.
        if(adType == 4 && !AdSdkManager.getInstance().isPrimaryAvailable(SdkContext.getContext())){
            this.adType = 0;
        } else if(adType == 7 && !AdSdkManager.getInstance().isSecondaryAvailable(SdkContext.getContext())){
            this.adType = 0;
        }
        return this.adType;
    }

    public int getSkipDelay() {
        return skipDelay;
    }

    public void setTitleHeight(int paramInt) {
        this.titleHeight = paramInt;
    }

    public void setMinDelay(int paramInt) {
        // Values of zero or less, or at or above screenWidthDp(), are replaced by 5. For example,
        // 0 becomes 5.
        if (paramInt <= 0 || paramInt >= screenWidthDp()) {
            paramInt = 5;
        }
        this.minDelay = paramInt;
    }

    public void setCloseDelay(int paramInt) {
        this.closeDelay = paramInt;
    }

    public void setSkipDelay(int paramInt) {
        this.skipDelay = paramInt;
    }

    public String getTip(){
        // This overwrites the stored tip on each call while the type is 4 or 7 and the feature is
        // unavailable, replacing anything set through setTip.
        if(adType == 4 && !AdSdkManager.getInstance().isPrimaryAvailable(SdkContext.getContext())){
            this.tip = StringDecoder.decode(new byte[]{}, 189);
        } else if(adType == 7 && !AdSdkManager.getInstance().isSecondaryAvailable(SdkContext.getContext())){
            this.tip = StringDecoder.decode(new byte[]{}, 182);
        }
        return this.tip;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public void setImageHeight(int paramInt) {
        this.imageHeight = paramInt;
    }

    public void setCaption(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            // An empty caption with a type other than 7, 5 or 4 leaves the current caption
            // unchanged.
            if (this.adType == 7) {
                this.caption = StringDecoder.decode(new byte[]{}, 43);
                return;
            }
            if (this.adType == 5) {
                this.caption = StringDecoder.decode(new byte[]{}, 35);
                return;
            }
            if (this.adType == 4){
                this.caption = StringDecoder.decode(new byte[]{}, 114);
            }
            return;
        }
        this.caption = paramString;
    }

    public void setInteractionType(int paramInt) {
        this.interactionType = paramInt;
    }

    public void setTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            this.tipDefault = true;
            // Cases 5 and 7 share one text; their return leaves the method just as break would.
            switch (this.adType) {
                case 3:
                    this.tip = NativeStringDecoder.decode(new byte[]{}, 142);
                    break;
                case 4:
                    this.tip = StringDecoder.decode(new byte[]{}, 41);
                    break;
                case 5:
                case 7:
                    this.tip = NativeStringDecoder.decode(new byte[]{}, 23);
                    return;
                default:
                    this.tip = NativeStringDecoder.decode(new byte[]{}, 90);
            }
        } else {
            this.tip = tip;
        }
    }

    public void setImageWidth(int paramInt) {
        this.imageWidth = paramInt;
    }

    public void setColor(final String color) {
        try {
            // Any Throwable from parseColor sets the fixed fallback color instead of keeping the
            // previous value.
            Color.parseColor(color);
            this.color = color;
        } catch (Throwable localThrowable) {
            this.color = StringDecoder.decode(new byte[]{}, 196);
        }
    }

    public void setCloseConfig(JSONObject json) {
        // Example: null json gives 14 seconds (the field default); {} gives 20; a present key
        // gives its own value.
        this.closeConfig = new Duration(json, 20);
    }

    public void setInteractionConfig(JSONObject json) {
        // The fallback here is 14, which matches the field default, so null and {} both give 14.
        this.interactionConfig = new Duration(json, 14);
    }

    public void setSizeConfig(JSONObject json, int type) {
        this.sizeConfig = new SizeConfig(json, type);
    }

    public class SizeConfig {
        public int widthDp = 30;
        public int heightDp = 30;
        public int maxDelay = 150;
        public int minDelay = 40;

        /**
         * With null json, type 2 uses delays 40 and 20; any other type keeps 150 and 40. Sizes
         * stay 30 in both cases.
         */
        public SizeConfig(JSONObject json, int type) {
            if (json == null){
                if (type == 2) {
                    this.maxDelay = 40;
                    this.minDelay = 20;
                }
                return;
            }
            widthDp = json.optInt(StringDecoder.decode(new byte[]{}, 242), 30);
            // Out-of-range values return to the default. For example, -5 or anything above
            // screenHeightOf becomes 30; heightDp uses the same bound.
            if (widthDp < 0 || widthDp > screenHeightOf(DisplayConfig2.this)) widthDp = 30;
            heightDp = json.optInt(StringDecoder.decode(new byte[]{}, 191), 30);
            if (heightDp < 0 || heightDp > screenHeightOf(DisplayConfig2.this)) heightDp = 30;
            // Type 2 uses lower delay defaults (40 and 20) than other types (150 and 40). Each
            // value is checked against screenWidthOf and reset to its own default when out of
            // range.
            if (type == 2) {
                maxDelay = json.optInt(NativeStringDecoder.decode(new byte[]{}, 202), 40);
                if (maxDelay < 0 || maxDelay > screenWidthOf(DisplayConfig2.this)) maxDelay = 40;
                minDelay = json.optInt(StringDecoder.decode(new byte[]{}, 133), 20);
                if (minDelay < 0 || minDelay > screenWidthOf(DisplayConfig2.this)) minDelay = 20;
            } else {
                maxDelay = json.optInt(StringDecoder.decode(new byte[]{}, 41), 150);
                if (maxDelay < 0 || maxDelay > screenWidthOf(DisplayConfig2.this)) maxDelay = 150;
                minDelay = json.optInt(NativeStringDecoder.decode(new byte[]{}, 168), 40);
                if (minDelay < 0 || minDelay > screenWidthOf(DisplayConfig2.this)) minDelay = 40;
            }
        }

        /**
         * Writes the constants 30, 30, 150 and 40, so the output does not depend on the values
         * this instance parsed.
         */
        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, 96), 30);
                obj.put(StringDecoder.decode(new byte[]{}, 121), 30);
                obj.put(StringDecoder.decode(new byte[]{}, 194), 150);
                obj.put(StringDecoder.decode(new byte[]{}, 98), 40);
            } catch (Exception ignored) {

            }
            return obj;
        }

        public int getMaxDelay() {
            return maxDelay;
        }
        public int getMinDelay() {
            return minDelay;
        }
        public int getHeightDp() {
            return heightDp;
        }
        public int getWidthDp() {
            return widthDp;
        }
    }
    public class Duration {
        /**
         * Keeps 14 when the constructor gets null json, whatever defaultValue was passed.
         */
        public int seconds = 14;

        public Duration(JSONObject json, int defaultValue) {
            if (json == null) return;
            seconds = json.optInt(NativeStringDecoder.decode(new byte[]{}, 137), defaultValue);
        }

        public int getSeconds() {
            return seconds;
        }

        /**
         * Unlike SizeConfig.toJson, this writes the instance's current seconds value.
         */
        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, 57), seconds);
            } catch (Exception ignored) {

            }
            return obj;
        }
    }
    /**
     * Returns the same object as getInteractionConfig, and getEndDuration returns the same as
     * getCloseConfig.
     */
    public com.bytedance.sdk.openadsdk.core.config.DisplayConfig2.Duration getDuration() {
        return interactionConfig;
    }
    public com.bytedance.sdk.openadsdk.core.config.DisplayConfig2.Duration getEndDuration() {
        return closeConfig;
    }
    public int getHeight() {
        return imageHeight;
    }
    public int getMargin() {
        return margin;
    }
    public int getMode() {
        return mode;
    }
    public int getOffset() {
        return offset;
    }
    public int getPosition() {
        return position;
    }
    public float getScale() {
        return scale;
    }
    public String getStyle() {
        return style;
    }
    /**
     * Goes through getTip, so calling it can overwrite the stored tip for types 4 and 7.
     */
    public String getText() {
        return getTip();
    }
    /**
     * Returns the caption field directly, without the availability checks that getText applies to
     * the tip.
     */
    public String getTitle() {
        return caption;
    }
    public int getWidth() {
        return imageWidth;
    }
    public boolean isEnabled() {
        return enabled;
    }
}
