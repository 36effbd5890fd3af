/*
 * Configures an optional PreloadTask and, on a load request, shows a confirmation dialog for the
 * ad while reporting events about it. requestLoad and loadAd both lead to performLoad. performLoad
 * takes the material JSON, display name and package name from a CreativeInfo, or from the ad model
 * when there is none. It then reports a render status, builds widget options, augments the
 * material from settings, registers a load callback and shows the dialog through one of two
 * DialogHelper paths. Task settings reach the task at two moments: allowLoad is copied in
 * bindTask, while forcePreload, reuseCache and loadMode are copied on each preloadIfNeeded call.
 */
package com.bytedance.sdk.openadsdk.core.fc.preload;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.config.AdLanding;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.dialog.DialogHelper;
import com.bytedance.sdk.openadsdk.core.clickutil.AdUtils;
import com.bytedance.sdk.openadsdk.core.download.confirm.callback.ConfirmListener;
import com.bytedance.sdk.openadsdk.core.fc.launch.callback.LandingCallback;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcodec.runtime.decoder.base.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PreloadController {

    /**
     * Handed to the bound task in bindTask and to every dialog and UGeno helper call.
     */
    private Context context;

    /**
     * While null, preloadIfNeeded returns true and does nothing, and createBaseJson reports a net
     * type of 0.
     */
    private PreloadTask task;

    private AdModel adModel;

    /**
     * Copied into the task only when bindTask runs, so a later setAllowLoad does not reach an
     * already bound task.
     */
    private boolean allowLoad = true;

    /**
     * Notified when the dialog is confirmed; only the ConfirmListener overload of setFetcher sets
     * it.
     */
    private ConfirmListener fetcher;

    /**
     * This field, loadMode and forcePreload are pushed to a DownloadPreloadTask on every
     * preloadIfNeeded call; other task types never receive them.
     */
    private boolean reuseCache = false;

    private int loadMode = 0;

    private boolean forcePreload = false;

    /**
     * Returns true when no task is bound, otherwise the task's execute result. The argument is
     * OR-ed with the stored flag, so either one forces the preload.
     */
    public boolean preloadIfNeeded(boolean force) {
        if (this.task == null) {
            return true;
        }
        if (this.task instanceof DownloadPreloadTask) {
            DownloadPreloadTask downloadTask = (DownloadPreloadTask) this.task;
            downloadTask.setForcePreload(force || this.forcePreload);
            downloadTask.setReuseCache(this.reuseCache);
            downloadTask.setLoadMode(this.loadMode);
        }
        return this.task.execute();
    }

    public void setForcePreload(boolean forcePreload) {
        this.forcePreload = forcePreload;
    }

    public void setReuseCache(boolean reuseCache) {
        this.reuseCache = reuseCache;
    }

    /**
     * Returns null when the preference store is unavailable and an empty string when the key is
     * absent.
     */
    private String lookupCacheValue(String key) {
        PreferenceStore preferenceStore = AppSettings.getPreferenceStore();
        if (preferenceStore == null)
            return null;
        return preferenceStore.getString(key, "");
    }

    /**
     * Non-positive sizes give a fixed string. Other sizes are divided by 1024 twice and passed to
     * a format pattern, e.g. 5,242,880 bytes gives 5.0.
     */
    public String formatMegabytes(long bytes) {
        if (bytes <= 0) {
            return NativeStringDecoder.decodeString(new byte[]{}, 169);
        }
        double megabytes = bytes / 1024.0 / 1024.0;
        return String.format(NativeStringDecoder.decodeString(new byte[]{}, 234), megabytes);
    }

    /**
     * Uses three tiers with rounding to the nearest unit. At 100,000,000 or more the value is
     * divided by 1e8, and at 10,000 or more by 1e4, e.g. 15,000 gives 1.5, which rounds to 2.
     * Positive values below 10,000 are printed as they are, and zero or negative values get a
     * fixed string.
     */
    public String formatCountRounded(long n) {
        if (n >= 100_000_000L) {
            long wanZhou = Math.round(n / 100000000.0);
            return String.format(NativeStringDecoder.decodeString(new byte[]{}, 228), wanZhou);
        }
        if (n >= 10_000L) {
            long w = Math.round(n / 10000.0);
            return String.format(StringDecoder.decodeString(new byte[]{}, 27), w);
        }
        if (n > 0) {
            return String.valueOf(n);
        }
        return NativeStringDecoder.decodeString(new byte[]{}, 253);
    }

    /**
     * Same tiers as formatCountRounded, but integer division truncates, e.g. 19,999 gives 1 rather
     * than 2.
     */
    public String formatCountFloor(long n) {
        if (n >= 100_000_000L) {
            long wanZhou = n / 100000000L;
            return String.format(NativeStringDecoder.decodeString(new byte[]{}, 161), wanZhou);
        }
        if (n >= 10_000L) {
            long w = n / 10000L;
            return String.format(NativeStringDecoder.decodeString(new byte[]{}, 136), w);
        }
        if (n > 0) {
            return String.valueOf(n);
        }
        return StringDecoder.decodeString(new byte[]{}, 38);
    }

    /**
     * Event 6 carries extra fields: appNameId, which is the error code when called from the
     * delegate callback, and, when an ad is given, the package name and the cached preference
     * value under that ad's cache key. The event code is always added last. The report is sent
     * with the adModel field, not the ad parameter.
     */
    private void sendStatusEvent(AdModel ad, String ruleId, int event, int appNameId, String packageName) {
        JSONObject jsonObject = createBaseJson();
        try {
            if (6 == event) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 225), appNameId);
                if (ad != null) {
                    String cacheKey = ad.getCacheConfig().getCacheKey();
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 243), packageName);
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 34), lookupCacheValue(cacheKey));
                }
            }
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 137), event);
        } catch (Exception e) {
            // ignore
        }
        AdEventReporter2.trackJson(adModel, ruleId, StringDecoder.decodeString(new byte[]{}, 53), jsonObject);
    }

    /**
     * appNameId is 0 on success and 1 on failure when called from registerDialogCallback; msg is
     * empty on success.
     */
    private void sendReport(String ruleId, int appNameId, String msg) {
        JSONObject o = createBaseJson();
        try {
            o.put(NativeStringDecoder.decodeString(new byte[]{}, 97), msg);
            o.put(StringDecoder.decodeString(new byte[]{}, 20), appNameId);
        } catch (Exception e) {
            // ignore
        }
        AdEventReporter2.trackJson(adModel, ruleId, NativeStringDecoder.decodeString(new byte[]{}, 86), o);
    }

    /**
     * Every report starts from this object, which holds only the network type taken from the bound
     * task.
     */
    private JSONObject createBaseJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            int netType = 0;
            if (task != null)
                netType = task.getNetType();
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 8), netType);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.LogUtils.logThrowable(e);
        }
        return jsonObject;
    }

    /**
     * Does nothing without an ad model; with no creative, performLoad falls back to the ad model's
     * own material.
     */
    public void loadAd(String ruleId, LandingCallback cb2) {
        if (adModel == null) {
            return;
        }
        performLoad(null, ruleId, cb2);
    }

    /**
     * When no creative is given, download mode is 2 and the task is not a CachedPreloadTask, the
     * creative is fetched on the executor. performLoad then runs on that worker thread instead of
     * the caller's. In every other case performLoad runs at once with the given creative, which
     * may be null.
     */
    public void requestLoad(CreativeInfo cached, String ruleId, String creativeId, LandingCallback cb2) {
        if (adModel == null) {
            return;
        }

        if (null == cached && 2 == adModel.getDownloadMode()) {
            if (!(task instanceof CachedPreloadTask)) {
                // Fetch the creative off the calling thread, then continue loading with it
                TaskExecutor.submit(new com.bytedance.sdk.component.thread.DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 135)) {
                    @Override
                    public void run() {
                        CreativeInfo creative = SdkContext.getInstance().getCreativeInfo(adModel, creativeId);
                        performLoad(creative, ruleId, cb2);
                    }
                });
                return;
            }
        }
        performLoad(cached, ruleId, cb2);
    }


    /**
     * The steps run in a fixed order. augmentJson and registerDialogCallback must run before
     * either showDialog call so the dialog sees the augmented material and the registered
     * callback.
     */
    private void performLoad(CreativeInfo info, String ruleId, LandingCallback cb2) {
        DialogHelper.DialogListener adClickListener = createDialogListener(ruleId, cb2);

        try {
            String materialMeta;
            String guideText;
            String packageName;
            // The ad's landing URL and type are copied into the creative before toJson, so the
            // serialized material includes them.
            if (null != info) {
                AdLanding link = adModel.getLanding();
                if (null != link) {
                    info.setLandingUrl(link.getLandingUrl());
                    info.setLandingType(link.getLandingType());
                }
                materialMeta = info.toJson();
                guideText = info.getCreativeId();
                packageName = info.getPackageName();
            } else {
                // With no creative, the name comes from AdUtils and the package name is empty when
                // the ad has no extra item.
                materialMeta = adModel.getMaterialMeta();
                guideText = AdUtils.getAdDisplayName(adModel);
                AdExtraItem ex = adModel.getExtraItem();
                packageName = ex != null ? ex.getPackageName() : "";
            }

            // UGeno ads report a status event only when the dialog cannot render. All other ads
            // report a fixed-name event carrying just the base JSON.
            if (UGenoHelper.isUgenoAd(adModel)) {
                if (!UGenoHelper.canRenderDialog(context, adModel, guideText)) {
                    sendStatusEvent(adModel, ruleId,
                            UGenoHelper.getRenderStatus(context, adModel, guideText), 0, "");
                }
            } else {
                JSONObject baseJson = createBaseJson();
                AdEventReporter2.trackJson(adModel, ruleId, StringDecoder.decodeString(new byte[]{}, 181), baseJson);
            }

            // These options are serialized with toString and handed to showDialog together with
            // the material.
            JSONObject widgetOptions = new JSONObject();
            widgetOptions.put(StringDecoder.decodeString(new byte[]{}, 46), guideText);
            widgetOptions.put(NativeStringDecoder.decodeString(new byte[]{}, 87), packageName);
            widgetOptions.put(NativeStringDecoder.decodeString(new byte[]{}, 141), adModel.getWidgetExtra());

            materialMeta = augmentJson(materialMeta);
            registerDialogCallback(ruleId);

            // canRenderDialog is checked again here. Renderable ads go through the UGeno meta path
            // with a delegate load callback; the rest use the plain dialog.
            if (UGenoHelper.canRenderDialog(context, adModel, guideText)) {
                sendPreloadRequest(ruleId, adClickListener, materialMeta, packageName, widgetOptions);
            } else {
                DialogHelper.showDialog(context, adModel.getSourceType(), materialMeta, widgetOptions.toString(), adClickListener, adModel);
            }
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.LogUtils.logThrowable(e);
        }
    }

    /**
     * Only confirm and cancel report events; the no button does nothing.
     */
    private DialogHelper.DialogListener createDialogListener(String ruleId, LandingCallback landingCb) {
        return new DialogHelper.DialogListener() {
            @Override
            public void onDialogBtnYes() {
                if (landingCb != null) {
                    landingCb.onConfirmed();
                }
                if (fetcher != null) {
                    fetcher.onConfirm();
                }
                // A static flag in PreloadState, set after the landing callback and the confirm
                // listener have run.
                PreloadState.dialogConfirmed = true;
                AdEventReporter2.trackJson(adModel, ruleId, NativeStringDecoder.decodeString(new byte[]{}, 118), createBaseJson());
            }

            @Override
            public void onDialogBtnNo() {
            }

            @Override
            public void onDialogCancel() {
                AdEventReporter2.trackJson(adModel, ruleId, NativeStringDecoder.decodeString(new byte[]{}, 153), createBaseJson());
            }
        };
    }

    /**
     * Registers the callback only when the settings value is 4. The callback clears itself after
     * its first success or failure, so a later load does not report under this rule id.
     */
    private void registerDialogCallback(String ruleId) {
        int timeoutMillis = SettingsConfig.getTimeoutMillis(adModel);
        if (timeoutMillis == 4) {
            TTDelegateActivity.setLoadCallback(new LoadCallback() {
                @Override
                public void onFailure(int error, String msg) {
                    sendReport(ruleId, 1, msg);
                    TTDelegateActivity.setLoadCallback(null);
                }

                @Override
                public void onSuccess(BaseWidget<View> view) {
                    sendReport(ruleId, 0, "");
                    TTDelegateActivity.setLoadCallback(null);
                }
            });
        }
    }

    /**
     * Marks the options with a boolean flag and builds dialog meta from the material and package
     * name. It passes a delegate callback so that the render outcome is reported as event 5 or 6.
     */
    private void sendPreloadRequest(String ruleId, DialogHelper.DialogListener adClickListener, String materialMeta, String packageName, JSONObject ex) throws JSONException {
        ex.put(StringDecoder.decodeString(new byte[]{}, 230), true);
        String json = UGenoHelper.buildDialogMeta(context, materialMeta, adModel, packageName);
        DialogHelper.showDialog(context, adModel.getSourceType(), json, ex.toString(), adClickListener, createDelegateCallback(ruleId), adModel);

    }

    /**
     * On failure the error code and message fill the appNameId and packageName parameters of event
     * 6; success sends event 5 with no extras.
     */
    private LoadCallback createDelegateCallback(String ruleId) {
        return new LoadCallback() {
            @Override
            public void onFailure(int error, String msg) {
                sendStatusEvent(adModel, ruleId, 6, error, msg);
                TTDelegateActivity.setLoadCallback(null);
            }

            @Override
            public void onSuccess(BaseWidget<View> view) {
                sendStatusEvent(adModel, ruleId, 5, 0, "");
                TTDelegateActivity.setLoadCallback(null);
            }
        };
    }

    /**
     * With settings value 4, adds the media URL and key and a rounded download count. When report
     * info exists it also adds a size from getType and a floored count from getErrorCode. Value 3
     * adds one fixed pair, and any other value returns the input unchanged. A parse failure also
     * returns the original string, because json is reassigned only after success.
     */
    private String augmentJson(String materialJson) {
        String json = materialJson;
        int timeout = SettingsConfig.getTimeoutMillis(adModel);
        try {
            if (timeout == 4) {
                JSONObject data = new JSONObject(materialJson);
                data.put(StringDecoder.decodeString(new byte[]{}, 79), SettingsConfig.getMediaUrl(adModel));
                data.put(NativeStringDecoder.decodeString(new byte[]{}, 229), SettingsConfig.getMediaKey(adModel));
                data.put(NativeStringDecoder.decodeString(new byte[]{}, 16), formatCountRounded(adModel.getDownloadCount()));
                ReportInfo info = adModel.getReportInfo();
                if (info != null) {
                    data.put(StringDecoder.decodeString(new byte[]{}, 231), formatMegabytes(info.getType()));
                    data.put(StringDecoder.decodeString(new byte[]{}, 212), formatCountFloor(info.getErrorCode()));
                }
                json = data.toString();
            } else if (timeout == 3) {
                JSONObject data = new JSONObject(materialJson);
                data.put(StringDecoder.decodeString(new byte[]{}, 89), StringDecoder.decodeString(new byte[]{}, 238));
                json = data.toString();
            }
        } catch (JSONException e) {
            // ignore
        }
        return json;
    }

    public PreloadController(Context ctx, AdModel ad) {
        this.context = ctx;
        this.adModel = ad;
    }

    public void setTask(PreloadTask task) {
        bindTask(task, this.adModel);
    }

    /**
     * Passing null clears the task. Otherwise the task receives the context, the given ad model
     * and the current allowLoad value.
     */
    public void bindTask(PreloadTask theTask, AdModel ad) {
        this.task = theTask;
        if (theTask == null) {
            return;
        }
        this.task.setContext(context);
        this.task.setAdModel(ad);
        this.task.setEnabled(allowLoad);
    }

    public void setFetcher(ConfirmListener f) {
        this.fetcher = f;
    }

    /**
     * Despite its name, binds a task using the controller's ad model, the same as setTask, and
     * leaves the confirm listener untouched.
     */
    public void setFetcher(PreloadTask theTask) {
        bindTask(theTask, adModel);
    }

    private boolean soundEnabled;

    private boolean mobileDownloadAllowed;

    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }

    public void setMobileDownloadAllowed(boolean allowed) {
        this.mobileDownloadAllowed = allowed;
    }

    public void setLoadMode(int mode) {
        this.loadMode = mode;
    }

    public void setAllowLoad(boolean allowLoad) {
        this.allowLoad = allowLoad;
    }
    private com.bytedance.sdk.openadsdk.core.fc.preload.InteractiveStrategy vStrategy;
    /**
     * Binds with the given ad model. The controller's own adModel field is unchanged, so dialogs
     * and events still use it.
     */
    public void execute(PreloadTask theTask, AdModel ad) {
        bindTask(theTask, ad);
    }
    public void setStrategy(com.bytedance.sdk.openadsdk.core.fc.preload.InteractiveStrategy p0) {
        this.vStrategy = p0;
    }
}
