/*
 * Chooses which landing-page activity to open for an ad after a click and starts it, or hands the
 * click to a browser or a video page launcher instead. open resolves the target class through
 * resolveTargetActivity, which may call resolveVideoActivity and getMultiProState, and launch then
 * reports an event and builds the intent. The params map is shared state: the resolvers,
 * prepareExtras and callers of setParams all write into it, and launch copies its non-null entries
 * into the intent as string extras. Setters take effect only if called before open, because the
 * flags are read during resolution.
 */
package com.bytedance.sdk.openadsdk.core.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderer;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoLandingHelper;
import com.bytedance.sdk.openadsdk.core.click.handler.launch.LaunchAction;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import com.bytedance.sdk.openadsdk.web.render.engine.WebRenderer;

import java.util.HashMap;
import java.util.Map;

import com.stringcipher.runtime.codec.text.impl.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class PageLauncher implements LaunchAction {
    private Context context;
    private VideoController videoPlayer;
    /**
     * One-shot flag that resolveTargetActivity reads and then clears, so a true value forces the
     * plain page path for the next resolution only.
     */
    private boolean resetFlag = false;
    private boolean needExtras = false; // 是否在跳转时附带广告参数

    // 没有多进程状态时是否仍按进度配置选择滚动视频落地页
    private boolean keepVideoPage;

    private AdModel ad;
    /**
     * Decides the page family. A WebRenderer always gets the plain web or native page, while a
     * ProcessState.StateSource or ExpressRenderer can supply multi-process state.
     */
    private Object renderer;
    private String pageUrl;

    /**
     * Extras forwarded to the page. launch turns each value into a string with toString and drops
     * null values.
     */
    private Map<String, Object> params;
    private String entryName;
    private int sourceType;

    public PageLauncher(AdModel ad, Context context, String entryName, int sourceType) {
        this.ad = ad;
        this.context = context;
        this.entryName = entryName;
        this.sourceType = sourceType;
    }

    public void setNeedExtras(boolean needExtras) {
        this.needExtras = needExtras;
    }

    public void setKeepVideoPage(boolean keepVideoPage) {
        this.keepVideoPage = keepVideoPage;
    }

    public void setVideoPlayer(VideoController videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * Returns null unless multi-process is enabled and a renderer is set. A StateSource's state is
     * written into params as JSON. When the renderer is an ExpressRenderer, its own state is
     * returned, even if null. Otherwise the StateSource state is returned.
     */
    private ProcessState getMultiProState() {
        boolean multiProcess = AdModel.isMultiProcessEnabled(ad);
        if (!multiProcess) {
            return null;
        }
        Object renderer = this.renderer;
        if (renderer == null) {
            return null;
        }

        ProcessState state = null;
        if (renderer instanceof ProcessState.StateSource) {
            state = ((ProcessState.StateSource) renderer).getState();
        }
        if (state != null) {
            params.put(StringCipher.decode(new byte[]{}, 255), state.toJson().toString());
        }
        renderer = this.renderer;

        if (renderer instanceof ExpressRenderer) {
            ProcessState exprState = ((ExpressRenderer) renderer).getProcessState();
            if (exprState != null) {
                params.put(NativeStringDecoder.decodeString(new byte[]{}, 237), exprState.toJson().toString());
            }
            return exprState;
        }

        return state;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setResetFlag(boolean resetFlag) {
        this.resetFlag = resetFlag;
    }

    /**
     * Only URLs accepted by DisplayUtils.isValidUrl are opened. A parse failure returns false
     * without starting anything.
     */
    private boolean openInBrowser(String url) {
        if (DisplayUtils.isValidUrl(url)) {
            Intent intent = new Intent(StringCipher.decode(new byte[]{}, 60));
            try {
                intent.setData(Uri.parse(url));
            } catch (Exception ignore) {

                return false;
            }
            if (!(context instanceof Activity)) {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting an activity
                // from a context that is not an Activity.
                intent.addFlags(268435456);
            }
            ActivityStarter.startActivity(context, intent, null);
            return true;
        }
        return false;
    }

    public Class<?> resolveTargetActivity() {
        // The local copy keeps this call's value after the field is cleared, which makes the reset
        // apply once.
        boolean resetFlag = this.resetFlag;
        this.resetFlag = false;
        if (renderer instanceof WebRenderer) {
            if (UgenoLandingHelper.isNativeLandingPage(ad)) {
                return TTNativePageActivity.class;
            }
            return TTWebPageActivity.class;
        }

        // Falls back to the plain page when multi-process is off, a reset was requested, the
        // renderer already reports a valid state, or video pages are disabled for the ad. Only
        // otherwise is a video page considered.
        if (!AdModel.isMultiProcessEnabled(ad) || resetFlag || isRendererReady(renderer) || !AppEnvUtils.isVideoPageEnabled(ad)) {
            // 普通落地页跳转
            if (UgenoLandingHelper.isNativeLandingPage(ad)) {
                return TTNativePageActivity.class;
            }
            return TTWebPageActivity.class;
        }

        // 视频落地页跳转
        // 原生落地页
        if (UgenoLandingHelper.isNativeLandingPage(ad)) {
            return TTNativePageActivity.class;
        } else { // 视频web落地页
            // A forced web page wins over the video variants.
            if (ad != null && ad.isForceWebPage()) {
                return TTWebPageActivity.class;
            }
            return resolveVideoActivity(TTVideoWebPageActivity.class);
        }
    }

    /**
     * Fills params with the ad's identity fields only when needExtras is set and an ad exists,
     * creating the map if needed. It runs after target resolution, so it replaces any entry the
     * resolvers wrote under the same key.
     */
    private void prepareExtras() {
        if (!needExtras) {
            return;
        }
        if (ad == null) {
            return;
        }
        if (params == null) {
            params = new HashMap<>();
        }
        if (TextUtils.isEmpty(pageUrl)) {
            // A value from setPageUrl wins. Otherwise the ad's landing URL is used and stored back
            // into pageUrl.
            pageUrl = ad.getLandingUrl();
        }
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 71), pageUrl);
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 221), ad.getTitle());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 158), ad.getSource());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 14), SdkInfo.version);
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 237), ad.getLogExtra());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 113), ad.getAdId());
        // With no ext info the id is null, and launch skips null values, so that extra is then
        // absent from the intent.
        String adid = ad.getExtInfoData() == null ? null : ad.getExtInfoData().getId();
        params.put(StringCipher.decode(new byte[]{}, 53), adid);
        params.put(StringCipher.decode(new byte[]{}, 249), entryName);
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 241), sourceType);
        params.put(StringCipher.decode(new byte[]{}, 235), true);
        AdModel cacheAd = ad;
        AppEnvUtils.putAdExtraInto(params, cacheAd);
    }

    /**
     * Treats the renderer as ready only when it is a StateSource whose isValid returns true. Any
     * throwable from isValid counts as not ready.
     */
    private static boolean isRendererReady(Object renderer) {
        if (renderer == null) {
            return false;
        }
        if (!(renderer instanceof ProcessState.StateSource)) {
            return false;
        }
        try {
            return ((ProcessState.StateSource) renderer).isValid();
        } catch (Throwable ignore) {
        }

        return false;
    }

    public boolean launch(Class targetActivity) {
        // If putOpt throws a JSONException, the error is ignored and the payload keeps whatever
        // fields were already added.
        JSONObject tag_value = new JSONObject();
        try {
            tag_value.putOpt(StringCipher.decode(new byte[]{}, 94), ad.getAdId());
            tag_value.putOpt(StringCipher.decode(new byte[]{}, 77), ad.getCreativeId());
            tag_value.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 136), ad.getRenderType());
            tag_value.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 115), true);
            tag_value.putOpt(StringCipher.decode(new byte[]{}, 29), true);
            tag_value.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 13), ad.getOpenType());
        } catch (JSONException ignore) {
        }
        // Reported before any branch, so it fires for the browser and video player paths as well.
        EventReporter.getInstance().reportPlay(StringCipher.decode(new byte[]{}, 68), NativeStringDecoder.decodeString(new byte[]{}, 140), 0, tag_value);

        // Open type 2 skips the activity intent. openInBrowser returns false only for an invalid
        // or unparsable URL.
        if (ad.getOpenType() == 2) {
            // 打开系统浏览器
            return openInBrowser(ad.getLandingUrl());
        }

        // A video player that opens its own page ends the launch here. If its open returns false,
        // the regular activity path continues.
        if (videoPlayer != null && new VideoPageLauncher(videoPlayer).open(new HashMap<String, Object>())) {
            return true;
        }
        Intent intent = new Intent(context, targetActivity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(StringCipher.decode(new byte[]{}, 111), true);
        intent.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 228), ad.getInteractionType());

        prepareExtras();

        if (params == null) {
            params = new HashMap<>();
        }
        // Each value is converted with toString, so numbers and booleans such as sourceType arrive
        // as string extras, not typed ones.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                intent.putExtra(entry.getKey(), value.toString());
            }
        }

        // The callback ignores both outcomes, so a failed start is not reported back to the
        // caller.
        ActivityStarter.startActivity(context, intent, new ActivityStarter.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });

        // Returns true once the start is requested, whatever the callback later receives.
        return true;
    }

    /**
     * Records wifiOnly from multi-process state, then may upgrade a TTVideoWebPageActivity
     * preference to the scroll variant. Without state, this happens only when keepVideoPage is
     * set, using a synthetic state that is stored in params and a progress of 100.
     */
    private Class resolveVideoActivity(Class preference) {
        ProcessState state = getMultiProState();
        if (state != null) {
            params.put(StringCipher.decode(new byte[]{}, 165), state.wifiOnly);
        }

        if (!TTVideoWebPageActivity.class.equals(preference)) {
            return preference;
        }
        if (state == null && !keepVideoPage) {
            return preference;
        }

        int progress = 100;
        try {
            if (state != null) {
                // Progress is maxAge as a percentage of interval; maxAge 30 and interval 60 give
                // 50. Float division means an interval of 0 gives infinity, which the int cast
                // turns into Integer.MAX_VALUE; if both are 0, NaN casts to 0.
                progress = (int) ((float) state.maxAge / state.interval * 100);
            } else {
                ProcessState new_state = new ProcessState();
                new_state.maxAge = 100;
                new_state.loaded = true;
                new_state.wifiOnly = AppEnvUtils.isWifiOnly(ad);
                params.put(StringCipher.decode(new byte[]{}, 11), new_state.toJson().toString());
            }
            // 根据配置的进度阈值选择滚动视频落地页，阈值为0时直接使用
            if (ad.getScrollProgressThreshold() == 0) {
                preference = TTVideoScrollWebPageActivity.class;
            }else if (ad.getScrollProgressThreshold()>0&&progress > ad.getScrollProgressThreshold() && AppEnvUtils.isWifiOnly(ad)) {
                preference = TTVideoScrollWebPageActivity.class;
            }
        } catch (Throwable ignore) {
        }
        // Any throwable leaves whichever preference was set before it.
        return preference;
    }

    public void setPageUrl(String url) {
        pageUrl = url;
    }

    @Override
    public boolean open(Map<String, Object> extraParams) {
        // A null ad returns false before any event is reported or any page is started.
        if (ad == null) {
            return false;
        }

        Class targetActivity = resolveTargetActivity();
        return launch(targetActivity);
    }
    private Object vPlayerCallback;
    private boolean vJumpToPage;
    private java.util.Map vExtraParams;
    /**
     * Returns the launcher itself as the click action.
     */
    public Object getClickAction() {
        return this;
    }
    /**
     * Opens the page only when the second argument is an AdModel, with no entry name and source
     * type 0. Other inputs do nothing.
     */
    public static void launch(android.content.Context p0, Object p1, boolean p2, Object p3) {
        if (p1 instanceof AdModel) {
            new PageLauncher((AdModel) p1, p0, null, 0).open(null);
        }
    }
    public void setExtraParams(java.util.Map p0) {
        this.vExtraParams = p0;
    }
    public void setJumpToPage(boolean p0) {
        this.vJumpToPage = p0;
    }
    public void setPlayerCallback(Object p0) {
        this.vPlayerCallback = p0;
    }
}
