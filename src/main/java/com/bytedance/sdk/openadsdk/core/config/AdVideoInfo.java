/*
 * Keeps the video data attached to an ad holder (a primary video, an optional secondary video and
 * optional preload info) and answers URL, cache key, duration, size and progress questions about
 * it, mostly through static helpers that take the holder. Each helper first fetches the holder's
 * instance and returns an empty value ("", 0, false or null) when the holder or instance is
 * missing. Answers are picked from three sources in a fixed order: the live-metrics config when
 * enabled, then the preload info when the ad type uses it, then the primary video. The
 * buildVideoRequest path copies those choices into a VideoTask whose cache directory depends on a
 * request type. Instances round-trip through JSON via the JSONObject constructor and writeToJson.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bykv.vk.openvk.component.video.api.model.VideoPreloadInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.utils.VideoSourceUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;

import guard.strings.runtime.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdVideoInfo
{
    /**
     * Optional second material. It is only filled by the JSON constructor or by a second addVideo
     * call.
     */
    private VideoMaterial secondaryVideo;
    /**
     * Preload description. When present and the ad type uses it, it overrides the primary video's
     * URL, source, size and duration in the readers below.
     */
    private VideoPreloadInfo preloadInfo;
    /**
     * Main material. getPrimaryVideo may fill it lazily from preloadInfo, so its value can change
     * after a read.
     */
    private VideoMaterial primaryVideo;

    public AdVideoInfo() {

    }

    /**
     * True only when the primary video exists and its cache state equals 1; every other state, a
     * missing holder or a missing video gives false.
     */
    public static boolean isVideoCached(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return false;
        }
        VideoMaterial videoMaterial = adVideoInfo.primaryVideo;
        if (videoMaterial == null) {
            return false;
        }
        return videoMaterial.getCacheState() == 1;
    }

    /**
     * Returns dimensions as the material reports them, or, for style 166, the configured size as
     * {height, width}. Falls back from config to secondary to primary, and returns null when none
     * applies. A style-166 holder without a configured size continues down the same fallback
     * chain.
     */
    public static int[] getVideoSize(AdSlotHolder adSlotHolder)
    {
        if (adSlotHolder != null) {
            if (adSlotHolder.getAdStyle() == 166 && VideoCacheConfig.hasVideoSize(adSlotHolder)) {
                int width = VideoCacheConfig.getVideoWidth(adSlotHolder);
                return new int[]{VideoCacheConfig.getVideoHeight(adSlotHolder), width};
            }
            VideoMaterial videoMaterial;
            // The secondary video is considered only when both the cache mode and the
            // secondary-video mode are 1. If it is absent, the primary video is used instead.
            if (adSlotHolder.getVideoCacheMode() == 1 && adSlotHolder.getSecondaryVideoMode() == 1) {
                videoMaterial = getSecondaryVideo(adSlotHolder);
                if (videoMaterial != null) return videoMaterial.getDimensions();
            }
            videoMaterial = getPrimaryVideo(adSlotHolder);
            if (videoMaterial != null) return videoMaterial.getDimensions();
        }
        return null;
    }

    public static VideoMaterial getSecondaryVideo(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return null;
        }
        return adVideoInfo.secondaryVideo;
    }

    /**
     * Reads the path straight from the stored primary video without lazy building, so preload-only
     * ads give "" here until getPrimaryVideo has filled the field.
     */
    public static String getVideoPath(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return "";
        }
        VideoMaterial videoMaterial = adVideoInfo.primaryVideo;
        if (videoMaterial == null) {
            return "";
        }
        return videoMaterial.getPath();
    }

    public static boolean hasPreloadInfo(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return false;
        }
        return adVideoInfo.preloadInfo != null;
    }

    /**
     * Returns the stored primary video if set. Otherwise it may build one from preloadInfo and
     * store it, so later calls, and the field-based readers such as getVideoPath, see the same
     * object. It returns null when the ad type does not use preload info, or when it does and the
     * style type is 3.
     */
    public static VideoMaterial getPrimaryVideo(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return null;
        }
        VideoMaterial videoMaterial = adVideoInfo.primaryVideo;
        if (videoMaterial != null) {
            return videoMaterial;
        }

        // At this point the primary video is null, so this branch yields null for preload-based
        // ads with style type 3.
        if ((AdTypeChecker.usesPreloadInfo(adSlotHolder) && AdConfig2.getStyleType(adSlotHolder) == 3)) {
            return videoMaterial;
        }

        if (!AdTypeChecker.usesPreloadInfo(adSlotHolder)) {
            return adVideoInfo.primaryVideo;
        }
        // Build the primary video from the preload info and cache it
        VideoMaterial videoMaterial2 = new VideoMaterial();
        if (AdTypeChecker.usesPreloadInfo(adSlotHolder)) {
            videoMaterial2.setUrl(adVideoInfo.preloadInfo.getUrl());
            videoMaterial2.setPlayType(0);
            videoMaterial2.setPreloadSize(0);
            videoMaterial2.setSource(adVideoInfo.preloadInfo.getSource());
            videoMaterial2.setFileSize(adVideoInfo.preloadInfo.getFileSize());
            // The total duration covers the first play plus every loop. For example, a duration of
            // 10 with loopCount 2 gives 10 * (2 + 1) = 30.
            videoMaterial2.setDuration(adVideoInfo.preloadInfo.getDuration() * (adVideoInfo.preloadInfo.getLoopCount() + 1));
        }
        // Stored on the instance, so the material is built once per AdVideoInfo rather than on
        // every call.
        adVideoInfo.primaryVideo = videoMaterial2;
        return videoMaterial2;
    }

    /**
     * Builds a temp-directory request (type 4) marked as preload. If preload info exists, it
     * overwrites the copied material's URL, source, size, score and duration, forcing play type
     * and preload size to 0.
     */
    public static VideoTask createVideoRequest(AdSlotHolder adSlotHolder)
    {
        VideoTask videoTask = buildVideoRequestDefault(4, adSlotHolder);
        videoTask.setPreloadMode(true);
        if (adSlotHolder == null) {
            return videoTask;
        }
        AdVideoInfo adVideoInfo = adSlotHolder.getAdVideoInfo();
        if (adVideoInfo != null) {
            VideoMaterial videoMaterial = videoTask.getVideoMaterial();
            VideoPreloadInfo preloadInfo = adVideoInfo.preloadInfo;
            // Both the preload info and the task's material must be present, otherwise the task
            // keeps whatever buildVideoInfo produced.
            if (preloadInfo != null && videoMaterial != null) {
                videoMaterial.setUrl(preloadInfo.getUrl());
                videoMaterial.setPlayType(0);
                videoMaterial.setPreloadSize(0);
                videoMaterial.setSource(adVideoInfo.preloadInfo.getSource());
                videoMaterial.setFileSize(adVideoInfo.preloadInfo.getFileSize());
                videoMaterial.setScore(adVideoInfo.preloadInfo.getScore());
                videoMaterial.setDuration(adVideoInfo.preloadInfo.getDuration() * (adVideoInfo.preloadInfo.getLoopCount() + 1));
            }
        }
        return videoTask;
    }

    /**
     * Progress comes from the stored primary video only. It is 0 when the holder, the info or the
     * primary video is missing.
     */
    public static int getVideoProgress(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return 0;
        }
        VideoMaterial videoMaterial = adVideoInfo.primaryVideo;
        if (videoMaterial == null) {
            return 0;
        }
        return videoMaterial.getProgress();
    }

    /**
     * Delegates to the primary video's loaded flag and treats a missing holder, info or video as
     * not loaded.
     */
    public static boolean isVideoLoaded(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return false;
        }
        if (adVideoInfo.primaryVideo == null) {
            return false;
        }
        return adVideoInfo.primaryVideo.isLoaded();
    }

    /**
     * Shorthand for buildVideoInfo with 0 as its second argument, so each call returns a fresh
     * merged copy rather than the stored material.
     */
    public static VideoMaterial getVideoInfo(AdSlotHolder adSlotHolder)
    {
        return buildVideoInfo(adSlotHolder, 0);
    }

    public static VideoPreloadInfo getPreloadInfo(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return null;
        }
        return adVideoInfo.preloadInfo;
    }

    /**
     * Total size of the stored primary video, or 0 when anything along the chain is missing.
     */
    public static int getVideoTotalSize(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return 0;
        }
        VideoMaterial videoMaterial = adVideoInfo.primaryVideo;
        if (videoMaterial == null) {
            return 0;
        }
        return videoMaterial.getTotalSize();
    }

    /**
     * With live metrics enabled the key comes from the config, even if no primary video exists.
     * Otherwise it is the primary video's key or "".
     */
    public static String getVideoCacheKey(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return "";
        }
        if (LiveMetricsUtils.isLiveMetricsEnabled(adSlotHolder)) {
            return VideoCacheConfig.getCacheKey(adSlotHolder);
        }
        VideoMaterial videoMaterial = adVideoInfo.primaryVideo;
        if (videoMaterial == null) {
            return "";
        }
        return videoMaterial.getCacheKey();
    }

    /**
     * The source follows the same precedence as getVideoUrl. Under live metrics it is derived from
     * the configured URL rather than read from a stored material.
     */
    public static String getVideoSource(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return "";
        }
        if (LiveMetricsUtils.isLiveMetricsEnabled(adSlotHolder)) {
            return VideoSourceUtils.fromUrl(VideoCacheConfig.getVideoUrl(adSlotHolder));
        }
        if (AdTypeChecker.usesPreloadInfo(adSlotHolder)) {
            return getPreloadInfo(adSlotHolder).getSource();
        }
        if (adVideoInfo.primaryVideo == null) {
            return "";
        }
        return adVideoInfo.primaryVideo.getSource();
    }

    // 413: no video info, 414: no video url, 415: no cache key
    public static int getVideoErrorCode(AdSlotHolder adSlotHolder)
    {
        // The checks run in order and the first failure wins. A missing info gives 413 even when
        // live metrics could supply a URL, because getVideoUrl and getVideoCacheKey also require
        // the info to exist.
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return 413;
        }
        // Uses the same source precedence as playback, so a URL present only in preloadInfo still
        // passes this check.
        if (TextUtils.isEmpty(getVideoUrl(adSlotHolder))) {
            return 414;
        }
        if (TextUtils.isEmpty(getVideoCacheKey(adSlotHolder))) {
            return 415;
        }
        return 200;
    }

    /**
     * Returns seconds as a double, chosen by the same precedence as the URL: live-metrics config,
     * then preload info, then the primary video.
     */
    public static double getVideoDuration(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return 0.0d;
        }
        if (LiveMetricsUtils.isLiveMetricsEnabled(adSlotHolder)) {
            int duration = VideoCacheConfig.getDuration(adSlotHolder);
            AdSlot2 adSlot = adSlotHolder.getAdSlot();
            // Slot type 9 doubles the configured duration. For example, 15 becomes 30.
            if (adSlot != null && adSlot.getSlotType() == 9) {
                duration *= 2;
            }
            return duration;
        }
        if (AdTypeChecker.usesPreloadInfo(adSlotHolder)) {
            // The single-play duration is truncated to int before the multiply. For example, 12.7
            // with loopCount 1 gives 12 * 2 = 24, whereas buildVideoInfo would give 25.4.
            int singleDuration = (int) getPreloadInfo(adSlotHolder).getDuration();
            return (getPreloadInfo(adSlotHolder).getLoopCount() + 1) * singleDuration;
        }
        VideoMaterial videoMaterial = adVideoInfo.primaryVideo;
        if (videoMaterial == null) {
            return 0.0d;
        }
        return videoMaterial.getDuration();
    }

    /**
     * Shared null guard used by nearly every static helper. A null holder and a holder without
     * video info look the same to callers.
     */
    private static AdVideoInfo getAdVideoInfo(AdSlotHolder adSlotHolder)
    {
        if (adSlotHolder == null) {
            return null;
        }
        return adSlotHolder.getAdVideoInfo();
    }

    /**
     * Passes 0 as the last argument to buildVideoRequest, which forwards it to buildVideoInfo.
     */
    public static VideoTask buildVideoRequestDefault(int requestType, AdSlotHolder adSlotHolder)
    {
        return buildVideoRequest(requestType, adSlotHolder, 0);
    }

    /**
     * Each entry has its own try block, so a JSONException on one entry is logged and the
     * remaining entries are still written. Null fields are simply omitted, which the JSONObject
     * constructor treats as absent.
     */
    public void writeToJson(JSONObject jSONObject) {
        try {
            if (primaryVideo != null) {
                jSONObject.put(StringDecoder.decodeString(new byte[0], 73), primaryVideo.toJson());
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        try {
            if (secondaryVideo != null) {
                jSONObject.put(NativeStringDecoder.decodeString(new byte[0], 39), secondaryVideo.toJson());
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        try {
            if (preloadInfo != null) {
                jSONObject.put(NativeStringDecoder.decodeString(new byte[0], 173), preloadInfo.toJson());
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }

    }

    /**
     * Each of the three sections is optional. A missing section leaves its field null, and a
     * missing key inside a section falls back to the default given in that opt call.
     */
    public AdVideoInfo(JSONObject jSONObject) {
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 53));
        if (optJSONObject != null) {
            VideoMaterial videoMaterial = new VideoMaterial();
            videoMaterial.setProgress(optJSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 67)));
            videoMaterial.setTotalSize(optJSONObject.optInt(StringDecoder.decodeString(new byte[0], 106)));
            videoMaterial.setDescription(optJSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 151)));
            videoMaterial.setFileSize(optJSONObject.optLong(NativeStringDecoder.decodeString(new byte[0], 169)));
            videoMaterial.setDuration(optJSONObject.optDouble(StringDecoder.decodeString(new byte[0], 42)));
            videoMaterial.setCacheKey(optJSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 149)));
            videoMaterial.setUrl(optJSONObject.optString(StringDecoder.decodeString(new byte[0], 95)));
            videoMaterial.setPath(optJSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 227)));
            videoMaterial.setSource(optJSONObject.optString(StringDecoder.decodeString(new byte[0], 202)));
            // Aspect ratio and score default to -1.0, and the preload size defaults to 307200 when
            // the key is absent.
            videoMaterial.setAspectRatio((float) optJSONObject.optDouble(NativeStringDecoder.decodeString(new byte[0], 232), -1.0));
            videoMaterial.setCacheState(optJSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 135), 0));
            videoMaterial.setPreloadSize(optJSONObject.optInt(StringDecoder.decodeString(new byte[0], 217), 307200));
            videoMaterial.setPlayType(optJSONObject.optInt(StringDecoder.decodeString(new byte[0], 28), 0));
            videoMaterial.setOptionFlags(optJSONObject.optInt(StringDecoder.decodeString(new byte[0], 9), 0));
            videoMaterial.setScore(optJSONObject.optDouble(NativeStringDecoder.decodeString(new byte[0], 190), -1.0));
            primaryVideo = videoMaterial;
        }
        // Parsed with the same field set and defaults as the primary video, but read from its own
        // object and keys.
        JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 97));
        if (optJSONObject2 != null) {
            VideoMaterial videoMaterial = new VideoMaterial();
            videoMaterial.setProgress(optJSONObject2.optInt(NativeStringDecoder.decodeString(new byte[0], 213)));
            videoMaterial.setTotalSize(optJSONObject2.optInt(NativeStringDecoder.decodeString(new byte[0], 29)));
            videoMaterial.setDescription(optJSONObject2.optString(StringDecoder.decodeString(new byte[0], 59)));
            videoMaterial.setFileSize(optJSONObject2.optLong(NativeStringDecoder.decodeString(new byte[0], 37)));
            videoMaterial.setDuration(optJSONObject2.optDouble(StringDecoder.decodeString(new byte[0], 192)));
            videoMaterial.setCacheKey(optJSONObject2.optString(NativeStringDecoder.decodeString(new byte[0], 39)));
            videoMaterial.setUrl(optJSONObject2.optString(NativeStringDecoder.decodeString(new byte[0], 51)));
            videoMaterial.setPath(optJSONObject2.optString(StringDecoder.decodeString(new byte[0], 0)));
            videoMaterial.setSource(optJSONObject2.optString(StringDecoder.decodeString(new byte[0], 4)));
            videoMaterial.setAspectRatio((float) optJSONObject2.optDouble(StringDecoder.decodeString(new byte[0], 209), -1.0));
            videoMaterial.setCacheState(optJSONObject2.optInt(NativeStringDecoder.decodeString(new byte[0], 64), 0));
            videoMaterial.setPreloadSize(optJSONObject2.optInt(NativeStringDecoder.decodeString(new byte[0], 234), 307200));
            videoMaterial.setPlayType(optJSONObject2.optInt(StringDecoder.decodeString(new byte[0], 206), 0));
            videoMaterial.setOptionFlags(optJSONObject2.optInt(NativeStringDecoder.decodeString(new byte[0], 34), 0));
            videoMaterial.setScore(optJSONObject2.optDouble(NativeStringDecoder.decodeString(new byte[0], 203), -1.0));
            secondaryVideo = videoMaterial;
        }
        JSONObject optJSONObject3 = jSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 239));
        if (optJSONObject3 != null) {
            VideoPreloadInfo videoPreloadInfo = new VideoPreloadInfo();
            videoPreloadInfo.setSource(optJSONObject3.optString(NativeStringDecoder.decodeString(new byte[0], 9)));
            // Status, offset and file size default to Integer.MIN_VALUE, the score to
            // -2.147483648E9, the duration to -1.0 and the loop count to 0, so a single play when
            // absent.
            videoPreloadInfo.setStatus(optJSONObject3.optInt(NativeStringDecoder.decodeString(new byte[0], 135), Integer.MIN_VALUE));
            videoPreloadInfo.setOffset(optJSONObject3.optLong(NativeStringDecoder.decodeString(new byte[0], 119), -2147483648L));
            videoPreloadInfo.setFileSize(optJSONObject3.optLong(StringDecoder.decodeString(new byte[0], 21), -2147483648L));
            videoPreloadInfo.setUrl(optJSONObject3.optString(NativeStringDecoder.decodeString(new byte[0], 128)));
            videoPreloadInfo.setScore(optJSONObject3.optDouble(NativeStringDecoder.decodeString(new byte[0], 205), -2.147483648E9d));
            videoPreloadInfo.setDuration(optJSONObject3.optDouble(NativeStringDecoder.decodeString(new byte[0], 82), -1.0));
            videoPreloadInfo.setLoopCount(optJSONObject3.optInt(NativeStringDecoder.decodeString(new byte[0], 17), 0));
            preloadInfo = videoPreloadInfo;
        }

    }

    /**
     * Replaces the primary video directly. Any material that getPrimaryVideo built earlier from
     * preload info is discarded.
     */
    public void setPrimaryVideo(VideoMaterial videoMaterial)
    {
        this.primaryVideo = videoMaterial;
    }

    /**
     * The precedence here is the one the other readers mirror: the live-metrics config URL, then
     * the preload URL, then the stored primary URL, with "" as the fallback.
     */
    public static String getVideoUrl(AdSlotHolder adSlotHolder)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return "";
        }
        if (LiveMetricsUtils.isLiveMetricsEnabled(adSlotHolder)) {
            return VideoCacheConfig.getVideoUrl(adSlotHolder);
        }
        if (AdTypeChecker.usesPreloadInfo(adSlotHolder)) {
            return getPreloadInfo(adSlotHolder).getUrl();
        }
        VideoMaterial videoMaterial = adVideoInfo.primaryVideo;
        if (videoMaterial == null) {
            return "";
        }
        return videoMaterial.getUrl();
    }

    /**
     * Returns a new material rather than the stored one, so callers may change it freely. The
     * primary video's fields are copied first, then overlaid by live-metrics values, then by
     * preload values; the last overlay to apply wins.
     */
    public static VideoMaterial buildVideoInfo(AdSlotHolder adSlotHolder, int i)
    {
        AdVideoInfo adVideoInfo = getAdVideoInfo(adSlotHolder);
        if (adVideoInfo == null) {
            return null;
        }
        VideoMaterial videoMaterial = new VideoMaterial();
        VideoMaterial videoMaterial2 = adVideoInfo.primaryVideo;
        if (videoMaterial2 != null) {
            videoMaterial.setProgress(videoMaterial2.getProgress());
            videoMaterial.setTotalSize(adVideoInfo.primaryVideo.getTotalSize());
            videoMaterial.setDescription(adVideoInfo.primaryVideo.getDescription());
            videoMaterial.setFileSize(adVideoInfo.primaryVideo.getFileSize());
            videoMaterial.setDuration(adVideoInfo.primaryVideo.getDuration());
            videoMaterial.setCacheKey(adVideoInfo.primaryVideo.getCacheKey());
            videoMaterial.setUrl(adVideoInfo.primaryVideo.getUrl());
            videoMaterial.setPath(adVideoInfo.primaryVideo.getPath());
            videoMaterial.setSource(adVideoInfo.primaryVideo.getSource());
            videoMaterial.setCacheState(adVideoInfo.primaryVideo.getCacheState());
            videoMaterial.setPreloadSize(adVideoInfo.primaryVideo.getPreloadSize());
            videoMaterial.setPlayType(adVideoInfo.primaryVideo.getPlayType());
            videoMaterial.setOptionFlags(adVideoInfo.primaryVideo.getOptionFlags());
            videoMaterial.setAspectRatio(adVideoInfo.primaryVideo.getAspectRatio());
            videoMaterial.setScore(adVideoInfo.primaryVideo.getScore());
        }
        // Live-metrics overrides use play type 1, a file size of -1 and a preload size of 0, and
        // take the key, URL and duration from the config.
        if (LiveMetricsUtils.isLiveMetricsEnabled(adSlotHolder)) {
            videoMaterial.setCacheKey(VideoCacheConfig.getCacheKey(adSlotHolder));
            videoMaterial.setUrl(VideoCacheConfig.getVideoUrl(adSlotHolder));
            videoMaterial.setSource(VideoSourceUtils.fromUrl(VideoCacheConfig.getVideoUrl(adSlotHolder)));
            videoMaterial.setFileSize(-1L);
            videoMaterial.setDuration((double) VideoCacheConfig.getDuration(adSlotHolder));
            videoMaterial.setPreloadSize(0);
            videoMaterial.setPlayType(1);
        }
        // When both overlays apply, these preload values replace the live-metrics URL, source,
        // file size, play type and duration, but the config cache key set above remains.
        if (AdTypeChecker.usesPreloadInfo(adSlotHolder)) {
            videoMaterial.setUrl(adVideoInfo.preloadInfo.getUrl());
            videoMaterial.setPlayType(0);
            videoMaterial.setPreloadSize(0);
            videoMaterial.setSource(adVideoInfo.preloadInfo.getSource());
            videoMaterial.setFileSize(adVideoInfo.preloadInfo.getFileSize());
            videoMaterial.setScore(adVideoInfo.preloadInfo.getScore());
            videoMaterial.setDuration(adVideoInfo.preloadInfo.getDuration() * (adVideoInfo.preloadInfo.getLoopCount() + 1));
        }
        return videoMaterial;
    }

    /**
     * Picks the cache directory from requestType: 1 gives the default dir, 2 the media dir, 3 the
     * video dir, 4 the temp dir, and any other value gives "". It then packs the merged primary
     * material, the secondary video and both modes into a VideoTask.
     */
    public static VideoTask buildVideoRequest(int requestType, AdSlotHolder adSlotHolder, int i2)
    {
        String str;
        // These two steps write the cache mode back into the holder, so the downgrade to 0
        // persists for later calls. They must run before the directory lookup, which reads the
        // updated mode.
        if (adSlotHolder.getVideoCacheMode() == 1 && !SdkVersion.isCacheModeSupported()) {
            adSlotHolder.setVideoCacheMode(0);
        }
        if (AdTypeChecker.usesPreloadInfo(adSlotHolder)) {
            adSlotHolder.setVideoCacheMode(0);
        }
        if (requestType == 1) {
            str = MediaCacheDir.getCache(adSlotHolder.getVideoCacheMode()).getDefaultDir();
        } else if (requestType == 2) {
            str = MediaCacheDir.getCache(adSlotHolder.getVideoCacheMode()).getMediaDir();
        } else if (requestType == 3) {
            str = MediaCacheDir.getCache(adSlotHolder.getVideoCacheMode()).getVideoDir();
        } else if (requestType != 4) {
            str = "";
        } else {
            str = MediaCacheDir.getCache(adSlotHolder.getVideoCacheMode()).getTempDir();
        }

        // The cache mode is read again after any downgrade above, so the task and its directory
        // agree.
        VideoTask videoRequest = new VideoTask(str, buildVideoInfo(adSlotHolder, i2), getSecondaryVideo(adSlotHolder), adSlotHolder.getVideoCacheMode(), adSlotHolder.getSecondaryVideoMode());
        videoRequest.setRequestConfig(adSlotHolder.getVideoRequestConfig());
        return videoRequest;
    }
    /**
     * Fills the first empty slot. The first call sets the primary video, and every later call
     * overwrites the secondary video with only its URL and duration set.
     */
    public void addVideo(com.bykv.vk.openvk.component.video.api.model.VideoModel p0) {
        VideoMaterial videoMaterial = new VideoMaterial();
        videoMaterial.setUrl(String.valueOf(p0.getVideoUrl()));
        videoMaterial.setDuration(p0.getDuration());
        if (primaryVideo == null) {
            primaryVideo = videoMaterial;
        } else {
            secondaryVideo = videoMaterial;
        }
    }
    /**
     * Same as buildVideoRequestDefault with the given request type.
     */
    public static com.bykv.vk.openvk.component.video.api.model.VideoTask createVideoTask(int p0, com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p1) {
        return buildVideoRequestDefault(p0, p1);
    }
    /**
     * Same result as getPrimaryVideo, including its lazy build from preload info.
     */
    public static VideoMaterial g(AdSlotHolder p0) {
        return getPrimaryVideo(p0);
    }
    /**
     * Returns the cache key chosen by getVideoCacheKey for the given model.
     */
    public static String getCacheFileName(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return getVideoCacheKey(p0);
    }
    /**
     * Same result as getPrimaryVideo for the given model.
     */
    public static VideoMaterial getVideoModel(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return getPrimaryVideo(p0);
    }
    /**
     * Same as createVideoRequest, so it returns a temp-directory preload task.
     */
    public static com.bykv.vk.openvk.component.video.api.model.VideoTask kk(AdSlotHolder p0) {
        return createVideoRequest(p0);
    }
    /**
     * Returns the configured video height as a float, without the style or presence checks used in
     * getVideoSize.
     */
    public static float m(AdSlotHolder p0) {
        return VideoCacheConfig.getVideoHeight(p0);
    }
    /**
     * Wraps the preload loop count as a double, or 0 when there is no preload info.
     */
    public static com.bytedance.sdk.openadsdk.core.config.AdVideoInfo.AdVideoInfoQ q(AdSlotHolder p0) {
        VideoPreloadInfo preloadInfo = getPreloadInfo(p0);
        return new AdVideoInfoQ(preloadInfo == null ? 0 : preloadInfo.getLoopCount());
    }
    /**
     * Returns the configured video width as a float.
     */
    public static float qv(AdSlotHolder p0) {
        return VideoCacheConfig.getVideoWidth(p0);
    }
    /**
     * Same as writeToJson.
     */
    public void writeTo(org.json.JSONObject p0) {
        writeToJson(p0);
    }
    /**
     * Same as getVideoDuration, including the slot-type doubling and the truncated preload
     * duration.
     */
    public static double x(AdSlotHolder p0) {
        return getVideoDuration(p0);
    }
    /**
     * Immutable holder for a single loop-count value, produced by q and read back by uv.
     */
    public static class AdVideoInfoQ {
        private final double loopCount;
        public AdVideoInfoQ(double loopCount) {
            this.loopCount = loopCount;
        }
        public double uv() {
            return loopCount;
        }
    }
}
