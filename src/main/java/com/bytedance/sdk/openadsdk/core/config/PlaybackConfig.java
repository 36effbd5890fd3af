package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protection.runtime.decoder.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.sdk.component.utils.LogUtils;

/**
 * Playback configuration read from a sub-object of the given JSON and exposed
 * through static accessors on an {@link AdSlotHolder}.
 */
public class PlaybackConfig {

    private int minTimeout;
    private int maxTimeout;
    private int minBuffer;
    private int maxBuffer;
    private boolean autoPlay;
    private int loopMode;
    private int bufferSize;

    private boolean hasCoverUrl;
    private int countdownMode;
    private int guideDelaySeconds;
    private int rewardSeconds;
    private int skipStyle;
    private int totalSeconds;
    private boolean autoScroll;
    private boolean drawEnabled;

    /**
     * Parse the playback configuration from its sub-object.
     *
     * @param extraObj the parent JSONObject
     */
    public PlaybackConfig(JSONObject extraObj) {

        if (extraObj == null) {
            return;
        }

        JSONObject JSONObject = extraObj.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 82));
        if (JSONObject != null) {
            this.minTimeout = JSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 233), 10);    // default 10
            this.maxTimeout = JSONObject.optInt(StringDecoder.decode(new byte[]{}, 32), 10);       // default 10

            this.minBuffer = JSONObject.optInt(StringDecoder.decode(new byte[]{}, 12), 0);
            this.maxBuffer = JSONObject.optInt(StringDecoder.decode(new byte[]{}, 158), 0);

            this.autoPlay = JSONObject.optBoolean(NativeStringDecoder.decode(new byte[]{}, 144), false);
            this.loopMode = JSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 33), 0);
            this.bufferSize = JSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 178), 0);
            this.countdownMode = JSONObject.optInt(StringDecoder.decode(new byte[]{}, 41));
            this.guideDelaySeconds = JSONObject.optInt(StringDecoder.decode(new byte[]{}, 43));
            this.rewardSeconds = JSONObject.optInt(StringDecoder.decode(new byte[]{}, 45));
            this.skipStyle = JSONObject.optInt(StringDecoder.decode(new byte[]{}, 47));
            this.totalSeconds = JSONObject.optInt(StringDecoder.decode(new byte[]{}, 49));
            this.autoScroll = JSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 51));
            this.drawEnabled = JSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 53));
        } else {
            this.minTimeout = 10;
            this.maxTimeout = 10;
        }

        // hasCoverUrl is set when a string in another sub-object is non-empty
        JSONObject cacheObj = extraObj.optJSONObject(StringDecoder.decode(new byte[]{}, 108));
        if (cacheObj != null) {
            this.hasCoverUrl = !TextUtils.isEmpty(cacheObj.optString(StringDecoder.decode(new byte[]{}, 182)));
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return max buffer, default 0
     */
    public static int getMaxBuffer(AdSlotHolder adSlotHolder) {
        PlaybackConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.maxBuffer;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return buffer size, 25 when there is no config
     */
    public static int getBufferSize(AdSlotHolder adSlotHolder) {
        PlaybackConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 25;
        } else {
            return config.bufferSize;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return max timeout, 10 when missing or not positive
     */
    public static int getMaxTimeout(AdSlotHolder adSlotHolder) {
        PlaybackConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 10;
        } else {
            int v = config.maxTimeout;
            return v > 0 ? v : 10;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return min buffer, default 0
     */
    public static int getMinBuffer(AdSlotHolder adSlotHolder) {
        PlaybackConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.minBuffer;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return min timeout, 10 when missing or not positive
     */
    public static int getMinTimeout(AdSlotHolder adSlotHolder) {
        PlaybackConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 10;
        } else {
            int v = config.minTimeout;
            return v > 0 ? v : 10;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return timeout depending on loopMode, 10 when there is no config
     */
    public static int getAdaptiveTimeout(AdSlotHolder adSlotHolder) {
        PlaybackConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 10;
        } else {
            // Only loopMode==1 uses the video duration, capped at 60; all other values use the max timeout
            if (config.loopMode == 1) {
                int adVideoDuration = (int) Math.max(AdVideoInfo.getVideoDuration(adSlotHolder), getMaxTimeout(adSlotHolder));
                return Math.min(adVideoDuration, 60);
            } else {
                return getMaxTimeout(adSlotHolder);
            }
        }
    }

    /**
     * Safely extract the PlaybackConfig from the ad slot holder.
     *
     * @param adSlotHolder the ad slot holder, may be null
     * @return the config, or null if unavailable
     */
    private static PlaybackConfig extractConfig(AdSlotHolder adSlotHolder) {
        if (adSlotHolder == null) {
            return null;
        }
        return adSlotHolder.getPlaybackConfig();
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return whether auto-play is enabled, default false
     */
    public static boolean isAutoPlay(AdSlotHolder adSlotHolder) {
        PlaybackConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return false;
        } else {
            return config.autoPlay;
        }
    }

    /**
     * Serialize into a sub-object of extraObj.
     *
     * @param extraObj the JSONObject to write into
     */
    public void writeJson(JSONObject extraObj) {
        try {
            JSONObject playObj = new JSONObject();
            playObj.put(NativeStringDecoder.decode(new byte[]{}, 117), this.minTimeout);
            playObj.put(NativeStringDecoder.decode(new byte[]{}, 221), this.maxTimeout);
            playObj.put(NativeStringDecoder.decode(new byte[]{}, 34), this.minBuffer);
            playObj.put(NativeStringDecoder.decode(new byte[]{}, 54), this.maxBuffer);
            playObj.put(StringDecoder.decode(new byte[]{}, 227), this.autoPlay);
            playObj.put(NativeStringDecoder.decode(new byte[]{}, 188), this.loopMode);
            playObj.put(NativeStringDecoder.decode(new byte[]{}, 238), this.bufferSize);
            playObj.put(StringDecoder.decode(new byte[]{}, 41), this.countdownMode);
            playObj.put(StringDecoder.decode(new byte[]{}, 43), this.guideDelaySeconds);
            playObj.put(StringDecoder.decode(new byte[]{}, 45), this.rewardSeconds);
            playObj.put(StringDecoder.decode(new byte[]{}, 47), this.skipStyle);
            playObj.put(StringDecoder.decode(new byte[]{}, 49), this.totalSeconds);
            playObj.put(StringDecoder.decode(new byte[]{}, 51), this.autoScroll);
            playObj.put(StringDecoder.decode(new byte[]{}, 53), this.drawEnabled);
            extraObj.put(NativeStringDecoder.decode(new byte[]{}, 6), playObj);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * @return whether a cover URL is present, default false
     */
    public static boolean hasCoverUrl(AdSlotHolder adSlotHolder) {
        PlaybackConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return false;
        }
        return config.hasCoverUrl;
    }
    public static int getCountdownMode(AdSlotHolder p0) {
        PlaybackConfig config = extractConfig(p0);
        return config == null ? 0 : config.countdownMode;
    }
    public static int getGuideDelaySeconds(AdSlotHolder p0) {
        PlaybackConfig config = extractConfig(p0);
        return config == null ? 0 : config.guideDelaySeconds;
    }
    public static int getRewardSeconds(AdSlotHolder p0) {
        PlaybackConfig config = extractConfig(p0);
        return config == null ? 0 : config.rewardSeconds;
    }
    public static int getSkipStyle(AdSlotHolder p0) {
        PlaybackConfig config = extractConfig(p0);
        return config == null ? 0 : config.skipStyle;
    }
    public static int getTotalSeconds(AdSlotHolder p0) {
        PlaybackConfig config = extractConfig(p0);
        return config == null ? 0 : config.totalSeconds;
    }
    public static boolean isAutoScroll(AdSlotHolder p0) {
        PlaybackConfig config = extractConfig(p0);
        return config != null && config.autoScroll;
    }
    public static boolean isDrawEnabled(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        PlaybackConfig config = extractConfig(p0);
        return config != null && config.drawEnabled;
    }
    public void writeTo(org.json.JSONObject p0) {
        writeJson(p0);
    }
}
