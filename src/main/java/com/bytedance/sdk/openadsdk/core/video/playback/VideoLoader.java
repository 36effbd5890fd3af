/*
 * Loads video data for ads and records how each load went. Requests come in through loadVideoAsync
 * or loadVideo and reach doLoad. For ad types 7 and 8 with a config flag on, doLoad first hands a
 * JSON form of the task to a plugin task runner, whose handler passes the result to
 * handleLoadResult; every other branch writes a result code into the task's report JSON and calls
 * startLoad directly. startLoad sets timeouts, sends a start or progress report and gives the task
 * to one of two shared loaders. It wraps the caller's callback so that each outcome is also
 * reported.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.component.video.api.loader.IVideoLoader;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.impl.cache.loader.DefaultVideoLoader;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.video.preload.VideoPreloader;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.config2.PluginLoader;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.pitaya.AdReportHelper;
import com.bytedance.sdk.openadsdk.core.pitaya.AdSwitches;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaInterface;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginEvent;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginEventHandler;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.bridge.ResultReader;
import com.bytedance.sdk.openadsdk.stats.VideoStatsReporter;
import com.bytedance.sdk.openadsdk.report.stats.BaseVideoReport;
import com.bytedance.sdk.openadsdk.report.stats.ErrorReport;
import com.bytedance.sdk.openadsdk.report.stats.PageReport;
import com.bytedance.sdk.openadsdk.report.stats.TaggedEvent;
import com.bytedance.sdk.openadsdk.report.stats.VideoEventReport;
import com.bytedance.sdk.openadsdk.report.stats.VideoInfoReport;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textcodec.runtime.decoder.core.impl.StringDecoder;

import org.json.JSONObject;

public class VideoLoader
{
    /**
     * Shared loader for every player type except 1. It is volatile so that the double-checked
     * creation in getLoader shows other threads a fully built instance.
     */
    private static volatile IVideoLoader defaultLoader;
    /**
     * Shared preloader for player type 1, created on first use under the class lock, like the
     * field above.
     */
    private static volatile IVideoLoader pluginLoader;

    /**
     * Public entry the plugin handler in doLoad uses to reach handleLoadResult. That method
     * returns null on every path.
     */
    public static PluginValueSet onLoadResult(final int resultCode, final PluginEvent pluginEvent, final VideoTask task, final IVideoLoader.LoadCallback tmpCallback, final long loadStart, final AdModel model) {
        return handleLoadResult(resultCode, pluginEvent, task, tmpCallback, loadStart, model);
    }
    
    /**
     * Runs doLoad on the calling thread; the background task in loadVideoAsync also calls this.
     */
    public static void loadVideo(final VideoTask videoTask, final IVideoLoader.LoadCallback callback, final AdModel adModel) {
        doLoad(videoTask, callback, adModel);
    }
    
    /**
     * Public wrapper used by the wrapped callback's onCached to send a start report for a cached
     * task.
     */
    public static void reportPreload(final VideoTask videoTask, final AdModel adModel) {
        reportPlayStart(videoTask, adModel);
    }
    
    /**
     * Public wrapper over reportError, used by the wrapped callback's onError with the
     * milliseconds elapsed since startLoad began.
     */
    public static void reportLoadError(final VideoTask task, final AdModel model, final long n, final int n2, final String s) {
        reportError(task, model, n, n2, s);
    }
    
    private static void doLoad(final VideoTask task, final IVideoLoader.LoadCallback tmpCallback, final AdModel model) {
        try {
            // Wall-clock start, so the elapsed values written by fillResultJson are wall-clock
            // differences in milliseconds.
            final long currentTimeMillis = System.currentTimeMillis();
            int adType;
            // A null model counts as ad type 0, which is not a play code, so such a task always
            // takes fallbackLoad.
            if (model != null) {
                adType = AppEnvUtils.getAdType(model);
            }
            else {
                adType = 0;
            }
            final boolean configFlagB = AdSwitches.isConfigFlagB();
            // Only ad types 7 and 8 with flag B on try the plugin. For example, type 7 with the
            // flag off gets sub-code -9, and type 3 with the flag on gets -6.
            if (isPlayCode(adType) && configFlagB) {
                // If component 10003 is not registered the load goes ahead directly. The sub-code
                // is -6 because the flag is known to be on here.
                if (SdkContext.getComponent(10003) == null) {
                    fallbackLoad(task, tmpCallback, model, currentTimeMillis, configFlagB);
                    return;
                }
                final PitayaInterface pitayaInterface = AutoService.get(PitayaInterface.class);
                if (pitayaInterface != null && pitayaInterface.isReady()) {
                    final AdReportHelper adReportHelper = new AdReportHelper();
                    final JSONObject tmpJson = adReportHelper.toJson(task);
                    // The load is not started here: startLoad runs only when the plugin calls this
                    // handler, after the request info has been reported together with the task
                    // JSON.
                    pitayaInterface.runTask(NativeStringDecoder.decodeString(new byte[]{}, 5), tmpJson, new PluginEventHandler() {
                        @Override
                        public PluginValueSet handleEvent(final int n, final PluginEvent pluginEvent) {
                            EventReporter.getInstance();
                            EventReporter.reportSafe((pluginEvent == null) ? null : pluginEvent.getRequestInfo(), tmpJson);
                            return VideoLoader.onLoadResult(n, pluginEvent, task, tmpCallback, currentTimeMillis, model);
                        }
                    });
                    // Returning here keeps this path from also loading directly, so each path
                    // starts at most one load.
                    return;
                }
                // The plugin interface is absent or not ready: record -1000 with sub-code -8 and
                // load directly.
                fillResultJson(task, -1000, -8, NativeStringDecoder.decodeString(new byte[]{}, 47), null, System.currentTimeMillis() - currentTimeMillis);
                startLoad(task, tmpCallback, model);
                return;
            }
            fallbackLoad(task, tmpCallback, model, currentTimeMillis, configFlagB);
            return;
        }
        catch (Exception ex) {
            // Exceptions raised while choosing or starting the path are only logged; no callback
            // is called from this handler.
            LogUtils.error(StringDecoder.decodeString(new byte[]{}, 158) + ex.getMessage());
        }

    }
    
    // Records why the plugin path was not taken, then loads directly.
    private static void fallbackLoad(final VideoTask task, final IVideoLoader.LoadCallback tmpCallback, final AdModel model, final long loadStart, final boolean configFlagB) {
        // Sub-code -6 records that the flag was on and -9 that it was off. The last argument is
        // the time spent deciding.
        fillResultJson(task, -1000, configFlagB ? -6 : -9, NativeStringDecoder.decodeString(new byte[]{}, 63), null, System.currentTimeMillis() - loadStart);
        startLoad(task, tmpCallback, model);
    }
    
    private static void startLoad(final VideoTask videoTask, final IVideoLoader.LoadCallback callback, final AdModel adModel) {
        // Fixed 6000 ms timeouts are set on every task before any loader sees it.
        videoTask.setConnectTimeout(6000);
        videoTask.setReadTimeout(6000);
        videoTask.setWriteTimeout(6000);
        if (adModel != null) {
            // When this check says to skip, no load starts, no report is sent and the callback is
            // never called.
            if (LiveMetricsUtils.shouldSkip(adModel)) {
                return;
            }
            // Load type 400 is reported as a start; any other type is reported as progress.
            if (videoTask.getLoadType() == 400) {
                reportPlayStart(videoTask, adModel);
            }
            else {
                reportPlayProgress(videoTask, adModel);
            }
        }
        // Monotonic clock, so the durations in reports are not affected by changes to the wall
        // clock.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long n = elapsedRealtime;
        // Each outcome goes to the caller first and is reported afterwards; reports are sent only
        // when a model is present.
        final IVideoLoader.LoadCallback wrappedCallback = new IVideoLoader.LoadCallback() {
            @Override
            public void onComplete(final VideoTask loadedTask, final int code) {
                if (callback != null) {
                    callback.onComplete(loadedTask, code);
                }
                if (adModel != null) {
                    // The duration is the time since startLoad began. For example, a loader that
                    // finishes 1500 ms after the start reports 1500.
                    VideoLoader.reportPlayDuration(videoTask, adModel, SystemClock.elapsedRealtime() - n);
                }
                LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 65), new Object[0]);
            }
            
            @Override
            public void onCached(final VideoTask loadedTask, final int code) {
                if (callback != null) {
                    // A cached result reaches the caller as onComplete with the same code, then it
                    // is reported as a start rather than with a duration.
                    callback.onComplete(loadedTask, code);
                }
                if (adModel != null) {
                    reportPreload(videoTask, adModel);
                }
                LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 154), new Object[0]);
            }
            
            @Override
            public void onError(final VideoTask loadedTask, final int code, final String message) {
                if (callback != null) {
                    callback.onError(loadedTask, code, message);
                }
                if (adModel != null) {
                    VideoLoader.reportLoadError(videoTask, adModel, SystemClock.elapsedRealtime() - n, code, message);
                }
                LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 96), new Object[0]);
            }
        };
        try {
            videoTask.getPlayerType();
            // Exceptions thrown while getting a loader or starting the load become onError with
            // code -1 and the exception message. An error report is sent, timed from the same
            // start.
            getLoader(videoTask).load(SdkContext.getContext(), videoTask, wrappedCallback);
        }
        catch (Exception ex) {
            if (callback != null) {
                LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 123), new Object[0]);
                callback.onError(videoTask, -1, ex.getMessage());
            }
            if (adModel != null) {
                reportError(videoTask, adModel, SystemClock.elapsedRealtime() - elapsedRealtime, -1, ex.getMessage());
            }
            LogUtils.printStackTrace(ex);
        }
    }
    
    // Player type 1 goes through the preloader, every other type through the default loader.
    private static IVideoLoader getLoader(final VideoTask videoTask) {
        // The class object is the lock for both lazy fields. Each field is checked again inside
        // the lock, so two racing threads still create only one instance.
        final Class<VideoLoader> clazz = VideoLoader.class;
        if (videoTask.getPlayerType() == 1) {
            if (VideoLoader.pluginLoader == null) {
                synchronized (clazz) {
                    if (VideoLoader.pluginLoader == null) {
                        VideoLoader.pluginLoader = new VideoPreloader();
                    }
                }
            }
            return VideoLoader.pluginLoader;
        }
        if (VideoLoader.defaultLoader == null) {
            synchronized (clazz) {
                if (VideoLoader.defaultLoader == null) {
                    VideoLoader.defaultLoader = new DefaultVideoLoader();
                }
            }
        }
        return VideoLoader.defaultLoader;
    }
    
    /**
     * Checks the task before loading. A null task, or one with no preload size and no full
     * preload, completes at once with code -100 instead of raising an error.
     */
    public static void loadVideoAsync(final VideoTask videoTask, final IVideoLoader.LoadCallback callback) {
        if (videoTask == null) {
            notifyLoadFailure(null, callback, null);
            return;
        }
        videoTask.getPreloadSize();
        videoTask.isFullPreload();
        final AdModel adModel = getVideoModel(videoTask);
        // For example, preload size 0 with full preload false gives -100, while size 0 with full
        // preload true goes on to load.
        if (videoTask.getPreloadSize() <= 0 && !videoTask.isFullPreload()) {
            notifyLoadFailure(videoTask, callback, adModel);
        }
        else if (NetworkUtils.shouldRunAsync()) {
            NetworkUtils.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 150)) {
                @Override
                public void run() {
                    loadVideo(videoTask, callback, adModel);
                }
            });
        }
        else {
            doLoad(videoTask, callback, adModel);
        }
    }
    
    /**
     * A null task arrives here with a null model, so it reaches the callback as onComplete(null,
     * -100) and is never reported.
     */
    private static void notifyLoadFailure(final VideoTask videoTask, final IVideoLoader.LoadCallback callback, final AdModel adModel) {
        if (callback != null) {
            callback.onComplete(videoTask, -100);
        }
        // Ad types 3, 4, 7 and 8 get a page report with zero duration; other types get none.
        if (adModel != null && (isPlayCode(AppEnvUtils.getAdType(adModel)) || isErrorCode(AppEnvUtils.getAdType(adModel)))) {
            reportPlayDuration(videoTask, adModel, 0L);
        }
    }
    
    private static boolean isPlayCode(final int n) {
        return n == 8 || n == 7;
    }
    
    private static boolean isErrorCode(final int n) {
        return n == 3 || n == 4;
    }
    
    /**
     * Turns the plugin's answer into report fields. A missing event, result reader or value set
     * each records its own sub-code (-2, -3, -4) and loads directly. The plugin changes only what
     * is recorded; the load itself always goes through startLoad.
     */
    private static PluginValueSet handleLoadResult(final int n, final PluginEvent pluginEvent, final VideoTask task, final IVideoLoader.LoadCallback tmpCallback, final long loadStart, final AdModel model) {
        try {
            if (pluginEvent == null) {
                fillResultJson(task, -1000, -2, NativeStringDecoder.decodeString(new byte[]{}, 174), null, System.currentTimeMillis() - loadStart);
                startLoad(task, tmpCallback, model);
                return null;
            }
            final ResultReader resultReader = pluginEvent.getResultReader();
            if (resultReader == null) {
                fillResultJson(task, -1000, -3, StringDecoder.decodeString(new byte[]{}, 128), null, System.currentTimeMillis() - loadStart);
                startLoad(task, tmpCallback, model);
                return null;
            }
            final PluginValueSet valueSet = resultReader.getValueSet();
            if (valueSet == null) {
                fillResultJson(task, -1000, -4, NativeStringDecoder.decodeString(new byte[]{}, 90), null, System.currentTimeMillis() - loadStart);
                startLoad(task, tmpCallback, model);
                return null;
            }
            final JSONObject objectValue = valueSet.objectValue(2, JSONObject.class);
            valueSet.stringValue(5);
            final JSONObject objectValue2 = valueSet.objectValue(3, JSONObject.class);
            final JSONObject objectValue3 = valueSet.objectValue(4, JSONObject.class);
            // The defaults -1000 and -5 stand for a failed or empty result. On success the codes
            // come from the result object, falling back to -1 and 200 when a key is absent.
            int n2 = -1000;
            int n3 = -5;
            String s = null;
            if (resultReader.isSuccess() && objectValue != null) {
                n2 = objectValue.optInt(StringDecoder.decodeString(new byte[]{}, 220), -1);
                n3 = objectValue.optInt(StringDecoder.decodeString(new byte[]{}, 219), 200);
                s = StringDecoder.decodeString(new byte[]{}, 105);
                // The successful result and its codes are also handed to AdReportHelper along with
                // the task.
                AdReportHelper.cacheJson(task, objectValue, n2, n3);
            }
            // The message is a fixed string on success. On failure it is the JSON text of value 4
            // when that value is present, otherwise null.
            fillResultJson(task, n2, n3, (s == null && !resultReader.isSuccess() && objectValue3 != null) ? objectValue3.toString() : s, objectValue2, System.currentTimeMillis() - loadStart);
            startLoad(task, tmpCallback, model);
        }
        catch (Exception ex) {
            ex.getMessage();
        }
        return null;
    }
    
    /**
     * Writes six keys into the task's own report JSON: two codes, a message, version info, an
     * extra object and the elapsed milliseconds. A later call overwrites an earlier one, and a
     * null message or extra object removes that key.
     */
    private static void fillResultJson(final VideoTask videoTask, final int n, final int n2, final String s, final JSONObject jsonObject, final long n3) {
        final JSONObject reportJson = videoTask.getReportJson();
        try {
            reportJson.put(NativeStringDecoder.decodeString(new byte[]{}, 218), n);
            reportJson.put(NativeStringDecoder.decodeString(new byte[]{}, 121), n2);
            reportJson.put(NativeStringDecoder.decodeString(new byte[]{}, 82), s);
            reportJson.put(NativeStringDecoder.decodeString(new byte[]{}, 0), PluginLoader.getVersionInfo());
            reportJson.put(NativeStringDecoder.decodeString(new byte[]{}, 154), jsonObject);
            reportJson.put(StringDecoder.decodeString(new byte[]{}, 46), n3);
        }
        catch (Exception ex) {
            ex.getMessage();
        }
    }
    
    /**
     * Start report tagged with the URL and preload size.
     */
    private static void reportPlayStart(final VideoTask videoTask, final AdModel adModel) {
        if (!canReport(videoTask)) {
            return;
        }
        final String adTypeName = AppEnvUtils.getAdTypeName(adModel);
        final JSONObject buildVideoParams = VideoStatsReporter.buildVideoParams(videoTask, null, -1, videoTask.getPlayerType(), adModel, -1L);
        final BaseVideoReport taggedEvent = new TaggedEvent(videoTask.getUrl(), videoTask.getPreloadSize());
        taggedEvent.setVideoInfo(videoTask);
        VideoStatsReporter.reportBEvent(new VideoEventReport<TaggedEvent>(adModel, adTypeName, buildVideoParams, taggedEvent));
    }
    
    /**
     * The model travels with the task as an extra under a fixed key. Any other stored value gives
     * null, and callers then skip model-based reporting.
     */
    public static AdModel getVideoModel(final VideoTask videoTask) {
        if (videoTask == null) {
            return null;
        }
        final Object extra = videoTask.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 93));
        AdModel adModel;
        if (extra instanceof AdModel) {
            adModel = (AdModel)extra;
        }
        else {
            adModel = null;
        }
        return adModel;
    }
    
    /**
     * The third argument is stored as the end time; callers pass either elapsed milliseconds or 0.
     */
    public static void reportPlayDuration(final VideoTask videoTask, final AdModel adModel, final long endTime) {
        if (!canReport(videoTask)) {
            return;
        }
        final String adTypeName = AppEnvUtils.getAdTypeName(adModel);
        final JSONObject buildVideoParams = VideoStatsReporter.buildVideoParams(videoTask, null, -1, videoTask.getPlayerType(), adModel, -1L);
        final PageReport pageReport = new PageReport();
        pageReport.setTitle(videoTask.getUrl());
        pageReport.setElapsedMs(videoTask.getPreloadSize());
        pageReport.setEndTime(endTime);
        pageReport.setVideoInfo(videoTask);
        // Cache state 1 is recorded as start time 1, and every other state as 0.
        if (videoTask.getCacheState() == 1) {
            pageReport.setStartTime(1L);
        }
        else {
            pageReport.setStartTime(0L);
        }
        VideoStatsReporter.reportPageEvent(new VideoEventReport<PageReport>(adModel, adTypeName, buildVideoParams, pageReport));
    }
    
    private static void reportPlayProgress(final VideoTask videoTask, final AdModel adModel) {
        if (!canReport(videoTask)) {
            return;
        }
        long qtime;
        // A full preload reports the task's total size, otherwise its preload size. For example, a
        // full preload of a 5,000,000-byte video reports 5,000,000.
        if (videoTask.isFullPreload()) {
            qtime = videoTask.getTotalSize();
        }
        else {
            qtime = videoTask.getPreloadSize();
        }
        final String adTypeName = AppEnvUtils.getAdTypeName(adModel);
        final JSONObject buildVideoParams = VideoStatsReporter.buildVideoParams(videoTask, null, -1, videoTask.getPlayerType(), adModel, -1L);
        final BaseVideoReport videoInfoReport = new VideoInfoReport(videoTask.getUrl(), qtime);
        videoInfoReport.setVideoInfo(videoTask);
        VideoStatsReporter.reportVideoInfoEvent(new VideoEventReport<VideoInfoReport>(adModel, adTypeName, buildVideoParams, videoInfoReport));
    }
    
    private static void reportError(final VideoTask videoTask, final AdModel adModel, final long n, final int code, final String name) {
        if (!canReport(videoTask)) {
            return;
        }
        final String adTypeName = AppEnvUtils.getAdTypeName(adModel);
        final JSONObject buildVideoParams = VideoStatsReporter.buildVideoParams(videoTask, null, -1, videoTask.getPlayerType(), adModel, -1L);
        final ErrorReport errorReport = new ErrorReport();
        errorReport.setUrl(videoTask.getUrl());
        // Size is the preload size and duration is the elapsed time passed in by the caller.
        errorReport.setSizeBytes((long)videoTask.getPreloadSize());
        errorReport.setDurationMs(n);
        errorReport.setCode(code);
        String name2;
        // A null or empty error text is stored as "", and the message field is always "".
        if (TextUtils.isEmpty(name)) {
            name2 = "";
        }
        else {
            name2 = name;
        }
        errorReport.setName(name2);
        errorReport.setMessage("");
        errorReport.setVideoInfo(videoTask);
        VideoStatsReporter.reportFcEvent(new VideoEventReport<ErrorReport>(adModel, adTypeName, buildVideoParams, errorReport));
    }
    
    private static boolean canReport(final VideoTask videoTask) {
        return true;
    }
    /**
     * Calls loadVideoAsync with no callback, so the outcome appears only in the stats reports.
     */
    public static void preload(com.bykv.vk.openvk.component.video.api.model.VideoTask p0, com.bykv.vk.openvk.component.video.api.preload.listener.PreloadListener p1) {
        loadVideoAsync(p0, null);
    }
}
