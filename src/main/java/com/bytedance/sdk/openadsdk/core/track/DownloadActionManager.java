/*
 * Keeps the download tasks for one ad and drives them from JSON payloads. Each entry point (open,
 * download, resume, cancel) pulls a nested object from its payload and turns it into an AdModel
 * with parseAdModel. That method either builds a fresh model from the payload or rebuilds one from
 * the original model's JSON. Tasks live in one map keyed by the parsed model's report-info URL:
 * handleDownload adds them, handleAction and resumeTask drive them, handleCancel and release
 * remove them. Status callbacks send events through eventSender, or record per-tag progress in
 * ProgressStats.
 */
package com.bytedance.sdk.openadsdk.core.track;
import com.bytedance.sdk.openadsdk.report.stats.ProgressStats;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.config.AdLanding;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.imagecache.RendererFactory;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.clickutil.AdUtils;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.download.handler.DirectDownloadHandler;
import com.bytedance.sdk.openadsdk.core.download.status.AdStatusListener;
import com.bytedance.sdk.openadsdk.core.download.api.DownloadTaskHandler;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stringguard.runtime.codec.decoder.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载相关行为的管理：触发click下载、resume下载、cancel下载
 *
 */
public class DownloadActionManager implements DownloadActionHandler {
    /**
     * Destination for the JSON events sent on task status changes and on cancellation; when it is
     * null, resumeTask, startTask and removeTask return without doing anything.
     */
    private final EventSender eventSender;
    private final AdModel adModel; // 原始的AdModel
    /**
     * Keyed by the report-info URL of the parsed model; startTask adds at most one entry per key,
     * while removeTask and release take entries out again.
     */
    private final Map<String, DownloadTaskHandler> tasks = new HashMap<>(); // 当前所有下载任务
    /**
     * Handed to AdClickHandler instances through setShowNotification, both when a task is created
     * and when a one-off handler is built in handleAction.
     */
    private boolean enableNotify; // 是否弹出通知
    private AdStatusListener listener;
    /**
     * Read only in handleAction, where it is pushed to the stored task's helper just before
     * handle, so a change applies from the next open rather than immediately.
     */
    private boolean mobileAllowed = true; // 手机网络是否允许下载，默认允许
    /**
     * Like mobileAllowed, this is applied to a stored task only in handleAction, through
     * setPaused, right before that task is handled.
     */
    private boolean paused = false; // 任务是否处于暂停状态

    /**
     * Private so that instances come only from the create factory below.
     */
    private DownloadActionManager(EventSender eventSender, AdModel adModel, boolean enableNotify) {
        this.eventSender = eventSender;
        this.adModel = adModel;
        this.enableNotify = enableNotify;
    }

    public static DownloadActionManager create(EventSender eventSender, AdModel adModel, boolean enableNotify) {
        return new DownloadActionManager(eventSender, adModel, enableNotify);
    }

    @Override
    public void checkTasks() {
        for (DownloadTaskHandler task : tasks.values()) {
        }
    }

    @Override
    public void release() {
        // Releases every non-null task, then empties the map.
        checkTasks();
        for (DownloadTaskHandler task : tasks.values()) {
            if (task != null) {
                task.release();
            }
        }
        // Clearing after the releases means a later handleDownload for the same URL builds a new
        // task instead of finding a released one.
        tasks.clear();
    }

    @Override
    public void resumeTask(JSONObject data) {
        if (data == null || eventSender == null) {
            return;
        }

        // A payload without this nested object resumes nothing.
        JSONObject obj = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 202));
        if (null != obj) {
            // The payload is parsed by the same rules as in handleDownload, so it yields the same
            // URL key that startTask stored; when the copy path is taken, the key is the original
            // model's URL.
            AdModel adModel = parseAdModel(this.adModel, obj, null);
            DownloadTaskHandler task = tasks.get(adModel.getReportInfo().getUrl());
            // If no task was stored under that URL, nothing happens.
            if (task != null) {
                task.resume(); // 回来后的续传任务
            }
        }
    }

    @Override
    public void startAll() {
        for (DownloadTaskHandler task : tasks.values()) {
            if (task != null) {
                task.start();
            }
        }
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    // 根据传入的数据构建AdModel，必要时沿用原始模型的数据
    public static AdModel parseAdModel(AdModel oriAdModel, JSONObject data, String type) {
        // The URL starts empty, so with null data it stays empty and newAd ends false.
        String url = "";
        boolean useNewAdModel = false;
        boolean newAd = false;

        if (data != null) {
            // optString yields an empty string for a missing key, which the emptiness check below
            // turns into newAd = false.
            url = data.optString(StringDecoder.decodeString(new byte[]{}, 126));
            newAd = true;
        }
        // newAd is true only when data is present and carries a non-empty URL.
        if (TextUtils.isEmpty(url)) {
            newAd = false;
        }
        AdModel adModel;
        // 地址与原始模型相同时不构建新模型
        if (oriAdModel.getReportInfo() != null && oriAdModel.getReportInfo().getUrl() != null) {
            // A new model is picked only when the payload URL differs from the original's:
            // original "a" with payload "a" copies, payload "b" builds new. With no original URL,
            // any non-empty payload URL builds new.
            if (!oriAdModel.getReportInfo().getUrl().equals(url)) {
                useNewAdModel = newAd;
            }
        } else {
            useNewAdModel = newAd;
        }

        if (data != null) {
            // A nested config whose flag is explicitly false forces a new model even when the URLs
            // match or the URL is empty; a missing flag defaults to true and changes nothing.
            JSONObject sdkConfigInfo = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 180));
            if (sdkConfigInfo != null) {
                if (!sdkConfigInfo.optBoolean(StringDecoder.decodeString(new byte[]{}, 144), true)) {
                    useNewAdModel = true;
                }
            }
        }
        // 如果使用新模型，则构建该模型，否则复制原始模型
        if (useNewAdModel) {
            // The fresh model starts from the original's user data, ad type and display mode;
            // payload fields then overwrite some of these, and the interaction type is fixed at 4.
            adModel = new AdModel();
            adModel.setUserData(oriAdModel.getUserData());
            adModel.setAdType(oriAdModel.getAdType());
            adModel.setDisplayMode(oriAdModel.getDisplayMode());
            // The ad type read here replaces the value copied from the original two lines above.
            adModel.setAdType(data.optInt(StringDecoder.decodeString(new byte[]{}, 205)));
            adModel.setInteractionType(4);
            adModel.setTitle(data.optString(StringDecoder.decodeString(new byte[]{}, 166)));
            adModel.setOpenUrl(data.optString(StringDecoder.decodeString(new byte[]{}, 141)));
            ReportInfo reportInfo = new ReportInfo();
            reportInfo.setName(data.optString(NativeStringDecoder.decodeString(new byte[]{}, 168)));
            reportInfo.setSource(data.optString(NativeStringDecoder.decodeString(new byte[]{}, 156)));
            // This URL becomes the model's map key in startTask, resumeTask and removeTask.
            reportInfo.setUrl(url);
            adModel.setReportInfo(reportInfo);

            JSONObject sdkConfigInfo = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 216));
            if (sdkConfigInfo != null) {
                // Notifications are disabled only when the flag is explicitly false; when it is
                // absent, optBoolean defaults to true and the model is left as is.
                SettingsConfig settingsConfig = new SettingsConfig(sdkConfigInfo);
                adModel.setSettingsConfig(settingsConfig);
                boolean allowNotify = sdkConfigInfo.optBoolean(StringDecoder.decodeString(new byte[]{}, 218), true);
                if (!allowNotify) {
                    adModel.setDisableNotify(true);
                }
            }

            // 落地页信息
            JSONObject landingInfo = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 130));
            if (landingInfo != null) {
                AdLanding adLanding = adModel.getLanding();
                // Falls back to a new AdLanding when the model has none yet, which keeps the
                // setters below from running on null.
                if (adLanding == null) { adLanding = new AdLanding();}
                adLanding.setType(landingInfo.optInt(StringDecoder.decodeString(new byte[]{}, 60)));
                adLanding.setItems(landingInfo.optJSONArray(StringDecoder.decodeString(new byte[]{}, 30)));
                adModel.setLanding(adLanding);
                // The raw landing JSON is stored alongside the parsed type and items.
                adModel.setLandingJson(landingInfo.toString());

                AdExtraItem adExtraItem = adModel.getExtraItem();
                // Same fallback as for the landing object above.
                if (adExtraItem == null) { adExtraItem = new AdExtraItem();}
                adExtraItem.setValue(landingInfo.optString(NativeStringDecoder.decodeString(new byte[]{}, 66)));
                adModel.setExtraItem(adExtraItem);
                adModel.setLandingExtra(landingInfo.optString(NativeStringDecoder.decodeString(new byte[]{}, 193)));
            }

            JSONObject urlConfigObj = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 136));
            if (urlConfigObj != null) {
                // The display mode copied from the original is replaced only when this object is
                // present.
                adModel.setDisplayMode(urlConfigObj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 113)));
            }

            int siteId = data.optInt(NativeStringDecoder.decodeString(new byte[]{}, 22));
            String siteUrl = data.optString(StringDecoder.decodeString(new byte[]{}, 141));
            // Site id and URL are set together or not at all; for example, id 0 or an empty URL
            // leaves both unset.
            if (siteId > 0 && !TextUtils.isEmpty(siteUrl)) {
                adModel.setSiteId(siteId);
                adModel.setSiteUrl(siteUrl);
            }
            // optInt yields 0 when the key is missing.
            adModel.setDuration(data.optInt(NativeStringDecoder.decodeString(new byte[]{}, 72)));
            ReportInfo2 reportInfo2 = ReportInfo2.fromJson(data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 116)));
            // The second report info is attached only when fromJson returns a non-null object.
            if (reportInfo2 != null) {
                adModel.setReportInfo2(reportInfo2);
            }
            String tag = data.optString(StringDecoder.decodeString(new byte[]{}, 116));
            if (!TextUtils.isEmpty(tag)) {
                // The report info built above is reused here, so the tag is added to the object
                // that already holds name, source and URL.
                ReportInfo currentReportInfo = adModel.getReportInfo() != null ? adModel.getReportInfo() : new ReportInfo();
                currentReportInfo.setTag(tag);
                adModel.setReportInfo(currentReportInfo);
            }

        } else {
            // Copy path: the model is rebuilt by serializing the original to JSON and parsing it
            // back through AdParser.
            adModel = AdParser.parse(oriAdModel.toJson());
        }
        // A null or empty type (resume and cancel pass null) keeps whatever style type the model
        // already has.
        if (!TextUtils.isEmpty(type)) {
            adModel.setStyleType(type);
        }

        if (data != null) {
            JSONObject obj = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 38));
            if (obj != null) {
                // The original's URL config is applied first and the payload's second, so the
                // payload's values are the ones applied last.
                AdUrlConfig adUrlConfig = new AdUrlConfig();
                if (oriAdModel.getUrlConfig() != null) {
                    adUrlConfig.copyFrom(oriAdModel.getUrlConfig());
                }
                adUrlConfig.copyFrom(new AdUrlConfig(obj));
                adModel.setUrlConfig(adUrlConfig);
            }
        }
        return adModel;
    }

    @Override
    public void handleOpen(Context context, JSONObject data, String needMediaFromJson, String type) {
        // Both arguments are required; a payload without the nested object does nothing.
        if (context == null || data == null) {
            return;
        }
        JSONObject obj = data.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 47));
        if (obj != null) {
            AdModel adModel = parseAdModel(this.adModel, obj, type);
            // needMediaFromJson reaches RendererFactory.createHandler as its type argument when
            // the model has no report info.
            handleAction(context, adModel, needMediaFromJson);
        }
    }

    @Override
    public void handleDownload(Context context, JSONObject data, String type, int needInteract, boolean interactive, boolean autoDownload) {
        if (context == null || data == null) {
            return;
        }


        JSONObject obj = data.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 120));
        if (obj != null) {
            AdModel adModel = parseAdModel(this.adModel, obj, type);
            // When interactive is false the interaction type is 0; otherwise it is derived from
            // the parsed model by AdUtils.
            int interactionType = interactive ? AdUtils.getInteractionType(adModel) : 0;

            //下载任务
            startTask(context, adModel, obj, needInteract, interactionType, autoDownload);
        }
    }

    @Override
    public void handleCancel(JSONObject data) {
        if (data == null) {
            return;
        }
        // Cancels the task whose key matches the payload's parsed URL; a payload without this
        // nested object cancels nothing.
        JSONObject object = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 87));
        if (object != null) {
            AdModel adModel = parseAdModel(this.adModel, object, null);
            removeTask(adModel, object);
        }
    }

    @Override
    public void setTaskNotify(String packageName, boolean enable) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // Looks the given string up directly as a map key; an unknown key changes nothing.
        DownloadTaskHandler task = tasks.get(packageName);
        if (task != null) {
            task.setNotifyEnabled(enable);
        }
    }

    @Override
    public void setMobileAllowed(boolean allowed) {
        this.mobileAllowed = allowed;
    }


    //启动下载任务
    private void startTask(Context context, AdModel adModel, JSONObject jsonObject, int needInteract, int interactionType, boolean autodownload) {
        // Every one of these is required, since the report-info URL is the map key and the event
        // sender is needed for status reporting.
        if (context == null || adModel == null || adModel.getReportInfo() == null || jsonObject == null || eventSender == null) {
            return;
        }
        DownloadTaskHandler currentTask = tasks.get(adModel.getReportInfo().getUrl()); // 是否有已存在的task
        // An existing task only gets its interaction type updated; autoDownload and needInteract
        // are not applied to it, and no second task is made.
        if (currentTask != null) { // 已有task，直接返回
            currentTask.setInteractionType(interactionType);
            return;
        }
        // needInteract is turned into a handler type label; an empty label means no task is
        // created.
        String type = AppEnvUtils.getAdTypeLabel(needInteract);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        DownloadTaskHandler task = createTask(context, adModel, jsonObject, type);
        task.setInteractionType(interactionType);
        if (task instanceof DirectDownloadHandler) {
            ((DirectDownloadHandler) task).setAutoDownload(autodownload);
        }
        // Stored under the same URL that startTask checked above, so repeated downloads of one URL
        // reuse this task.
        tasks.put(adModel.getReportInfo().getUrl(), task);
    }

    //创建下载任务
    private DownloadTaskHandler createTask(Context context, AdModel adModel, JSONObject jsonInfo, String type) {
        // Builds the handler for the given type and wires its status callbacks to event reporting
        // and to the listener field.
        DownloadTaskHandler task = RendererFactory.createHandler(context, adModel, type, false);
        if (task instanceof AdClickHandler) {
            ((AdClickHandler) task).setShowNotification(enableNotify);
        }
        task.setStatusListener(new AdStatusListener() {
            @Override
            public void onIdle() {
                // onIdle and onInstalled report with no extra pairs, so their events carry only
                // the two fixed entries.
                reportEvent();
                // Reporting happens first, so the event is sent even when no listener is set.
                if (getListener(DownloadActionManager.this) == null) {
                    return;
                }
                getListener(DownloadActionManager.this).onIdle();
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // Three key-value pairs: a status, then total bytes and current bytes as strings.
                reportEvent(StringDecoder.decodeString(new byte[]{}, 41), StringDecoder.decodeString(new byte[]{}, 156), NativeStringDecoder.decodeString(new byte[]{}, 225),
                        String.valueOf(totalBytes), NativeStringDecoder.decodeString(new byte[]{}, 155), String.valueOf(currBytes));
                if (getListener(DownloadActionManager.this) == null) {
                    return;
                }
                getListener(DownloadActionManager.this).onDownloadFailed(totalBytes, currBytes, fileName, appName);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                reportEvent(NativeStringDecoder.decodeString(new byte[]{}, 114), NativeStringDecoder.decodeString(new byte[]{}, 48), NativeStringDecoder.decodeString(new byte[]{}, 132),
                        String.valueOf(totalBytes), NativeStringDecoder.decodeString(new byte[]{}, 23), String.valueOf(currBytes));
                if (getListener(DownloadActionManager.this) == null) {
                    return;
                }
                getListener(DownloadActionManager.this).onDownloadActive(totalBytes, currBytes, fileName, appName);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // Finished reuses totalBytes for both byte entries, as no current count is passed
                // in.
                reportEvent(StringDecoder.decodeString(new byte[]{}, 72), StringDecoder.decodeString(new byte[]{}, 68), NativeStringDecoder.decodeString(new byte[]{}, 179),
                        String.valueOf(totalBytes), NativeStringDecoder.decodeString(new byte[]{}, 20), String.valueOf(totalBytes));
                if (getListener(DownloadActionManager.this) == null) {
                    return;
                }
                getListener(DownloadActionManager.this).onDownloadFinished(totalBytes, fileName, appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                reportEvent(StringDecoder.decodeString(new byte[]{}, 157), NativeStringDecoder.decodeString(new byte[]{}, 168), StringDecoder.decodeString(new byte[]{}, 54),
                        String.valueOf(totalBytes), StringDecoder.decodeString(new byte[]{}, 107), String.valueOf(currBytes));
                if (getListener(DownloadActionManager.this) == null) {
                    return;
                }
                getListener(DownloadActionManager.this).onDownloadPaused(totalBytes, currBytes, fileName, appName);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent();
                if (getListener(DownloadActionManager.this) == null) {
                    return;
                }
                getListener(DownloadActionManager.this).onInstalled(fileName, appName);
            }

            // kvs 为依次排列的键和值，数量必须为偶数
            private void reportEvent(String... kvs) {
                if (kvs == null || kvs.length % 2 != 0) {
                    return;
                }

                try {
                    // The two fixed entries are written first; a pair whose key matches one of
                    // them replaces it, because JSONObject.put overwrites.
                    JSONObject ext = new JSONObject();
                    ext.put(StringDecoder.decodeString(new byte[]{}, 185), NativeStringDecoder.decodeString(new byte[]{}, 176));
                    ext.put(NativeStringDecoder.decodeString(new byte[]{}, 9), jsonInfo);

                    for (int i = 0; i < kvs.length; i += 2) {
                        ext.put(kvs[i], kvs[i + 1]);
                    }

                    // The manager's eventSender is reached through the static accessor; a
                    // JSONException above drops this event silently.
                    DownloadActionManager.getCallback(DownloadActionManager.this).sendEvent(StringDecoder.decodeString(new byte[]{}, 60), ext);
                } catch (JSONException e) {
                }
            }
        });
        task.setActionCallback(new DownloadTaskHandler.ActionCallback() {});

        return task;
    }

    private void removeTask(AdModel adModel, JSONObject jsonInfo) {
        if (eventSender == null || adModel == null || adModel.getReportInfo() == null) {
            return;
        }
        // The report-info URL is the map key; a key that is not in the map means no release and no
        // event.
        String packageName = adModel.getReportInfo().getUrl();
        if (!tasks.containsKey(packageName)) {
            return;
        }
        // The task leaves the map before it is released, so later lookups cannot find the released
        // handler.
        DownloadTaskHandler task = tasks.remove(packageName);
        try {
            if (null != task) {
                task.release();
            }
            JSONObject ext = new JSONObject();
            ext.put(NativeStringDecoder.decodeString(new byte[]{}, 211), StringDecoder.decodeString(new byte[]{}, 184));
            ext.put(StringDecoder.decodeString(new byte[]{}, 96), StringDecoder.decodeString(new byte[]{}, 230));
            ext.put(NativeStringDecoder.decodeString(new byte[]{}, 86), jsonInfo);
            // The cancel event is sent only after the release; a JSONException while building it
            // is logged instead of being thrown.
            eventSender.sendEvent(StringDecoder.decodeString(new byte[]{}, 64), ext);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Static accessor used by the status listener inside createTask.
     */
    public static EventSender getCallback(DownloadActionManager manager) {
        return manager.eventSender;
    }

    /**
     * May return null; each callback in createTask checks for that before forwarding.
     */
    public static AdStatusListener getListener(DownloadActionManager manager) {
        return manager.listener;
    }

    private void handleAction(Context context, AdModel adModel, String action) {
        if (context == null || adModel == null) {
            return;
        }
        // Without report info there is no map key, so a one-off handler is created and handled at
        // once and is not stored.
        if (adModel.getReportInfo() == null) {
            DownloadTaskHandler handler = RendererFactory.createHandler(context, adModel, action, false);
            if (handler instanceof AdClickHandler) {
                ((AdClickHandler) handler).setShowNotification(enableNotify);
            }
            handler.handle(adModel, false);
        } else {
            final String tag = adModel.getEventTag(); //事件tag
            final String packageName = adModel.getReportInfo().getUrl();
            // With report info, only a task already stored by startTask is driven; when there is
            // none, only the context notification below runs.
            DownloadTaskHandler handler = tasks.get(packageName);
            if (handler != null) {
                // The current paused and mobile-network flags are pushed to the task before
                // handle, so handle runs with the latest values.
                handler.setPaused(paused);
                if (handler instanceof AdClickHandler) {
                    ((AdClickHandler) handler).getHelper().setMobileDownloadAllowed(mobileAllowed);
                } else if (handler instanceof BaseAdHandler) {
                    ((BaseAdHandler) handler).getHelper().setMobileDownloadAllowed(mobileAllowed);
                }
                handler.handle(adModel, false);
                // Replaces the listener installed by createTask; from here on, this task's status
                // changes only update ProgressStats under the event tag.
                handler.setStatusListener(new AdStatusListener() {
                    @Override
                    public void onIdle() {
                        ProgressStats.recordProgress(tag, 1, 0);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        if (totalBytes > 0) {
                            // Computed in long before the cast: 512 of 2048 bytes gives 51200 /
                            // 2048 = 25. The totalBytes > 0 guard avoids dividing by zero.
                            int percent = (int) (currBytes * 100L / totalBytes);
                            ProgressStats.recordProgress(tag, 4, percent);
                        }
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (totalBytes > 0) {
                            int percent = (int) (currBytes * 100L / totalBytes);
                            ProgressStats.recordProgress(tag, 2, percent);
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Status codes used here: idle 1, active 2, paused 3, failed 4, finished
                        // 5, installed 6; finished and installed always record 100.
                        ProgressStats.recordProgress(tag, 5, 100);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        if (totalBytes > 0) {
                            int percent = (int) (currBytes * 100L / totalBytes);
                            ProgressStats.recordProgress(tag, 3, percent);
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        ProgressStats.recordProgress(tag, 6, 100);
                    }
                });
            }
        }
        // This notification runs in both paths, even when no stored task was found.
        if (context instanceof com.bytedance.sdk.openadsdk.core.ui.DownloadActionAware) {
            ((com.bytedance.sdk.openadsdk.core.ui.DownloadActionAware) context).onDownloadAction(1);
        }
    }


    /**
     * A static per-tag cache that all manager instances share, holding only the latest status for
     * each tag.
     */
    public static class ProgressStats {// 记录下载事件相关的状态

        private static ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();

        /**
         * Returns the cached JSONObject instance itself, so later recordProgress calls change what
         * the caller holds; an empty or unknown tag gets a new, uncached empty object.
         */
        public synchronized static JSONObject getStats(String tag) {
            if (TextUtils.isEmpty(tag)) {
                return new JSONObject();
            }
            if (cache == null) {
                return new JSONObject();
            }
            JSONObject stats = cache.get(tag);
            if (null != stats) {
                return stats;
            }
            return new JSONObject();
        }

        /**
         * Creates the tag's entry on first use; each call overwrites the same four keys, so
         * earlier statuses are not kept.
         */
        public synchronized static void recordProgress(String tag, int status, int progress) {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (cache == null) {
                cache = new ConcurrentHashMap<>();
            }
            JSONObject stats = cache.get(tag);
            if (stats == null) {
                stats = new JSONObject();
                cache.put(tag, stats);
            }
            try {
                stats.put(StringDecoder.decodeString(new byte[]{}, 200), status);
                stats.put(StringDecoder.decodeString(new byte[]{}, 78), progress);
                // The third key is always written as 0 and the fourth always gets the same
                // constant value.
                stats.put(StringDecoder.decodeString(new byte[]{}, 168), 0);
                stats.put(NativeStringDecoder.decodeString(new byte[]{}, 48), NativeStringDecoder.decodeString(new byte[]{}, 124));
            } catch (Exception e) {
                // Any exception while writing is logged; the entry stays in the cache with
                // whatever keys were written before the failure.
                LogUtils.logException(e);
            }

        }
    }
}
