/*
 * Opens an ad's click target and reports how the attempt went, as one link in a chain of
 * ConditionCallback handlers. handle first tries the configured link through tryOpenLink, either
 * as an in-app native page or as an external view intent. If that does not open, it falls back to
 * the AdUrlConfig URL through openUrl. If there is no URL, it hands the click to the next handler.
 * openUrl and launchIntent add tracking parameters, start the activity and register a resume watch
 * through open, which can show a confirmation dialog. Every branch writes its facts into one
 * status JSON object, which handle reports once per call.
 */
package com.bytedance.sdk.openadsdk.core.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.DeepLinkInterceptor;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.action.click.handler.ConditionCallback;
import com.bytedance.sdk.openadsdk.core.launch.PageLauncher;
import com.bytedance.sdk.openadsdk.core.preload.config.ConfigPreloader;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdPlayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.NativeConfigMap;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ConfirmDialogHelper;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.device2.UrlParser;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.LaunchStatsReporter;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import com.bytedance.sdk.openadsdk.core.live.rules.LiveUrlChecker;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>广告跳转链接执行器</p>
 */
public class SchemeHandler implements ConditionCallback {
    // handle() 的各个出口，每个出口使用各自的上报字段
    private static final int EXIT_LINK_OPENED = 0;
    /**
     * Exit codes that handle records before its final switch, so each outcome is reported with its
     * own set of status keys.
     */
    private static final int EXIT_NO_URL = 1;
    private static final int EXIT_DELEGATE = 2;
    private static final int EXIT_FAILED = 3;
    private static final int EXIT_OPENED = 4;
    /**
     * No case in the switch in handle matches EXIT_FALLBACK, so it takes the default branch and
     * returns true.
     */
    private static final int EXIT_FALLBACK = 5;

    /**
     * When set, openUrl reports the link's scheme, launchIntent reports two success events instead
     * of one, and reportFailure picks a different error message in interactive mode.
     */
    private boolean dialogEnabled = false;
    /**
     * Next handler in the chain. handle calls it when no URL is configured, and when an
     * interactive open did not succeed.
     */
    private ConditionCallback delegate;
    private AdModel adModel;
    /**
     * Preferred URL config. resolveResult uses it before creating an empty AdUrlConfig.
     */
    private AdUrlConfig defaultResult;
    private String tag;
    private Context context;
    private String url;
    private boolean interactive = false;
    private Function<SparseArray<Object>,Object> scriptInvoker;
    private NativeVideoEventRegistry fallbackListener;
    private VideoController videoController;
    /**
     * Suppresses only the final error report in reportFailure. The fallback and common-parameter
     * events are still sent.
     */
    private boolean silent;

    /**
     * Set once the interactive fallback event has been sent, so repeated failures on the same
     * handler send it at most once.
     */
    private boolean reported;

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * The script invoker is fetched once here, so an invoker registered with AdSdkManager after
     * construction is never used by this instance.
     */
    public SchemeHandler(ConditionCallback next, AdModel model, String tag, AdUrlConfig defaultResult, Context context) {
        this.delegate = next;
        this.adModel = model;
        this.tag = tag;
        this.context = context;
        this.defaultResult = defaultResult;
        this.scriptInvoker = AdSdkManager.get().getScriptInvoker();
    }


    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Returns the URL unchanged when it is empty, the model is null, AdPlayConfig says not to
     * append, or the model has no live config. Otherwise it adds the click sign and base sign to
     * the parsed query, rebuilds the URL and sets a boolean flag in AppSettings.
     */
    private String appendTrackingParams(String url) {
        if (TextUtils.isEmpty(url) || adModel == null) {
            return url;
        }

        if (!AdPlayConfig.shouldAppendParams(adModel)) {
            return url;
        }

        AdExtraInfo extraInfo = adModel.getLiveConfig();
        if (extraInfo == null) {
            return url;
        }
        try {
            String clickSign = extraInfo.getClickSign();
            String baseSign = extraInfo.getBaseSign();
            Map<String, String> params = UrlParser.parseQuery(url);
            // Writing into the parsed map means an existing parameter with the same key is
            // replaced rather than duplicated.
            params.put(StringDecoder.decodeString(new byte[]{}, 69), clickSign);
            params.put(StringDecoder.decodeString(new byte[]{}, 182), baseSign);
            String newUrl = UrlParser.buildUrl(url, params);
            // The flag is written only after the URL has been rebuilt, so it stays unset when
            // parsing or building throws.
            AppSettings.getInstance().putBoolean(StringDecoder.decodeString(new byte[]{}, 186), true);
            return newUrl;
        } catch (Exception err) {
            // 失败时使用原链接
        }

        return url;
    }

    /*
     * 应用内原生页面打开
     */
    private boolean openInternalPage() {
        // Maps the configured link to its page URL through NativeConfigMap. The result comes
        // straight from PageLauncher.open and is never null, unlike openUrl.
        String url =  NativeConfigMap.getValue(adModel, this.url);
        PageLauncher pageLauncher = new PageLauncher(adModel, context, tag, AppEnvUtils.mapSettingToCode(tag));
        pageLauncher.setNeedExtras(true);
        pageLauncher.setPageUrl(url);
        // Passes the current video controller, which may still be null if setVideoController was
        // not called.
        pageLauncher.setVideoPlayer(videoController);
        return pageLauncher.open(new HashMap<>());
    }

    public void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public void setDialogEnabled(boolean enabled) {
        this.dialogEnabled = enabled;
    }

    public void setFallbackListener(NativeVideoEventRegistry fallbackListener) {
        this.fallbackListener = fallbackListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Never returns null. Without a default config, callers get a fresh empty AdUrlConfig whose
     * URL is whatever its defaults give.
     */
    private AdUrlConfig resolveResult() {
        return defaultResult == null ? new AdUrlConfig() : defaultResult;
    }

    public String getUrlScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return "";
        }
        if (TextUtils.isEmpty(uri.getScheme())) {
            return "";
        }
        return uri.getScheme().toLowerCase(Locale.US);
    }

    /**
     * Returns null when the tracked URL is empty, or when the opening check passes but
     * openIntentNoCache fails. Otherwise it returns the launchIntent result. The status object
     * collects the intermediate flags.
     */
    public Boolean openUrl(Map<String, Object> params, String original, JSONObject status) {
        String url = appendTrackingParams(original);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Resets the static base URL on AdUrlConfig before every attempt, including attempts that
        // later fail.
        AdUrlConfig.setBaseUrl((String) null);

        Uri uri = Uri.parse(url);
        final Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[]{}, 214));
        intent.setData(uri);
        if (dialogEnabled) {
            AdEventReporter2.reportStringEvent(adModel, tag, NativeStringDecoder.decodeString(new byte[]{}, 245), getUrlScheme(url));
        }
        // This check decides the branch. On true the intent must first pass openIntentNoCache; on
        // false the launch is attempted directly, after diagnostic fields are recorded.
        boolean hasPerm = AppEnvUtils.hasStoragePermission(context);
        // Failures while writing status are swallowed on purpose here and throughout the class, so
        // diagnostics never stop the launch.
        try {
            status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 13), dialogEnabled);
            status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 70), hasPerm);
        } catch (Exception err) {
            //fall through
        }

        if (hasPerm) {
            boolean open = AppEnvUtils.openIntentNoCache(context, intent);
            try {
                status.putOpt(StringDecoder.decodeString(new byte[]{}, 142), open);
            } catch (Exception e) {
                //need ignore
            }
            if (open) {
                // The true flag tells reportFailure that the intent had passed the pre-check,
                // which skips the interactive not-opened event.
                return launchIntent(params, intent, true, status);
            } else {
                reportFailure(params, true, null);
                // Result code 1 marks a pre-check failure. launchIntent's callbacks use 0 for
                // success and 3 for a failed start.
                reportStatus(1);
                return null;
            }
        } else {
            try {
                status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 136), LiveUrlChecker.isAllowedUrl(url));
                String path =
                        AppEnvUtils.getAdDisplayName(adModel);
                // The marker-path check is recorded only for a non-empty display name, but the
                // name itself is recorded even when it is null.
                if (path != null && path.length() > 0) {
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 127), AppEnvUtils.checkMarkerPath(path));
                }
                status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 99), path);
            } catch (Throwable ignore) {
                //无处理,兜底用
            }

            // Passing false means a later start failure also sends the extra not-opened event in
            // interactive mode.
            return launchIntent(params, intent, false, status);
        }
    }

    /**
     * 弹出确认弹窗，用户确认后拉起 intent
     *
     * @param intent 待拉起的 intent
     */
    private void showDeepLinkDialog(Intent intent) {
        // Does nothing without a model, context or intent. Only the Yes button starts the intent;
        // No and cancel leave the user where they are.
        if (adModel == null || context == null || intent == null) {
            return;
        }
        // A missing app info or an empty name selects the generic message, while a present name is
        // appended to the prefixed message.
        String adName = adModel.getAppInfo() != null ? adModel.getAppInfo().getName() : "";
        String msg;
        if (TextUtils.isEmpty(adName)) {
            msg = StringDecoder.decodeString(new byte[]{}, 212);
        } else {
            msg = StringDecoder.decodeString(new byte[]{}, 202) + adName;
        }
        String sdkTag = adModel.getSdkTag();
        ConfirmDialogHelper.show(context, sdkTag, adName, msg, NativeStringDecoder.decodeString(new byte[]{}, 223), NativeStringDecoder.decodeString(new byte[]{}, 57), new ConfirmDialogHelper.Listener() {
            @Override
            public void onDialogBtnYes() {
                Map<String, Object> extraParams = new HashMap<>();
                extraParams.put(StringDecoder.decodeString(new byte[]{}, 208), StringDecoder.decodeString(new byte[]{}, 251));
                AdEventReporter2.addCommonParams(adModel, tag, StringDecoder.decodeString(new byte[]{}, 6), extraParams);
                // The activity is started from the dialog's own callback, so success or failure is
                // reported only after the user confirms.
                ActivityStarter.start(context, intent, new ActivityStarter.Callback() {
                    @Override
                    public void onSuccess() {
                        // Passes false for the dialog flag, unlike launchIntent, which passes
                        // dialogEnabled.
                        LaunchStatsReporter.getInstance().reportAsync(adModel, tag, false);
                        AdEventReporter2.reportError(adModel, tag, NativeStringDecoder.decodeString(new byte[]{}, 186), null);
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        AdEventReporter2.reportError(adModel, tag, StringDecoder.decodeString(new byte[]{}, 22), cause);
                    }
                }, TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 29), StringDecoder.decodeString(new byte[]{}, 51)));
            }

            @Override
            public void onDialogBtnNo() {
                //取消跳转
            }

            @Override
            public void onDialogCancel() {
                //取消跳转
            }
        });
    }

    /*
     * 优先执行处理跳转链接动作
     */
    private Boolean tryOpenLink(JSONObject status) {
        // The URL is recorded in status before any check, so even an empty or unmapped link leaves
        // a trace. Returns null when the link is empty or has no NativeConfigMap entry, which
        // makes handle try the AdUrlConfig URL instead.
        try {
            status.putOpt(StringDecoder.decodeString(new byte[]{}, 177), url);
        } catch (JSONException e) {
            //ignore
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!NativeConfigMap.hasValue(adModel, url)) {
            return null;
        }

        // Type 1 opens an in-app native page. Any other type is treated as a URL and goes through
        // openUrl with a fresh empty parameter map.
        int configType = NativeConfigMap.getType(adModel, url);
        Boolean open;
        // 1 表示应用内原生页面
        if (configType != 1) {
            String value = NativeConfigMap.getValue(adModel, url);
            open = openUrl(new HashMap<>(), value, status);
        } else {
            open = openInternalPage();
        }

        try {
            status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 226), configType);
            status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 5), open);
        } catch (JSONException e) {
            //fail silently
        }
        return open;
    }

    /**
     * The order matters. Flags are added, open registers the resume watch before the activity
     * starts so a quick return is timed from before launch, the click events are sent, and then
     * the start happens. The opened argument is forwarded to reportFailure.
     */
    private Boolean launchIntent(Map<String, Object> params, Intent intent, boolean opened, JSONObject status) {
        AppEnvUtils.addNewTaskFlags(intent);
        open(intent);
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(NativeStringDecoder.decodeString(new byte[]{}, 54), StringDecoder.decodeString(new byte[]{}, 40));
        // In interactive mode the script handler is asked first. The common click event is added
        // only when the script returns false or no invoker exists.
        if (interactive) {
            boolean result = runScriptHandler(tag, NativeStringDecoder.decodeString(new byte[]{}, 235), adModel, params);
            if (!result) {
                AdEventReporter2.addCommonParams(adModel, tag, StringDecoder.decodeString(new byte[]{}, 25), extraParams);
            }
            try {
                status.putOpt(StringDecoder.decodeString(new byte[]{}, 169), result);
            } catch (JSONException e) {
                //ignore
            }
        } else {
            AdEventReporter2.addCommonParams(adModel, tag, NativeStringDecoder.decodeString(new byte[]{}, 6), extraParams);
        }
        // The returned value is whatever the callback stored before start returned. It stays false
        // if neither callback has run by then, and onFailure also leaves it false.
        AtomicBoolean launchState = new AtomicBoolean(false);
        ActivityStarter.start(context, intent, new ActivityStarter.Callback() {
            @Override
            public void onSuccess() {
                launchState.set(true);
                if (dialogEnabled) {
                    AdEventReporter2.reportError(adModel, tag, StringDecoder.decodeString(new byte[]{}, 198), null);
                    AdEventReporter2.reportError(adModel, tag, StringDecoder.decodeString(new byte[]{}, 112), null);
                } else {
                    AdEventReporter2.reportError(adModel, tag, NativeStringDecoder.decodeString(new byte[]{}, 83), null);
                }
                LaunchStatsReporter.getInstance().reportAsync(adModel, tag, dialogEnabled);
                reportStatus(0);
            }

            @Override
            public void onFailure(Throwable throwable) {
                launchState.set(false);
                reportFailure(params, opened, throwable);
                reportStatus(3);
            }
        }, TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 130), StringDecoder.decodeString(new byte[]{}, 39)));
        return launchState.get();
    }

    /**
     * Sends the video-info report only for models whose report type is 1, carrying the given
     * result code and the current SDK version.
     */
    private void reportStatus(int result) {
        if (adModel != null && adModel.getReportType() == 1) {
            AdEventReporter2.reportVideoInfo(adModel, tag, 1 ,1, result, SdkVersion.current());
        }
    }

    /**
     * In interactive mode it sends a failure event, plus a not-opened event when the intent never
     * passed the pre-check. It then runs the fallback script unless this handler already reported.
     * Non-interactive failures always add the fallback common event.
     */
    private void reportFailure(Map<String, Object> params, boolean opened, Throwable throwable) {
        if (interactive && !opened) {
            AdEventReporter2.reportEvent(adModel, tag, NativeStringDecoder.decodeString(new byte[]{}, 213));
        }

        if (interactive) {
            AdEventReporter2.reportEvent(adModel, tag, StringDecoder.decodeString(new byte[]{}, 77));
            // 已回调过或脚本执行成功时不再调用fallback
            if (!reported && !runScriptHandler(tag, StringDecoder.decodeString(new byte[]{}, 115), adModel, params)) {
                reported = true;
                AdEventReporter2.addCommonParams(adModel, tag, StringDecoder.decodeString(new byte[]{}, 46), null);
            }
        } else {
            AdEventReporter2.addCommonParams(adModel, tag, StringDecoder.decodeString(new byte[]{}, 46), null);
        }
        if (silent) {
            return;
        }
        String errorMessage = NativeStringDecoder.decodeString(new byte[]{}, 212);
        // Only the combination of interactive mode and an enabled dialog changes the message.
        // Every other combination uses the default one.
        if (interactive && dialogEnabled) {
            errorMessage = StringDecoder.decodeString(new byte[]{}, 187);
        }
        AdEventReporter2.reportError(adModel, tag, errorMessage, throwable);
    }

    /**
     * Returns false when no invoker was captured at construction, or when the invoker returns null
     * or false. The model is sent as a JSON string together with the tag, the action name and the
     * ad type taken from params.
     */
    private boolean runScriptHandler(String tag, String jssdk, AdSlotHolder model, Map<String, Object> params) {
        if (scriptInvoker == null) {
            return  false;
        }

        int adType = AdActionHandler.getAdType(params);
        ParamBuilder args = new ParamBuilder()
                .put(StringDecoder.decodeString(new byte[]{}, 32), tag)
                .put(StringDecoder.decodeString(new byte[]{}, 14), jssdk)
                .put(NativeStringDecoder.decodeString(new byte[]{}, 246), adType)
                .put(StringDecoder.decodeString(new byte[]{}, 142), model.toJson().toString());
        Object result = scriptInvoker.apply(RequestBuilder.obtain().setType(2).setResultType(Boolean.class)
                .setParam(0, args).build());
        // Reading null as false keeps a missing answer from counting as success.
        return result != null && (boolean) result;
    }

    /**
     * 若页面在尝试拉起后 3 秒内回到前台，则展示确认弹窗
     *
     * @param intent 待拉起的 intent
     */
    public void open(final Intent intent) {
        // The start time is taken before the null checks, so the three-second window measures from
        // the call. Registering a listener replaces nothing here, and clearResumeListener runs on
        // the first resume.
        final long startTime = System.currentTimeMillis();
        if (adModel == null || intent == null || context == null) {
            return;
        }
        AdUrlConfig config = adModel.getUrlConfig();
        // When the URL config has duration 2, is not enabled and the AppSettings flag is set, the
        // launch goes to DeepLinkInterceptor and no resume watch is installed.
        if (config != null
                && config.getDuration() == 2
                && !config.isEnabled()
                && AppSettings.getInstance().getBoolean(StringDecoder.decodeString(new byte[]{}, 142), false)) {
            DeepLinkInterceptor.intercept(adModel, this.tag);
            return;
        }
        if (!adModel.isResumeCheckEnabled()) {
            return;
        }
        final ActivityTracker tracker = AdSdkManager.get().getActivityTracker();
        if (tracker == null) {
            return;
        }
        tracker.registerViewListener(new ActivityTracker.ResumeListener() {
            @Override
            public void onResumed() {
                // For example, a resume 2500 ms after the call shows the dialog, while a resume
                // after 3500 ms does not. The listener is cleared in both cases, so only the first
                // resume is ever checked.
                if (System.currentTimeMillis() - startTime <= 3000) {
                    showDeepLinkDialog(intent);
                }
                if (tracker != null) {
                    tracker.clearResumeListener();
                }
            }
        });
    }

    /**
     * Returns true when the configured link opened or the fallback listener took over. Otherwise
     * it returns the open result, the delegate's answer or false. Any throwable is reported with
     * the model's ids and then rethrown, so callers still see the error.
     */
    @Override
    public boolean handle(Map<String, Object> params) {
        JSONObject status = new JSONObject();
        int exit;
        boolean result = false;
        try {
            Boolean linkOpened = tryOpenLink(status);
            // A null result, meaning not handled, and false are both treated as not opened and
            // fall through to the URL config.
            if (linkOpened != null && linkOpened) {
                try {
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 94), true);
                } catch (Exception e3) {
                    // ignore
                }
                exit = EXIT_LINK_OPENED;
            } else {
                AdUrlConfig config = resolveResult();
                // resolveResult never returns null, so the model's own URL config is consulted
                // only through this check.
                if (config == null) {
                    config = adModel.getUrlConfig();
                }
                if (config != null && !TextUtils.isEmpty(config.getUrl())) {
                    String configUrl = config.getUrl();
                    Boolean opened = openUrl(params, configUrl, status);
                    try {
                        status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 151), opened);
                        status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 179), configUrl);
                    } catch (Exception e1) {
                        //need ignore
                    }
                    // Fallback requires fallback type 2, a listener, non-interactive mode and a
                    // launch that did not succeed. The listener is hidden first and then told to
                    // handle the fallback.
                    if (config.getFallbackType() == 2 && fallbackListener != null && !interactive && (opened == null || !opened)) {
                        fallbackListener.setVisible(false);
                        fallbackListener.onFallback(adModel, ConfigPreloader.readBooleanFlag(params));
                        exit = EXIT_FALLBACK;
                    } else if (opened != null && !interactive) {
                        result = opened;
                        exit = EXIT_OPENED;
                    } else if (interactive && (opened == null || !opened)) {
                        exit = EXIT_DELEGATE;
                    } else {
                        // Reached in interactive mode when the open succeeded, or outside
                        // interactive mode when the result was null but fallback did not apply. In
                        // both cases handle returns false.
                        exit = EXIT_FAILED;
                    }
                } else {
                    try {
                        status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 133), true);
                    } catch (Exception e2) {
                        //ignore
                    }
                    // Here the delegate is called before the status is reported, unlike the
                    // EXIT_DELEGATE path, which reports first.
                    result = delegate != null && delegate.handle(params);
                    exit = EXIT_NO_URL;
                }
            }
        } catch (Throwable t) {
            try {
                status.putOpt(StringDecoder.decodeString(new byte[]{}, 145), true);
                status.putOpt(StringDecoder.decodeString(new byte[]{}, 33), adModel.getAdId());
                status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 235), adModel.getRequestId());
                status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 193), adModel.getLogExtra());
            } catch (Exception e) {
                //需要忽略
            }
            EventReporter.getInstance().reportPlay(NativeStringDecoder.decodeString(new byte[]{}, 252), NativeStringDecoder.decodeString(new byte[]{}, 54), 0, status);
            throw t;
        }
        // Each branch adds its own marker and the ad id, request id and log extra under its own
        // keys, then sends one play report with the shared status object.
        switch (exit) {
            case EXIT_LINK_OPENED:
                try {
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 248), true);
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 192), adModel.getAdId());
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 197), adModel.getRequestId());
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 22), adModel.getLogExtra());
                } catch (Exception e) {
                    //需要忽略
                }
                EventReporter.getInstance().reportPlay(StringDecoder.decodeString(new byte[]{}, 218), StringDecoder.decodeString(new byte[]{}, 65), 0, status);
                return true;
            case EXIT_NO_URL:
                try {
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 216), true);
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 73), adModel.getAdId());
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 165), adModel.getRequestId());
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 19), adModel.getLogExtra());
                } catch (Exception e) {
                    //需要忽略
                }
                EventReporter.getInstance().reportPlay(StringDecoder.decodeString(new byte[]{}, 120), StringDecoder.decodeString(new byte[]{}, 197), 0, status);
                return result;
            case EXIT_DELEGATE:
                try {
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 3), true);
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 10), adModel.getAdId());
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 103), adModel.getRequestId());
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 85), adModel.getLogExtra());
                } catch (Exception e) {
                    //需要忽略
                }
                EventReporter.getInstance().reportPlay(NativeStringDecoder.decodeString(new byte[]{}, 59), NativeStringDecoder.decodeString(new byte[]{}, 17), 0, status);
                // The return value comes entirely from the delegate, and is false when no delegate
                // was given.
                return delegate != null && delegate.handle(params);
            case EXIT_FAILED:
                try {
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 159), true);
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 94), adModel.getAdId());
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 39), adModel.getRequestId());
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 11), adModel.getLogExtra());
                } catch (Exception e) {
                    //需要忽略
                }
                EventReporter.getInstance().reportPlay(StringDecoder.decodeString(new byte[]{}, 148), NativeStringDecoder.decodeString(new byte[]{}, 204), 0, status);
                return false;
            case EXIT_OPENED:
                try {
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 226), true);
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 9), adModel.getAdId());
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 3), adModel.getRequestId());
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 121), adModel.getLogExtra());
                } catch (Exception e) {
                    //需要忽略
                }
                EventReporter.getInstance().reportPlay(NativeStringDecoder.decodeString(new byte[]{}, 147), NativeStringDecoder.decodeString(new byte[]{}, 176), 0, status);
                return result;
            // Also reached for EXIT_FALLBACK, so a fallback handed to the listener counts as
            // handled and returns true.
            default:
                try {
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 27), true);
                    status.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 146), adModel.getAdId());
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 116), adModel.getRequestId());
                    status.putOpt(StringDecoder.decodeString(new byte[]{}, 207), adModel.getLogExtra());
                } catch (Exception e) {
                    //需要忽略
                }
                EventReporter.getInstance().reportPlay(StringDecoder.decodeString(new byte[]{}, 38), StringDecoder.decodeString(new byte[]{}, 39), 0, status);
                return true;
        }
    }
}
