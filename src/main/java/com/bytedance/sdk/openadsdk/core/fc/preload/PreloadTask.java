/*
 * Base class for preload work, with context, ad model and enabled flag injected by
 * PreloadController. execute gates on these, shows a toast when the network type is 0, and calls
 * the subclass's doPreload. When doPreload succeeds, execute sets two static PreloadState flags.
 * shouldPreload decides from a settings value, the network type and the package size.
 */
package com.bytedance.sdk.openadsdk.core.fc.preload;

import android.content.Context;

import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.Oo.oo.OOoO.NativeStringDecoder;

public abstract class PreloadTask {
    public Context context;
    public AdModel adModel;
    public boolean enabled = true;
    public int netType;

    /**
     * Returns true without preloading when the ad model or context is missing, and false when
     * disabled. A network type of 0 shows a toast, but the preload still runs, and any error from
     * the toast is swallowed.
     */
    public boolean execute() {
        if (adModel == null || context == null) return true;
        if (!enabled) return false;
        int netType = DisplayUtils.getNetworkType(context);
        if (netType == 0) {
            try {
                ToastUtils.showToast(context, ContextUtils.getString(context, NativeStringDecoder.decodeString(new byte[]{}, 58)), 0);
            } catch (Throwable t) {

            }
        }
        boolean ret = doPreload();
        if (ret) {
            PreloadState.preloadStarted = true;
            PreloadState.preloadTriggered = true;
        }
        return ret;
    }

    public int getNetType() {
        return netType;
    }

    public void setContext(Context ctx) {
        this.context = ctx;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    public void setEnabled(boolean allowed) {
        this.enabled = allowed;
    }

    public abstract boolean doPreload();

    /**
     * Returns false when there is no ad model, and otherwise chooses by the settings value. A
     * value of 2 allows any network but type 4, 3 always allows, 0 never allows, and -1 allows
     * when the network is unrestricted. Any other value needs an unrestricted network and a
     * package larger than the cache limit.
     */
    public boolean shouldPreload() {
        int network = DisplayUtils.getNetworkType(context);
        if (this.adModel == null)
            return false;

        int maxConcurrent = SettingsConfig.getMaxConcurrent(this.adModel);
        boolean shouldPreload;
        switch (maxConcurrent) {
            case 2:
                shouldPreload = network != 4;
                break;

            case 3:
                shouldPreload = true;
                break;

            default: {
                shouldPreload = !AdSdkManager.getSettings().isNetworkRestricted(network);
                if (shouldPreload) {
                    ReportInfo reportInfo = this.adModel.getReportInfo();
                    long packageSize;
                    // Falls back to 100 MB when the package size is unknown
                    if (reportInfo != null && reportInfo.getType() > 0)
                        packageSize = reportInfo.getType();
                    else packageSize = 100 * 1024 * 1024;

                    // With an unknown size, 104,857,600 bytes is compared to the limit, so a 50 MB
                    // limit allows the preload.
                    shouldPreload = packageSize > SettingsConfig.getMaxCacheBytes(this.adModel);
                }
                break;
            }

            // These cases sit after default, but Java matches switch cases by value, so 0 and -1
            // never reach the default branch.
            case 0:
                shouldPreload = false;
                break;
            case -1:
                shouldPreload = !AdSdkManager.getSettings().isNetworkRestricted(network);
                break;
        }

        return shouldPreload;
    }
}
