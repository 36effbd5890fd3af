/*
 * Turns ad video playback into analytics events. startVideoSession opens a session for a player:
 * it records a random session id, a start time, a play mode, the task and the ad model in a shared
 * map keyed by that player. The other report methods run on VideoTaskExecutor and look that
 * session up. If it is missing they return without reporting, so startVideoSession has to run for
 * a player before anything can be reported for it. Each report builds shared fields with
 * buildVideoParams, merges extra map entries through putAllToJson, wraps them with a typed stats
 * object in a VideoEventReport and sends it through sendEventInternal. The end-of-play reports
 * remove the session, either at once or after a one-second delay.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.cache.VideoCacheStrategy;
import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.pitaya.AdReportHelper;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;
import com.bytedance.sdk.openadsdk.report.stats.BufferStats;
import com.bytedance.sdk.openadsdk.report.stats.CountedStats;
import com.bytedance.sdk.openadsdk.report.stats.DetailedStats;
import com.bytedance.sdk.openadsdk.report.stats.ErrorReport;
import com.bytedance.sdk.openadsdk.report.stats.ExtraStats;
import com.bytedance.sdk.openadsdk.report.stats.FlagReport;
import com.bytedance.sdk.openadsdk.report.stats.PageReport;
import com.bytedance.sdk.openadsdk.report.stats.PlaybackStats;
import com.bytedance.sdk.openadsdk.report.stats.ProgressStats;
import com.bytedance.sdk.openadsdk.report.stats.RangeStats;
import com.bytedance.sdk.openadsdk.report.stats.TaggedEvent;
import com.bytedance.sdk.openadsdk.report.stats.TimeStats;
import com.bytedance.sdk.openadsdk.report.stats.VideoInfoReport;
import com.bytedance.sdk.openadsdk.report.stats.VideoPlayParams;
import com.bytedance.sdk.openadsdk.task.callable.LogEventProvider;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import protect.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the session map below is process-wide state shared by all players and
 * all calling threads.
 */
public class VideoStatsReporter {

    /**
     * Keys are held weakly, so a session also vanishes once its player is no longer strongly
     * referenced, even when no end report removed it. The synchronized wrapper serializes each
     * single get, put or remove, but a get and a later use of the returned params are two separate
     * steps.
     */
    private static final Map<VideoPlayer, VideoPlayParams> sessions = Collections.synchronizedMap(new WeakHashMap<VideoPlayer, VideoPlayParams>());

    /**
     * Queues a report of the play count, video length and play duration for the player's current
     * session; the method itself returns at once.
     */
    public static void reportProgress(final VideoPlayer player, final VideoPlayParams.PlayState state) {
        VideoTaskExecutor.getInstance().execute(new java.lang.Runnable() {
            @Override
            public void run() {
                // Nulls are checked inside the task because the caller only queues work and gets
                // no result back.
                if (player == null || state == null) {
                    return;
                }
                // A play count of zero or less is logged and dropped before the session is even
                // looked up.
                if (state.getPlayCount() <= 0) {
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 239));
                    return;
                }
                // No session means startVideoSession never ran for this player, or the session was
                // removed or collected; nothing is reported then.
                VideoPlayParams playParams = (VideoPlayParams) getSessions().get(player);
                if (playParams == null) {
                    return;
                }
                VideoTask videoTask = playParams.getVideoTask();
                AdModel adModel = playParams.getAdModel();
                if (videoTask == null || adModel == null) {
                    return;
                }
                // Only a positive duration is reported; zero or less returns without sending.
                long playDuration = state.getPlayDuration();
                if (playDuration <= 0) {
                    return;
                }
                CountedStats extra = new CountedStats();
                extra.setVideoLength(state.getVideoLength());
                extra.setPlayDuration(playDuration);
                extra.setPlayCount(state.getPlayCount());

                int playMode = playParams.getPlayMode();
                // Milliseconds since startVideoSession stored its start time, read from the same
                // monotonic clock, so wall-clock changes do not affect it. For example, a start of
                // 10000 and a current reading of 25000 give 15000.
                long totalPlayTime = android.os.SystemClock.elapsedRealtime() - playParams.getStartTime();
                JSONObject eventData = buildVideoParams(videoTask, playParams.getSessionId(), playMode, videoTask.getAutoPlay(),
                        adModel, totalPlayTime);
                // The task extra stored under this key is merged only when it is a Map; any other
                // value, or no value, is ignored by putAllToJson.
                Object cacheKey = videoTask.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 158));
                putAllToJson(eventData, cacheKey);
                String adType = AppEnvUtils.getAdTypeName(adModel);
                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<CountedStats> eventPayload = new com.bytedance.sdk.openadsdk.report
                        .stats.VideoEventReport<>(adModel, adType, eventData, extra);
                // The silent flag is copied from the play state onto the report; reportPlayStatus
                // uses the same flag to decide whether to dispatch a video request.
                eventPayload.setSilent(state.isSilent());
                // Sent with no extra payload: sendEvent passes null, which sendEventInternal
                // replaces with an empty JSONObject.
                reportEvent(eventPayload, StringDecoder.decode(new byte[]{}, 68));
            }
        });
    }

    /**
     * Sends an error report under a fixed event name with no payload. Unlike the player-based
     * methods, this runs on the caller's thread and needs no session.
     */
    public static void reportErrorEvent(com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<ErrorReport> report) {
        sendEvent(report, NativeStringDecoder.decodeString(new byte[]{}, 79));
    }

    /**
     * Same path as reportErrorEvent with its own fixed event name; reportBEvent forwards here.
     */
    public static void reportTaggedEvent(com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<TaggedEvent> report) {
        sendEvent(report, NativeStringDecoder.decodeString(new byte[]{}, 80));
    }

    /**
     * Absolute path of the task's video file; sendVideoRequest puts it into its payload.
     */
    public static String getVideoPath(VideoTask videoTask) {
        return resolveVideoPath(videoTask);
    }

    /**
     * Length of the task's selected material in milliseconds, or 0 when the task or its material
     * is missing.
     */
    public static long getVideoDuration(VideoTask task) {
        return readDurationMs(task);
    }

    // true only when the ad slot lists all three required tracker types
    private static boolean hasRequiredTrackers(com.bytedance.sdk.openadsdk.report.stats.VideoEventReport report) {
        // Each missing link in the chain from report to ad model to ad slot to tracker string
        // gives false, and so does an empty tracker string.
        if (report == null || !report.needsTrackerCheck()) {
            return false;
        }
        AdModel adModel = report.getAdModel();
        if (adModel == null) {
            return false;
        }
        AdSlot2 adSlot = adModel.getAdSlot();
        if (adSlot == null) {
            return false;
        }

        String trackers = adSlot.getTrackers();
        if (TextUtils.isEmpty(trackers)) {
            return false;
        }

        boolean hasStart = false;
        boolean hasProgress = false;
        boolean hasEnd = false;
        try {
            // The tracker string must be a JSON array of objects. Each object's value under one
            // fixed key is compared case-insensitively against three names; unknown names and
            // repeats change nothing.
            JSONArray array = new JSONArray(trackers);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                String tracker = array.getJSONObject(i).optString(NativeStringDecoder.decodeString(new byte[]{}, 39));
                if (NativeStringDecoder.decodeString(new byte[]{}, 222).equalsIgnoreCase(tracker)) {
                    hasStart = true;
                } else if (NativeStringDecoder.decodeString(new byte[]{}, 126).equalsIgnoreCase(tracker)) {
                    hasProgress = true;
                } else if (NativeStringDecoder.decodeString(new byte[]{}, 200).equalsIgnoreCase(tracker)) {
                    hasEnd = true;
                }
            }
        } catch (JSONException e) {
            // A malformed string, or an element that is not an object, throws here and the slot is
            // treated as lacking trackers.
            e.getMessage();
            return false;
        }
        // For example, entries that match the first and third names but not the second leave
        // hasProgress false. The result is then false, and sendEventInternal may prefix the event
        // name.
        return hasStart && hasProgress && hasEnd;
    }

    /**
     * Queues the end-of-play report with position, error code and message, cached size and buffer
     * count, then schedules the session's removal.
     */
    public static void reportPlayEnd(final VideoPlayer player, final VideoPlayParams.PlayState state) {
        VideoTaskExecutor.getInstance().execute(new java.lang.Runnable() {
            @Override
            public void run() {
                if (player == null || state == null) {
                    return;
                }
                VideoPlayParams playParams = (VideoPlayParams) getSessions().get(player);
                if (playParams == null) {
                    return;
                }
                VideoTask videoTask = playParams.getVideoTask();
                AdModel adModel = playParams.getAdModel();
                if (videoTask == null || adModel == null) {
                    return;
                }
                // Position and duration are sent as they are, with no positivity check, unlike
                // reportProgress, reportPlayInterval and reportVideoResult.
                long playProgress = state.getPlayPosition();
                long playDuration = state.getPlayDuration();
                ProgressStats extra = new ProgressStats();
                extra.setVideoLength(state.getVideoLength());
                extra.setPlayDuration(playDuration);
                extra.setErrorCode(state.getErrorCode());
                extra.setErrorMessage(state.getErrorMessage());
                // Cached size comes from the cache strategy chosen by the ad model's cache type,
                // the same lookup isPlayable uses.
                extra.setCachedSize(MediaCacheDir.getCache(adModel.getCacheType()).getCachedSize(videoTask));
                extra.setPlayPosition(playProgress);
                extra.setBufferCount(state.getBufferCount());

                int playMode = playParams.getPlayMode();
                long totalPlayTime = android.os.SystemClock.elapsedRealtime() - playParams.getStartTime();
                JSONObject eventData = buildVideoParams(videoTask, playParams.getSessionId(), playMode, videoTask.getAutoPlay(),
                        adModel, totalPlayTime);
                Object cacheKey = videoTask.getExtra(StringDecoder.decode(new byte[]{}, 232));
                putAllToJson(eventData, cacheKey);
                String adType = AppEnvUtils.getAdTypeName(adModel);
                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<ProgressStats> eventPayload = new com.bytedance.sdk.openadsdk.report
                        .stats.VideoEventReport<>(adModel, adType, eventData, extra);
                eventPayload.setSilent(state.isSilent());
                // This payload travels as the separate JSON argument of the send, apart from the
                // stats that the report serializes itself inside the callback.
                JSONObject payload = null;
                try {
                    payload = new JSONObject();
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 97), playProgress);
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 240), state.getBufferCount());
                    // If filling the payload throws, the exception is logged and no event is sent,
                    // but the session removal below is still scheduled.
                    reportEventWithData(eventPayload, NativeStringDecoder.decodeString(new byte[]{}, 218), payload);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                // Removal waits one second, so reports for this player that run within that second
                // still find the session. After removal, the player must be registered again by
                // startVideoSession before it can report.
                VideoTaskExecutor.getInstance().executeDelayed(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        getSessions().remove(player);
                    }
                }, 1000L);
            }
        });
    }

    /**
     * Queues a progress report, then a timing report with position, buffer count and play type,
     * and removes the session at the end of this run.
     */
    public static void reportPlayResume(final VideoPlayer player, final VideoPlayParams.PlayState state) {
        VideoTaskExecutor.getInstance().execute(new java.lang.Runnable() {
            @Override
            public void run() {
                if (player == null || state == null) {
                    return;
                }

                // reportProgress queues its own task and repeats its own checks; it does not run
                // inline here.
                reportProgress(player, state);

                VideoPlayParams playParams = (VideoPlayParams) getSessions().get(player);
                if (playParams == null) {
                    return;
                }

                VideoTask videoTask = playParams.getVideoTask();
                AdModel adModel = playParams.getAdModel();
                if (videoTask == null || adModel == null) {
                    return;
                }

                long playProgress = state.getPlayPosition();
                long playDuration = state.getPlayDuration();
                // A zero or negative duration returns before the removal at the end, so the
                // session stays registered in that case.
                if (playDuration <= 0) {
                    return;
                }
                TimeStats extra = new TimeStats();
                extra.setVideoLength(state.getVideoLength());
                extra.setPlayDuration(playDuration);
                extra.setPlayType(state.getPlayType());

                int playMode = playParams.getPlayMode();
                long totalPlayTime = android.os.SystemClock.elapsedRealtime() - playParams.getStartTime();
                JSONObject eventData = buildVideoParams(videoTask, playParams.getSessionId(), playMode, videoTask.getAutoPlay(),
                        adModel, totalPlayTime);
                Object cacheKey = videoTask.getExtra(StringDecoder.decode(new byte[]{}, 120));
                putAllToJson(eventData, cacheKey);
                String adType = AppEnvUtils.getAdTypeName(adModel);
                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<TimeStats> eventPayload = new
                        com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<>(adModel, adType, eventData, extra);
                eventPayload.setSilent(state.isSilent());
                JSONObject payload = null;
                try {
                    payload = new JSONObject();
                    payload.put(StringDecoder.decode(new byte[]{}, 133), playProgress);
                    int bufferDuration = state.getBufferCount();
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 143), bufferDuration);
                    // The position is also handed to AdReportHelper before the event is sent.
                    AdReportHelper.recordPlayPosition(playProgress, adModel, videoTask);

                    // The event name goes through getEventName, so for ad models that need mapping
                    // it may be replaced by one of the three mapped names.
                    reportEventWithData(eventPayload, getEventName(adModel, StringDecoder.decode(new byte[]{}, 35)), payload);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                // Removed immediately rather than after a delay, so any report for this player
                // whose task runs after this point finds no session.
                getSessions().remove(player);
            }
        });
    }

    /**
     * Fixed-name page event with no payload; it runs on the caller's thread and needs no session.
     */
    public static void reportPageEvent(com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<PageReport> report) {
        sendEvent(report, NativeStringDecoder.decodeString(new byte[]{}, 3));
    }

    /**
     * Public entry to mapEventNameForType; reportPlayResume, reportPlayStatus and reportVideoExtra
     * pass their names through it.
     */
    public static String getEventName(AdModel adModel, String eventName) {
        return mapEventNameForType(adModel, eventName);
    }

    /**
     * A secondary task reads its secondary material and any other task reads its primary one. The
     * duration is scaled by 1000 and truncated to long, so a duration of 30 becomes 30000.
     */
    private static long readDurationMs(VideoTask videoTask) {
        if (videoTask == null) {
            return 0;
        }
        VideoMaterial videoMaterial = null;
        if (videoTask.isSecondary()) {
            videoMaterial = videoTask.getSecondaryMaterial();
        } else {
            videoMaterial = videoTask.getPrimaryMaterial();
        }
        if (videoMaterial != null) {
            return Double.valueOf(videoMaterial.getDuration() * 1000).longValue();
        }
        return 0;
    }

    /**
     * File joins directory and name, and getAbsolutePath resolves a relative directory against the
     * process's working directory.
     */
    private static String resolveVideoPath(VideoTask videoTask) {
        return new File(videoTask.getDir(), videoTask.getFileName()).getAbsolutePath();
    }

    /**
     * A name is rewritten only when the ad model is non-null and both AppEnvUtils checks pass.
     * Then each of three known names maps to its fixed replacement, and any other name comes back
     * unchanged.
     */
    private static String mapEventNameForType(AdModel adModel, String eventName) {
        if (adModel == null) {
            return eventName;
        }
        if (!AppEnvUtils.supportsEventMapping(adModel)) {
            return eventName;
        }
        if (!AppEnvUtils.needsEventMapping(adModel)) {
            return eventName;
        }
        if (eventName.equals(NativeStringDecoder.decodeString(new byte[]{}, 26))) {
            return NativeStringDecoder.decodeString(new byte[]{}, 231);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 88))) {
            return StringDecoder.decode(new byte[]{}, 75);
        } else if (eventName.equals(NativeStringDecoder.decodeString(new byte[]{}, 213))) {
            return NativeStringDecoder.decodeString(new byte[]{}, 198);
        } else {
            return eventName;
        }
    }


    /**
     * Raw Map view of the shared session map, so callers cast the values to VideoPlayParams
     * themselves.
     */
    public static Map getSessions() {
        return sessions;
    }

    /**
     * Enqueues the video request event built by sendVideoRequest; reportPlayStatus calls this for
     * non-silent plays.
     */
    public static void dispatchVideoEvent(AdModel adModel, VideoTask videoTask, VideoPlayParams.PlayState state) {
        sendVideoRequest(adModel, videoTask, state);
    }


    /**
     * Sends with no payload; callers choose the event name, possibly mapped through getEventName
     * first.
     */
    public static void reportEvent(com.bytedance.sdk.openadsdk.report.stats.VideoEventReport report, String eventName) {
        sendEvent(report, eventName);
    }

    /**
     * Sends with a payload object that goes to the reporter apart from the report's serialized
     * stats.
     */
    public static void reportEventWithData(com.bytedance.sdk.openadsdk.report
                                                   .stats.VideoEventReport report, String eventName, JSONObject jsonObject) {
        sendEventInternal(report, eventName, jsonObject);
    }

    /**
     * Builds the fields shared by every playback event, adding each one only when its input
     * exists. A null task, or one with no material, yields just the session id, mode, embedded
     * flag and log extra fields.
     */
    public static JSONObject buildVideoParams(VideoTask videoTask, String createBy, int playMode, int autoPlay,
                                               AdModel adModel, long totalPlayTime) {
        JSONObject extra = new JSONObject();
        try {
            // The session id field is left out for a null or empty id.
            if (!TextUtils.isEmpty(createBy)) {
                extra.put(StringDecoder.decode(new byte[]{}, 125), createBy);
            }
            // Mode 1 or 2 comes from startVideoSession and is written as a string; zero or less is
            // left out.
            if (playMode > 0) {
                extra.put(NativeStringDecoder.decodeString(new byte[]{}, 88), String.valueOf(playMode));
            }
            if (AdTypeChecker.isEmbeddedAd(adModel)) {
                extra.put(StringDecoder.decode(new byte[]{}, 193), 1);
            }
            if (videoTask != null) {
                VideoMaterial videoMaterial = null;
                // A secondary task also gets a marker field, so the event shows which material was
                // used.
                if (videoTask.isSecondary()) {
                    videoMaterial = videoTask.getSecondaryMaterial();
                    extra.put(StringDecoder.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 201));
                } else {
                    videoMaterial = videoTask.getPrimaryMaterial();
                }
                if (videoMaterial != null) {
                    extra.put(StringDecoder.decode(new byte[]{}, 148), videoMaterial.getFormat());
                    extra.put(StringDecoder.decode(new byte[]{}, 55), videoMaterial.getSize());
                    String videoMaterialUrl = videoMaterial.getUrl();
                    extra.put(StringDecoder.decode(new byte[]{}, 183), videoMaterialUrl);
                    boolean isDownLoad = AppEnvUtils.isDownloaded(videoMaterialUrl);
                    extra.put(StringDecoder.decode(new byte[]{}, 207), isDownLoad);
                    // Cache time in seconds becomes an absolute millisecond timestamp. For
                    // example, a cache time of 2.5 seconds at a current time of 1000000 ms stores
                    // floor(1000000 - 2500) = 997500.
                    double videoCacheTimeInSecond = AppEnvUtils.getCacheTimeSeconds(adModel);
                    double videoCacheTimeInMills = videoCacheTimeInSecond * 1000.0;
                    double timeInMills = System.currentTimeMillis() - videoCacheTimeInMills;
                    extra.put(NativeStringDecoder.decodeString(new byte[]{}, 227), Math.floor(timeInMills));
                    extra.put(StringDecoder.decode(new byte[]{}, 35), totalPlayTime);
                    extra.put(StringDecoder.decode(new byte[]{}, 120), autoPlay);
                    extra.put(NativeStringDecoder.decodeString(new byte[]{}, 238), videoMaterial.getEncodeType());
                    // Bitrate is written only when positive, so a zero bitrate leaves the field
                    // absent rather than 0.
                    if(videoMaterial.getBitrate() > 0) {
                        extra.put(StringDecoder.decode(new byte[]{}, 196), videoMaterial.getBitrate());
                    }

                }
            }
            if (adModel != null) {
                extra.put(NativeStringDecoder.decodeString(new byte[]{}, 238), adModel.getLogExtra());
            }
        } catch (JSONException e) {

        }
        // If any put throws, the fields added before it are kept and the partly filled object is
        // returned without any error signal.
        return extra;
    }

    /**
     * Queues a report with position and buffer count for the player's session; unlike the end
     * reports, it never removes the session.
     */
    public static void reportVideoResult(final VideoPlayer player,
                                          final VideoPlayParams.PlayState state) {
        VideoTaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (player == null || state == null) {
                    return;
                }
                VideoPlayParams playParams = (VideoPlayParams) getSessions().get(player);
                if (playParams == null) {
                    return;
                }
                VideoTask videoTask = playParams.getVideoTask();
                AdModel adModel = playParams.getAdModel();
                if (videoTask == null || adModel == null) {
                    return;
                }
                long playPosition = state.getPlayPosition();
                long playDuration = state.getPlayDuration();
                // Both values must be above zero, so a report taken at position 0 is dropped.
                if (playDuration <= 0 || playPosition <= 0) {
                    return;
                }

                RangeStats extra = new RangeStats();
                extra.setVideoLength(state.getVideoLength());
                extra.setPlayDuration(playDuration);
                int playMode = playParams.getPlayMode();
                long totalPlayTime = android.os.SystemClock.elapsedRealtime() - playParams.getStartTime();
                JSONObject eventData = buildVideoParams(videoTask, playParams.getSessionId(), playMode, videoTask.getAutoPlay(),
                        adModel, totalPlayTime);
                // As in the other reports, a non-Map value under this key adds nothing to
                // eventData.
                Object cacheKey = videoTask.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 246));
                putAllToJson(eventData, cacheKey);

                String adType = AppEnvUtils.getAdTypeName(adModel);

                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<RangeStats> eventPayload =
                        new com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<>(adModel, adType, eventData, extra);
                eventPayload.setSilent(state.isSilent());

                JSONObject payload = null;
                try {
                    payload = new JSONObject();
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 51), playPosition);
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 179), state.getBufferCount());
                    // A JSONException while building the payload is logged and this event is
                    // skipped.
                    reportEventWithData(eventPayload, StringDecoder.decode(new byte[]{}, 7), payload);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        });
    }

    /**
     * Shorthand for sendEventInternal with no payload.
     */
    private static void sendEvent(com.bytedance.sdk.openadsdk.report
                                          .stats.VideoEventReport report, String eventName) {
        sendEventInternal(report, eventName, null);
    }

    /**
     * Common send path for every report in this class: it settles the final event name, counts it,
     * and hands the event to AdEventReporter2 with a callback that adds the report body.
     */
    private static void sendEventInternal(final com.bytedance.sdk.openadsdk.report
                                                  .stats.VideoEventReport report, String eventName, JSONObject jsonObject) {
        // A null report sends and counts nothing.
        if (report == null) {
            return;
        }
        // A null payload is replaced so the reporter always receives an object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // for the listed ad types without the full tracker set, the event name gets a prefix
        if (report.needsTrackerCheck() && !TextUtils.isEmpty(report.getAdType()) && !hasRequiredTrackers(report)) {
            // The prefixed name, when applied, is the one both EventCounter and the reporter see
            // below.
            String adType = report.getAdType();
            if (adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 123))
                    || adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 72))
                    || adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 154))) {
                eventName = StringDecoder.decode(new byte[]{}, 87) + eventName;
            }
        }

        // Counted under the final, possibly prefixed, name before the event is handed on.
        EventCounter.recordEvent(eventName, report.getAdModel());
        // The report is not serialized here. The callback's fill builds report.toJson, lets the
        // stats object add its fields, and stores the result as a string under one key of the JSON
        // the reporter passes in.
        com.bytedance.sdk.openadsdk.core.event.AdEventReporter2.sendEventWithJson(report.getAdModel(),
                report.getAdType(), eventName, jsonObject, new com.bytedance.sdk.openadsdk.json.JsonCallback() {
                    @Override
                    public void fill(final JSONObject json) throws JSONException {
                        JSONObject extrasJson = report.toJson();
                        if (report.getStats() != null) {
                            // A report without stats sends only the fields from report.toJson.
                            report.getStats().fillJson(extrasJson);
                        }
                        json.put(StringDecoder.decode(new byte[]{}, 19), extrasJson.toString());
                    }
                });
    }

    /**
     * The JSON is built inside createEvent, which EventReporter calls. Duration, cache info, path
     * and autoplay are therefore read at that time, and an exception thrown there goes to
     * EventReporter.
     */
    private static void sendVideoRequest(final AdModel adModel, final VideoTask videoTask,
                                          final VideoPlayParams.PlayState state) {
        EventReporter.getInstance().enqueueCallback(new LogEventProvider() {
            @Override
            public AdCacheResult createEvent() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, 222), getVideoDuration(videoTask));
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 99), state.getPlayDuration());
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 242), MediaCacheDir.getCacheInfo());
                jsonObject.put(StringDecoder.decode(new byte[]{}, 222), videoTask.getKey());
                jsonObject.put(StringDecoder.decode(new byte[]{}, 53), getVideoPath(videoTask));
                jsonObject.put(StringDecoder.decode(new byte[]{}, 155), videoTask.getAutoPlay());
                // The event carries two tags, a fixed one and one derived from the ad model, with
                // the JSON as a string.
                return AdEventBuilder.create()
                        .withTag(StringDecoder.decode(new byte[]{}, 214))
                        .withTag(AppEnvUtils.getAdTag(adModel))
                        .withData(jsonObject.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 1));
    }

    /**
     * Locks the class as well as the map. It returns null for a null player or one without a
     * session, so vf can rely on a null result there.
     */
    public static synchronized VideoTask getVideoPlayer(VideoPlayer player) {
        if (player == null) {
            return null;
        }
        VideoPlayParams playParams = sessions.get(player);
        if (playParams == null) {
            return null;
        }
        return playParams.getVideoTask();
    }

    /**
     * Fixed-name video info event with no payload, sent on the caller's thread.
     */
    public static void reportVideoInfoEvent(com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<VideoInfoReport> report) {
        sendEvent(report, StringDecoder.decode(new byte[]{}, 130));
    }

    /**
     * Decides whether the video can be played from cache. Cache type 0 compares the cached size
     * against a target size, type 1 asks the strategy's isCached, and any other type gives false.
     */
    public static boolean isPlayable(final AdModel commonVideo, final VideoPlayer player, final VideoTask videoTask) {
        int createdBy = commonVideo.getCacheType();

        VideoCacheStrategy videoLoadStrategy = MediaCacheDir.getCache(createdBy);
        boolean isPlayable = false;
        if (createdBy == 0) {
            long videoCacheSize = videoLoadStrategy.getCachedSize(videoTask);
            // The target is the custom size when one is set, else the default size, and a positive
            // required size replaces both. For example, cached 400000, default 1000000 and
            // required 300000 give target 300000, so the video is playable. With required 0, the
            // target is 1000000, which is not reached.
            long videoTotalSize = videoTask.isCustomSize() ? (int) videoTask.getCustomSize() : videoTask.getDefaultSize();
            int requiredSize = videoTask.getRequiredSize();
            videoTotalSize = requiredSize > 0 ? requiredSize : videoTotalSize;
            if (videoCacheSize >= videoTotalSize) {
                isPlayable = true;
            } else {
                isPlayable = false;
            }
        } else if (createdBy == 1) {
            isPlayable = videoLoadStrategy.isCached(videoTask);
        }
        return isPlayable;
    }

    /**
     * Opens the session that every player-based report needs; it also sends the start event.
     */
    public static void startVideoSession(final AdModel adModel, final VideoPlayer videoPlayer,
                                                final VideoTask videoTask, final boolean pitayaSuccess) {
        VideoTaskExecutor.getInstance().execute(new java.lang.Runnable() {
            @Override
            public void run() {
                if (adModel == null || videoPlayer == null || videoTask == null) {
                    return;
                }
                // Each call gets a fresh random id, so starting the same player again replaces the
                // earlier session and its id.
                String createBy = java.util.UUID.randomUUID().toString();
                int createdBy = adModel.getCacheType();

                VideoCacheStrategy videoLoadStrategy = MediaCacheDir.getCache(createdBy);
                boolean isPlayable = VideoStatsReporter.isPlayable(adModel, videoPlayer, videoTask);
                // Mode 1 when playable from cache, 2 otherwise; later reports read it back from
                // the stored params.
                int playMode = isPlayable ? 1 : 2;
                VideoPlayParams playParams = new VideoPlayParams(android.os.SystemClock.elapsedRealtime(), createBy, playMode, videoTask, adModel);
                // put replaces any earlier session for this player. The start time stored here is
                // the base for totalPlayTime in every later report.
                getSessions().put(videoPlayer, playParams);

                // Despite its name, this holds the task's cached size from the strategy. It is set
                // on the FlagReport only when positive but is always passed to AdReportHelper.
                long totalPlayTime = videoLoadStrategy.getCachedSize(videoTask);
                FlagReport extra = new FlagReport();
                if (totalPlayTime > 0) {
                    extra.setCachedSize(totalPlayTime);
                }
                extra.setPitayaSuccess(pitayaSuccess);

                AdReportHelper.recordPlayStart(playMode, totalPlayTime, adModel, videoTask);
                VideoTask mTask = videoTask;
                // The start event passes 0 as total play time.
                JSONObject eventData = buildVideoParams(mTask, createBy, playMode, mTask.getAutoPlay(), adModel, 0);
                putAllToJson(eventData, videoTask.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 68)));

                final String adType = AppEnvUtils.getAdTypeName(adModel);
                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<FlagReport> eventPayload = new com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<>(adModel, adType, eventData, extra);
                // Silent when the task's autoplay value is -1.
                eventPayload.setSilent(videoTask.getAutoPlay() == -1);

                String getEventName = StringDecoder.decode(new byte[]{}, 135);
                reportEvent(eventPayload, getEventName);
            }
        });
    }

    /**
     * Queues a status report with first-play and preloaded flags, cached size and time since
     * start, and may also dispatch a video request.
     */
    public static void reportPlayStatus(final VideoPlayer player, final VideoPlayParams.PlayState state) {
        VideoTaskExecutor.getInstance().execute(new java.lang.Runnable() {
            @Override
            public void run() {
                if (player == null || state == null) {
                    return;
                }
                VideoPlayParams playParams = (VideoPlayParams) getSessions().get(player);
                if (playParams == null) {
                    return;
                }
                VideoTask videoTask = playParams.getVideoTask();
                AdModel adModel = playParams.getAdModel();
                if (videoTask == null || adModel == null) {
                    return;
                }
                // Embedded ads whose extra config has reporting disabled return here, before any
                // event or request goes out.
                boolean isWebViewScene = AdTypeChecker.isEmbeddedAd(adModel) && !AdExtraConfig.isReportEnabled(adModel);
                if (isWebViewScene) {
                    return;
                }
                // Only non-silent plays dispatch the video request; the status event below is sent
                // in both cases.
                if (!state.isSilent()) {
                    dispatchVideoEvent(adModel, videoTask, state);
                }
                BufferStats extra = new BufferStats();
                // Both flags are sent as 1 or 0.
                extra.setFirstPlay(state.isFirstPlay() ? 1 : 0);
                extra.setPreloaded(state.isPreloaded() ? 1 : 0);
                extra.setCachedSize(MediaCacheDir.getCache(adModel.getCacheType()).getCachedSize(videoTask));
                long totalPlayTime = android.os.SystemClock.elapsedRealtime() - playParams.getStartTime();
                extra.setTotalPlayTime(totalPlayTime);

                int playMode = playParams.getPlayMode();
                JSONObject eventData = buildVideoParams(videoTask, playParams.getSessionId(), playMode, videoTask.getAutoPlay(),
                        adModel, totalPlayTime);
                Object cacheKey = videoTask.getExtra(StringDecoder.decode(new byte[]{}, 16));
                putAllToJson(eventData, cacheKey);
                String adType = AppEnvUtils.getAdTypeName(adModel);
                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<BufferStats> eventPayload = new com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<>(adModel, adType, eventData, extra);
                eventPayload.setSilent(state.isSilent());

                // The event name is passed through getEventName, so mapped ad models report under
                // the replacement name.
                reportEvent(eventPayload, getEventName(adModel, NativeStringDecoder.decodeString(new byte[]{}, 242)));
            }
        });
    }

    /**
     * Returns the session id stored by startVideoSession, or a fixed default string when the
     * player is null, has no session or has an empty id.
     */
    public static String getSessionId(VideoPlayer player) {
        String sessionId = NativeStringDecoder.decodeString(new byte[]{}, 167);
        if (null == player) {
            return sessionId;
        }
        VideoPlayParams video = sessions.get(player);
        if (null == video) {
            return sessionId;
        }
        final String createId = video.getSessionId();
        if (TextUtils.isEmpty(createId)) {
            return sessionId;
        }
        return createId;
    }

    /**
     * Queues an interval report with interval seconds and stage for the player's session; the
     * session is kept.
     */
    public static void reportPlayInterval(final VideoPlayer player,
                                          final VideoPlayParams.PlayState state, final int intervalSec) {
        VideoTaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (player == null || state == null) {
                    return;
                }
                VideoPlayParams playParams = (VideoPlayParams) getSessions().get(player);
                if (playParams == null) {
                    return;
                }
                VideoTask videoTask = playParams.getVideoTask();
                AdModel adModel = playParams.getAdModel();
                if (videoTask == null || adModel == null) {
                    return;
                }
                long playProgress = state.getPlayPosition();
                long playDuration = state.getPlayDuration();
                // Both position and duration must be positive, as in reportVideoResult.
                if (playDuration <= 0 || playProgress <= 0) {
                    return;
                }
                ExtraStats extra = new ExtraStats();
                extra.setVideoLength(state.getVideoLength());
                extra.setPlayDuration(playDuration);
                extra.setInterval(intervalSec);
                extra.setStage(state.getStage());
                long totalPlayTime = android.os.SystemClock.elapsedRealtime() - playParams.getStartTime();
                int playMode = playParams.getPlayMode();
                JSONObject eventData =
                        buildVideoParams(videoTask, playParams.getSessionId(), playMode, videoTask.getAutoPlay(), adModel, totalPlayTime);
                Object cacheKey = videoTask.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 14));
                putAllToJson(eventData, cacheKey);
                String adType = AppEnvUtils.getAdTypeName(adModel);
                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<ExtraStats> eventPayload =
                        new com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<>(
                                adModel, adType, eventData, extra);
                eventPayload.setSilent(state.isSilent());
                JSONObject payload = null;

                try {
                    payload = new JSONObject();
                    payload.put(StringDecoder.decode(new byte[]{}, 35), playProgress);
                    final int bufferCnt = state.getBufferCount();
                    payload.put(StringDecoder.decode(new byte[]{}, 146), bufferCnt);

                    // A JSONException while building the payload is logged and this event is
                    // skipped.
                    reportEventWithData(eventPayload, NativeStringDecoder.decodeString(new byte[]{}, 134), payload);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        });
    }

    /**
     * Queues a detailed report with status, code, progress, ranges and cached size, then schedules
     * the session's removal like reportPlayEnd.
     */
    public static void reportVideoDetail(final VideoPlayer player,
                                          final VideoPlayParams.PlayState state, final String playRange, final int playProgress, final boolean pitayaSuccess) {
        VideoTaskExecutor.getInstance().execute(new java.lang.Runnable() {
            @Override
            public void run() {
                if (player == null || state == null) {
                    return;
                }
                VideoPlayParams playParams = (VideoPlayParams) getSessions().get(player);
                if (playParams == null) {
                    return;
                }
                VideoTask videoTask = playParams.getVideoTask();
                AdModel adModel = playParams.getAdModel();
                if (videoTask == null || adModel == null) {
                    return;
                }
                long playPosition = state.getPlayPosition();
                long playDuration = state.getPlayDuration();
                // Only a negative duration is rejected, so a zero duration is still reported here,
                // unlike most other reports.
                if (playDuration < 0) {
                    return;
                }
                DetailedStats extra = new DetailedStats();
                extra.setVideoLength(state.getVideoLength());
                extra.setPlayDuration(playDuration);
                extra.setPlayStatus(state.getPlayStatus());
                extra.setStatusCode(state.getStatusCode());
                extra.setProgress(playProgress);
                extra.setCachedSize(MediaCacheDir.getCache(adModel.getCacheType()).getCachedSize(videoTask));
                extra.setPlayRange(playRange);
                JSONArray playedRange = state.getPlayedRanges();
                // Played ranges are set only when the state supplies them.
                if (playedRange != null) {
                    extra.setPlayedRanges(playedRange);
                }
                extra.setPlayPosition(playPosition);
                extra.setBufferCount(state.getBufferCount());
                extra.setPitayaSuccess(pitayaSuccess);
                long totalPlayTime = android.os.SystemClock.elapsedRealtime() - playParams.getStartTime();
                int playMode = playParams.getPlayMode();
                JSONObject eventData =
                        buildVideoParams(videoTask, playParams.getSessionId(), playMode, videoTask.getAutoPlay(), adModel, totalPlayTime);
                Object cacheKey = videoTask.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 137));
                putAllToJson(eventData, cacheKey);
                String adType = AppEnvUtils.getAdTypeName(adModel);
                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<DetailedStats> eventPayload = new com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<>(adModel, adType, eventData, extra);
                eventPayload.setSilent(state.isSilent());
                JSONObject payload = null;
                try {
                    payload = new JSONObject();
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 22), playPosition);
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 191), state.getBufferCount());
                    reportEventWithData(eventPayload, NativeStringDecoder.decodeString(new byte[]{}, 47), payload);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }

                // Same one-second delayed removal as reportPlayEnd, so reports that run within
                // that second still find the session.
                VideoTaskExecutor.getInstance().executeDelayed(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        getSessions().remove(player);
                    }
                }, 1000L);
            }
        });
    }

    /**
     * Queues a playback report with exit type, play type and progress, and removes the session at
     * the end of the run.
     */
    public static void reportVideoExtra(final VideoPlayer player,
                                         final VideoPlayParams.PlayState state, final Map<String, Object> extraInfo, final int playProgress) {
        VideoTaskExecutor.getInstance().execute(new java.lang.Runnable() {
            @Override
            public void run() {
                if (player == null || state == null) {
                    return;
                }
                VideoPlayParams playParams = (VideoPlayParams) getSessions().get(player);
                if (playParams == null) {
                    return;
                }
                VideoTask videoTask = playParams.getVideoTask();
                AdModel adModel = playParams.getAdModel();
                if (videoTask == null || adModel == null) {
                    return;
                }
                long playPosition = state.getPlayPosition();
                long playDuration = state.getPlayDuration();
                if (playDuration <= 0) {
                    return;
                }
                PlaybackStats extra = new PlaybackStats();
                extra.setVideoLength(state.getVideoLength());
                extra.setPlayDuration(playDuration);
                extra.setExitType(state.getExitType());
                extra.setPlayType(state.getPlayType());
                extra.setProgress(playProgress);

                long totalPlayTime = android.os.SystemClock.elapsedRealtime() - playParams.getStartTime();
                int playMode = playParams.getPlayMode();
                JSONObject eventData =
                        buildVideoParams(videoTask, playParams.getSessionId(), playMode, videoTask.getAutoPlay(), adModel, totalPlayTime);
                // The caller's map is merged instead of a task extra; its entries overwrite any
                // key already set by buildVideoParams.
                putAllToJson(eventData, extraInfo);
                String adType = AppEnvUtils.getAdTypeName(adModel);
                com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<PlaybackStats> eventPayload =
                        new com.bytedance.sdk.openadsdk.report.stats.VideoEventReport<>(adModel, adType, eventData, extra);
                eventPayload.setSilent(state.isSilent());
                JSONObject payload = null;
                try {
                    payload = new JSONObject();
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 22), playPosition);
                    final int bufferDuration = state.getBufferCount();
                    payload.put(NativeStringDecoder.decodeString(new byte[]{}, 131), bufferDuration);
                    AdReportHelper.recordPlayPosition(playPosition, adModel, videoTask);
                    // The position is recorded with AdReportHelper and the name passed through
                    // getEventName before sending.
                    reportEventWithData(eventPayload, getEventName(adModel, NativeStringDecoder.decodeString(new byte[]{}, 209)), payload);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                // Removal is immediate, but the early return on a zero duration leaves the session
                // registered.
                getSessions().remove(player);
            }
        });
    }

    /**
     * Copies the entries of a Map into extra, with later entries overwriting earlier keys; null or
     * non-Map values add nothing. Keys are cast to String.
     */
    public static void putAllToJson(JSONObject extra, Object extraInfoObj) {
        if (extra == null) {
            return;
        }
        Map extraInfo = null;
        try {
            // instanceof is false for null, so a missing extra never reaches the loop.
            if (extraInfoObj instanceof Map) {
                extraInfo = (Map) extraInfoObj;
            }
        } catch (Exception e) {}
        if (extraInfo != null) {
            try {
                for(Object o : extraInfo.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    final String name = (String) entry.getKey();
                    final Object value = entry.getValue();
                    // A JSONException on one put ends the copy; entries already copied stay in
                    // extra.
                    extra.put(name, value);
                }
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
        }
    }
    /**
     * Forwards a raw report to reportTaggedEvent without a type check on its stats.
     */
    public static void reportBEvent(com.bytedance.sdk.openadsdk.report.stats.VideoEventReport p0) {
        reportTaggedEvent(p0);
    }
    /**
     * Forwards a raw report to reportErrorEvent without a type check on its stats.
     */
    public static void reportFcEvent(com.bytedance.sdk.openadsdk.report.stats.VideoEventReport p0) {
        reportErrorEvent(p0);
    }
    /**
     * Passes the renderer as the player key. p1 must be a PlayState: any other type throws
     * ClassCastException on the caller's thread before anything is queued.
     */
    public static void reportVideoComplete(com.bytedance.sdk.openadsdk.core.component.video.NativeVideoRenderer p0, Object p1) {
        reportPlayEnd(p0, (VideoPlayParams.PlayState) p1);
    }
    /**
     * Returns the URL of the session's task when p0 is a VideoPlayer with a registered session,
     * and null otherwise.
     */
    public static String vf(Object p0) {
        VideoTask task = p0 instanceof VideoPlayer ? getVideoPlayer((VideoPlayer) p0) : null;
        return task == null ? null : task.getUrl();
    }
}
