/*
 * Decides whether an ad action is handled by launching it through AdStateManager and reading the
 * low byte of the result, where 0 means handled. A download-status attempt runs first, then a
 * launch with the slot type and id, then the fallback handler. The status is cached from the ad at
 * construction and refreshed after each handle call, so each attempt uses the status from before
 * the previous launch.
 */
package com.bytedance.sdk.openadsdk.core.action;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.openadsdk.core.action.click.handler.ConditionCallback;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;

import java.util.HashMap;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class AdEventReporter implements ConditionCallback {
    /**
     * Download status read from the ad, or -1 when there is no ad.
     */
    private int status;
    private AdModel ad;
    private Context context;
    private Map<String, Object> extras;
    private View adView;
    private ConditionCallback fallbackHandler;
    private String slotType;
    private String extraId;

    public AdEventReporter(AdModel model, Context context, String slotType, String slotId) {
        ad = model;
        this.context = context;
        this.slotType = slotType;
        this.extraId = slotId;
        this.refreshStatus();
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    @Override
    public boolean handle(Map<String, Object> extras) {
        boolean isHandled = reportStatus();
        // Refreshed after the status attempt, so the next call sees any status change caused by
        // this launch.
        this.refreshStatus();
        if (isHandled) {
            return true;
        }

        // 构建参数
        HashMap<String, Object> params = new HashMap<>(2);
        params.put(O.o0oooO(new byte[]{}, 64), slotType);
        if (!TextUtils.isEmpty(extraId)) {
            params.put(o0oooO.o0oooO(new byte[]{}, 64), extraId);
        }

        // 上报并判断返回值
        int result = AdStateManager.getInstance().launch(context, ad, params);
        // Only the low byte counts; for example 0x0100 masks to 0 and counts as handled.
        result = result & 0x000000ff;
        if (result == 0) {
            return true;
        }

        // 交给后备处理
        return fallbackHandler != null && fallbackHandler.handle(extras);
    }

    private void refreshStatus() {
        if (ad != null) {
            status = ad.getDownloadStatus();
            return;
        }

        status = -1;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private boolean reportStatus() {
        // Statuses below 2, including -1 for a missing ad, return false without launching.
        if (status < 2) {
            return false;
        }

        // Prepare parameters
        HashMap<String, Object> params = new HashMap<>(2);

        // Only codes 101 to 104 are added to the params.
        if (isRetryableCode(status)) {
            params.put(o0oooO.o0oooO(new byte[]{}, 96), status);
        }

        params.put(O.o0oooO(new byte[]{}, 220), slotType);

        if (extraId != null) {
            params.put(O.o0oooO(new byte[]{}, 234), extraId);
        }

        if (extras == null) {
            // Created when missing so that prepareLaunchParams and the status write below have a
            // map to use.
            extras = new HashMap<String, Object>();
        }

        AdStateManager.getInstance().prepareLaunchParams(adView, ad.getInteractionType(), params, extras);

        // Low byte: result code, second byte: extra status
        int result = AdStateManager.getInstance().launch(context, ad, params);
        int code = result & 0x000000ff;
        // For example 0x0305 gives code 5 and status 3; the 3 is stored in extras and the method
        // returns false.
        int statusCode = (result & 0x0000ff00) >> 8;
        if (statusCode > 0) {
            extras.put(O.o0oooO(new byte[]{}, 99), statusCode);
        }

        return code == 0;
    }

    public static boolean isRetryableCode(int statusCode) {
        switch (statusCode) {
            case 101:
            case 102:
            case 103:
            case 104:
                return true;
            default:
                return false;
        }
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }
}
