/*
 * Extends the common action handler for the reward page with two changes: an action of type 140
 * whose payload passes isTargetAction is, when SdkConfigManager enables it, run on the page after
 * 1.5 seconds instead of the default handling, and log parameters get a timestamp from the page's
 * play module or, failing that, the duration given at construction. The page is held weakly, so
 * both changes fall back once it is gone.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.helper.ReportHelper;
import com.kwad.components.core.webview.jshandler.BaseJsHandler;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.sdk.utils.SafeRunnable;
import com.kwad.sdk.utils.UiThreadUtils;

import java.lang.ref.WeakReference;

import stringguard.core.codec.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class PlayDurationHandler extends BaseJsHandler {
    private String pageId;

    private WeakReference<RewardPageInfo> pageRef;
    private long playDuration;

    /**
     * True only when the JSON holds the named integer field equal to 18; bad JSON or a missing
     * field gives false.
     */
    private static boolean isTargetAction(String str) {
        try {
            if (new JSONObject(str).optInt(StringDecoder.decodeString(new byte[]{}, 117)) == 18) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void reportAction(boolean z, AdTemplate adTemplate, @Nullable JSONObject jSONObject, @Nullable AdLogParamsBuilder adLogParamsBuilder) {
        // The JSON argument is not forwarded; ReportHelper receives null in its place.
        ReportHelper.report(z, adTemplate, null, adLogParamsBuilder);
    }

    public PlayDurationHandler(RewardPageInfo rewardPageInfo, String str, long j, TemplateUtils templateUtils) {
        super(templateUtils);
        this.playDuration = -1L;
        this.pageId = str;
        this.playDuration = j;
        if (rewardPageInfo != null) {
            this.pageRef = new WeakReference<>(rewardPageInfo);
        }
    }

    // Handles action 140 on the page itself after a delay instead of the default handling.
    private boolean interceptAction(BaseJsHandler.JsActionInfo jsActionInfo) {
        WeakReference<RewardPageInfo> weakReference;
        // Any failed condition, including a collected page, returns false so handleAction falls
        // back to the superclass.
        if (jsActionInfo.getActionType() != 140 || !SdkConfigManager.isDelayedActionEnabled() || !isTargetAction(jsActionInfo.getData()) || (weakReference = this.pageRef) == null || weakReference.get() == null) {
            return false;
        }
        // The anonymous runnable captures this local strongly, so the page stays reachable until
        // the delayed task has run.
        final RewardPageInfo rewardPageInfo = this.pageRef.get();
        UiThreadUtils.runOnUiThreadDelay(new SafeRunnable() {
            @Override
            public final void doTask() {
                rewardPageInfo.handleDelayedAction(PlayDurationHandler.this.pageId);
            }
        }, 1500L);
        return true;
    }

    @Override
    public final void handleAction(@NonNull BaseJsHandler.JsActionInfo jsActionInfo) {
        if (!interceptAction(jsActionInfo)) {
            super.handleAction(jsActionInfo);
        }
    }

    @Override
    public final void fillLogParams(AdLogParamsBuilder adLogParamsBuilder) {
        super.fillLogParams(adLogParamsBuilder);
        WeakReference<RewardPageInfo> weakReference = this.pageRef;
        if (weakReference != null && weakReference.get() != null) {
            adLogParamsBuilder.setTimestamp(this.pageRef.get().playModule.getPlayDuration());
            return;
        }
        // Only a positive duration is written; 0 or a negative value leaves the timestamp unset.
        long j = this.playDuration;
        if (j > 0) {
            adLogParamsBuilder.setTimestamp(j);
        }
    }
}
