package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protection.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Configuration read from a sub-object of the given JSON and exposed
 * through static accessors on an {@link AdSlotHolder}.
 */
public class VideoCacheConfig {

    private String cacheKey;
    private int connectTimeout;
    private int timeout;
    private int cacheLevel;
    private int maxSize;
    private String cachePath;
    private int minSize;
    private String mimeType;
    private int priority;
    private String source;
    private int retryCount;
    private String fileName;

    private boolean enabled;
    private String videoUrl;
    private int videoWidth;
    private int videoHeight;
    private int duration;
    private int maxSecond;
    private int playbackSecond;

    /**
     * Parse the configuration from its sub-object; it is enabled only when that sub-object exists.
     *
     * @param extraObj the parent JSONObject
     */
    public VideoCacheConfig(JSONObject extraObj) {

        if (extraObj == null) {
            return;
        }

        JSONObject mediaCacheConfigObject = extraObj.optJSONObject(StringDecoder.decode(new byte[]{}, 36));
        if (mediaCacheConfigObject != null) {
            this.enabled = true;
            setTimeout(mediaCacheConfigObject.optInt(StringDecoder.decode(new byte[]{}, 108), 60));
            this.cacheKey = mediaCacheConfigObject.optString(NativeStringDecoder.decode(new byte[]{}, 210));
            this.maxSize = mediaCacheConfigObject.optInt(StringDecoder.decode(new byte[]{}, 20), -1);
            this.minSize = mediaCacheConfigObject.optInt(NativeStringDecoder.decode(new byte[]{}, 142), -1);
            this.cachePath = mediaCacheConfigObject.optString(StringDecoder.decode(new byte[]{}, 131));
            this.mimeType = mediaCacheConfigObject.optString(StringDecoder.decode(new byte[]{}, 58));
            this.fileName = mediaCacheConfigObject.optString(StringDecoder.decode(new byte[]{}, 74));
            this.source = mediaCacheConfigObject.optString(StringDecoder.decode(new byte[]{}, 193));
            this.priority = mediaCacheConfigObject.optInt(NativeStringDecoder.decode(new byte[]{}, 72));
            this.retryCount = mediaCacheConfigObject.optInt(NativeStringDecoder.decode(new byte[]{}, 240));
            this.connectTimeout = mediaCacheConfigObject.optInt(NativeStringDecoder.decode(new byte[]{}, 141));
            this.cacheLevel = mediaCacheConfigObject.optInt(NativeStringDecoder.decode(new byte[]{}, 131));
            this.videoUrl = mediaCacheConfigObject.optString(StringDecoder.decode(new byte[]{}, 7));
            this.videoWidth = mediaCacheConfigObject.optInt(StringDecoder.decode(new byte[]{}, 9));
            this.videoHeight = mediaCacheConfigObject.optInt(StringDecoder.decode(new byte[]{}, 11));
            this.duration = mediaCacheConfigObject.optInt(StringDecoder.decode(new byte[]{}, 13));
            this.maxSecond = mediaCacheConfigObject.optInt(StringDecoder.decode(new byte[]{}, 15));
            this.playbackSecond = mediaCacheConfigObject.optInt(StringDecoder.decode(new byte[]{}, 17));
        }

    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return priority, default 0
     */
    public static int getPriority(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.priority;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return max size, default 0
     */
    public static int getMaxSize(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.maxSize;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return file name, default empty
     */
    public static String getFileName(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return "";
        } else {
            return config.fileName;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return retry count, default 0
     */
    public static int getRetryCount(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.retryCount;
        }
    }

    /**
     * Safely extract the VideoCacheConfig from the ad slot holder.
     *
     * @param adSlotHolder the ad slot holder, may be null
     * @return the config, or null if unavailable
     */
    private static VideoCacheConfig extractConfig(AdSlotHolder adSlotHolder) {
        if (adSlotHolder == null) {
            return null;
        }
        return adSlotHolder.getVideoCacheConfig();
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return cache key, default empty
     */
    public static String getCacheKey(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return "";
        } else {
            return config.cacheKey;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return connect timeout, default 0
     */
    public static int getConnectTimeout(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.connectTimeout;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return cache level, default 0
     */
    public static int getCacheLevel(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.cacheLevel;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return min size, default 0
     */
    public static int getMinSize(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.minSize;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return timeout, default 0
     */
    public static int getTimeout(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return 0;
        } else {
            return config.timeout;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return mime type, default empty
     */
    public static String getMimeType(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return "";
        } else {
            return config.mimeType;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return source, default empty
     */
    public static String getSource(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return "";
        } else {
            return config.source;
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return cache path, default empty
     */
    public static String getCachePath(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return "";
        } else {
            return config.cachePath;
        }
    }

    /**
     * @return whether the configuration sub-object was present
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Serialize into a sub-object of extraObj; does nothing when not enabled.
     *
     * @param extraObj the JSONObject to write into
     */
    public void writeJson(JSONObject extraObj) {
        if (!this.enabled) {
            return;
        }

        try {
            JSONObject cacheObj = new JSONObject();
            cacheObj.put(NativeStringDecoder.decode(new byte[]{}, 191), this.timeout);
            cacheObj.put(NativeStringDecoder.decode(new byte[]{}, 202), this.cacheKey);
            cacheObj.put(NativeStringDecoder.decode(new byte[]{}, 242), this.maxSize);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 144), this.minSize);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 171), this.cachePath);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 245), this.mimeType);
            cacheObj.put(NativeStringDecoder.decode(new byte[]{}, 148), this.fileName);
            cacheObj.put(NativeStringDecoder.decode(new byte[]{}, 48), this.source);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 101), this.connectTimeout);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 25), this.cacheLevel);
            cacheObj.put(NativeStringDecoder.decode(new byte[]{}, 73), this.priority);
            cacheObj.put(NativeStringDecoder.decode(new byte[]{}, 174), this.retryCount);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 7), this.videoUrl);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 9), this.videoWidth);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 11), this.videoHeight);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 13), this.duration);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 15), this.maxSecond);
            cacheObj.put(StringDecoder.decode(new byte[]{}, 17), this.playbackSecond);
            extraObj.put(NativeStringDecoder.decode(new byte[]{}, 254), cacheObj);
        } catch (Exception e) {
        }
    }

    /**
     * @param adSlotHolder the ad slot holder
     * @return whether the config is present and enabled
     */
    public static boolean isEnabledFor(AdSlotHolder adSlotHolder) {
        VideoCacheConfig config = extractConfig(adSlotHolder);
        if (config == null) {
            return false;
        } else {
            return config.enabled;
        }
    }

    /**
     * Set the timeout; values outside (0, 300] fall back to 60.
     */
    public void setTimeout(int val) {
        if (val <= 0 || val > 300) {
            val = 60;
        }
        this.timeout = val;
    }
    public static int getDuration(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        VideoCacheConfig config = extractConfig(p0);
        return config == null ? 0 : config.duration;
    }
    public static int getMaxSecond(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        VideoCacheConfig config = extractConfig(p0);
        return config == null ? 0 : config.maxSecond;
    }
    public static int getPlaybackSecond(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        VideoCacheConfig config = extractConfig(p0);
        return config == null ? 0 : config.playbackSecond;
    }
    public static int getVideoHeight(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        VideoCacheConfig config = extractConfig(p0);
        return config == null ? 0 : config.videoHeight;
    }
    public static String getVideoUrl(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        VideoCacheConfig config = extractConfig(p0);
        return config == null ? null : config.videoUrl;
    }
    public static int getVideoWidth(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        VideoCacheConfig config = extractConfig(p0);
        return config == null ? 0 : config.videoWidth;
    }
    public static boolean hasVideoSize(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        return getVideoWidth(p0) > 0 && getVideoHeight(p0) > 0;
    }
    public void writeTo(org.json.JSONObject p0) {
        writeJson(p0);
    }
}
