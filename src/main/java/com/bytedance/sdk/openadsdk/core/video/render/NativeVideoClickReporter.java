/*
 * Handles a click on a native video ad's view. It posts the condition callback through
 * NetworkUtils, builds an argument map and a larger parameter map that describe the ad, the view
 * and the video state, and hands both to ClickEventDispatcher together with a configured
 * PageLauncher. The autoplay helpers decide whether the video can play in place; that result goes
 * into the parameters and also decides whether PageLauncher jumps to a page. handleClick loads the
 * controller and the skip flag before it asks canAutoPlay, so the helpers see them.
 */
package com.bytedance.sdk.openadsdk.core.video.render;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.preload.config.ConfigPreloader;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.openadsdk.core.config3.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.action.click.event.ClickEventDispatcher;
import com.bytedance.sdk.openadsdk.core.launch.PageLauncher;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.interaction.click.VisibilityInfo;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import shield.text.runtime.decode.util.StringDecoder;

public class NativeVideoClickReporter extends BaseVideoRenderer {

    /**
     * Loaded from AdCacheStore during handleClick; until then isPreloaded and isVideoCompleted
     * return false.
     */
    private NativeVideoController videoController;
    /**
     * Ad type cached from AppEnvUtils.getAdType the first time supportsAutoPlay runs while it is
     * 0; only types 1, 2 and 5 allow autoplay.
     */
    private int autoPlayMode;
    /**
     * Set in handleClick from a Boolean taken out of the preloaded params; when true,
     * supportsAutoPlay returns false.
     */
    private boolean skipAutoPlay;

    /**
     * Autoplay needs all three conditions: the ad type allows it, the view tree contains a video
     * view, and playback is not locked in the render context.
     */
    private boolean canAutoPlay() {
        if (!supportsAutoPlay()) {
            return false;
        }
        if (!containsVideoView(this.view)) {
            return false;
        }
        if (this.renderContext.isPlaybackLocked()) {
            return false;
        }
        return true;
    }

    private boolean isTemplateAd() {
        // True only for an ad with render control 1 that also passes AdModel.isSpecialType.
        return this.adModel != null && this.adModel.getRenderControl() == 1 && AdModel.isSpecialType(this.adModel);
    }

    // Checks whether the view or any of its children hosts a video
    private boolean containsVideoView(View view) {
        if (view == null) {
            return false;
        }
        if (view instanceof NativeVideoTsView) {
            return true;
        }
        // These ids count as video hosts in addition to NativeVideoTsView instances; the search
        // runs depth-first and stops at the first match.
        if (view.getId() == 2114387961
                || view.getId() == 2114387670
                || view.getId() == 2114387957
                || view.getId() == 2114387770
                || view.getId() == 2114387692) {
            return true;
        }
        if (view.getId() == 2114387632) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsVideoView(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean supportsAutoPlay() {
        if (this.adModel == null) {
            return false;
        }
        if (this.skipAutoPlay) {
            return false;
        }
        if (!AdModel.isSpecialType(this.adModel)) {
            return false;
        }
        if (this.autoPlayMode == 0) {
            this.autoPlayMode = AppEnvUtils.getAdType(this.adModel);
        }
        isPreloaded();
        isAllowedToLoad();
        isVideoCompleted();
        // Type 5 is refused for a template ad that may load now but is neither preloaded nor
        // completed; e.g. type 5 with load mode 3 makes isAllowedToLoad false, so this check
        // passes and type 5 is allowed.
        if (this.autoPlayMode == 5 && isTemplateAd() && isAllowedToLoad() && !isPreloaded() && !isVideoCompleted()) {
            return false;
        }
        int adType = this.autoPlayMode;
        return adType == 1 || adType == 2 || adType == 5;
    }

    /**
     * Static accessor that the posted runnable uses to reach the view field.
     */
    public static View getView(NativeVideoClickReporter nativeVideoRenderer) {
        return nativeVideoRenderer.view;
    }

    public boolean isPreloaded() {
        if (this.videoController == null) {
            return false;
        }
        return this.videoController.isPreloaded();
    }

    /**
     * Maps the slot's load mode to a network check: 1 needs isFastNetwork, 2 accepts mobile, fast
     * or high-speed, 5 fast or high-speed, 3 returns false, and any other mode returns true.
     * Without an ad model, loading is allowed.
     */
    public boolean isAllowedToLoad() {
        if (this.adModel == null) {
            return true;
        }
        int adType = AppEnvUtils.getSlotType(this.adModel);
        int loadConfig = SdkContext.getSettings().getVideoLoadMode(adType);
        switch (loadConfig) {
            case 5:
                return DisplayUtils.isFastNetwork(this.context)
                        || DisplayUtils.isHighSpeedNetwork(this.context);
            case 3:
                return false;
            case 2:
                return DisplayUtils.isMobileNetwork(this.context)
                        || DisplayUtils.isFastNetwork(this.context)
                        || DisplayUtils.isHighSpeedNetwork(this.context);
            case 1:
                return DisplayUtils.isFastNetwork(this.context);
            default:
                return true;
        }
    }

    public boolean isVideoCompleted() {
        if (this.videoController == null) {
            return false;
        }
        return this.videoController.isCompleted();
    }

    @Override
    public int handleClick(final Map<String, Object> map, VisibilityInfo extraInfo) {

        // Click info is applied and onClickStart runs before any map is built; onClickEnd closes
        // the sequence after dispatch.
        applyAdData(adModel.getClickInfo());
        onClickStart();
        // The callback is captured now but invoked later from the posted runnable, which skips it
        // when it is null.
        final BaseVideoRenderer.ConditionCallback conditionCallback = this.renderContext.getConditionCallback();
        NetworkUtils.post(new Runnable() {
            @Override
            public void run() {
                if (conditionCallback != null) {
                    conditionCallback.onViewClicked(getView(NativeVideoClickReporter.this), NativeVideoClickReporter.this.renderContext.getClickContext());
                }
            }
        });

        Map<String, Object> args = renderContext.getEventParams();

        String eventTag = renderConfig.getEventTag();
        // An empty tag from the config falls back to a default; if that is empty too, the click is
        // dropped and 0 is returned before any dispatch.
        if (TextUtils.isEmpty(eventTag)) {
            eventTag = NativeStringDecoder.decodeString(new byte[]{}, 79);
        }
        if (TextUtils.isEmpty(eventTag)) {
            return 0;
        }
        args.put(StringDecoder.decodeString(new byte[]{}, 16), 1);
        args.put(NativeStringDecoder.decodeString(new byte[]{}, 21), eventTag);

        AppEnvUtils.registerEventHandlers();

        Map<String, Object> me = new HashMap<String, Object>();
        me.put(StringDecoder.decodeString(new byte[]{}, 210), adModel);
        me.put(StringDecoder.decodeString(new byte[]{}, 13), extraInfo);
        me.put(NativeStringDecoder.decodeString(new byte[]{}, 255), renderConfig.getSourceInfo());
        me.put(StringDecoder.decodeString(new byte[]{}, 207), context);
        me.put(NativeStringDecoder.decodeString(new byte[]{}, 35), renderContext.getClickListener());
        me.put(StringDecoder.decodeString(new byte[]{}, 42), renderContext.getCreativeClickListener());
        me.put(NativeStringDecoder.decodeString(new byte[]{}, 25), this.view);
        boolean isDownload = false;
        // A TextView counts as a download control when its text contains either of two markers,
        // and any Button counts whatever its text; the flag is then ORed with the config's
        // download type.
        if (this.view instanceof TextView) {
            CharSequence tvText = ((TextView) this.view).getText();
            if (tvText != null
                    && (tvText.toString().contains(NativeStringDecoder.decodeString(new byte[]{}, 110))
                    || tvText.toString().contains(NativeStringDecoder.decodeString(new byte[]{}, 22)))) {
                isDownload = true;
            }
            if (this.view instanceof Button) {
                isDownload = true;
            }
        }
        me.put(StringDecoder.decodeString(new byte[]{}, 43), isDownload || renderConfig.isDownloadType());
        me.put(StringDecoder.decodeString(new byte[]{}, 161), map);

        com.bytedance.sdk.openadsdk.core.imagecache.video.NativeVideoEventRegistry videoEventParams = renderContext.getVideoEventRegistry();
        if (videoEventParams != null) {
            me.put(NativeStringDecoder.decodeString(new byte[]{}, 99), videoEventParams);
            me.put(StringDecoder.decodeString(new byte[]{}, 183), videoEventParams.getDuration());
            me.putAll(videoEventParams.getExtraParams());
        }

        Map<String, Object> ext = ConfigPreloader.getInstance().takeParams(adModel.hashCode() + adModel.getUniqueKey());
        // The controller must be loaded before canAutoPlay runs below, because isPreloaded and
        // isVideoCompleted read it.
        this.videoController = AdCacheStore.get(this.adModel.buildCacheKey(), NativeVideoController.class);
        // The skip entry is removed from ext before the merge, so it is not copied into the
        // params; only a Boolean value changes skipAutoPlay, and any other value keeps the
        // previous one.
        Object mt = ext.remove(NativeStringDecoder.decodeString(new byte[]{}, 195));
        if (mt instanceof Boolean) {
            this.skipAutoPlay = (Boolean) mt;
        }
        me.put(NativeStringDecoder.decodeString(new byte[]{}, 72), canAutoPlay());
        // ext is merged after the autoplay entry, so a same-named key in ext overrides it, while
        // entries put after this line override ext.
        me.putAll(ext);
        me.put(StringDecoder.decodeString(new byte[]{}, 74), Boolean.FALSE);
        me.put(NativeStringDecoder.decodeString(new byte[]{}, 180), renderContext.isPlaybackLocked());
        me.put(StringDecoder.decodeString(new byte[]{}, 88), renderContext.getDynamicListener());


        PageLauncher pageLauncher = new PageLauncher(adModel, context, renderContext.getClickListener(), renderContext.getCreativeClickListener());
        // Jump to the landing page only when the video cannot auto play
        pageLauncher.setJumpToPage(!this.canAutoPlay() && renderContext.isJumpEnabled());
        pageLauncher.setPlayerCallback(renderContext.getPlayerCallback());
        me.put(StringDecoder.decodeString(new byte[]{}, 114), Boolean.FALSE);
        pageLauncher.setExtraParams(me);
        me.put(NativeStringDecoder.decodeString(new byte[]{}, 78), AppEnvUtils.wrapAction(pageLauncher.getClickAction()));
        me.put(NativeStringDecoder.decodeString(new byte[]{}, 105), renderConfig.isDownloadType());
        Map<String, Object> mt2 = new HashMap<String, Object>();
        ClickEventDispatcher.dispatch(adModel, args, eventTag, me, renderContext.getClickListener(), mt2);

        onClickEnd();

        return 0;
    }

    /**
     * Target view of the click; the autoplay search, the download check and the condition callback
     * all read it.
     */
    public android.view.View view;
}
