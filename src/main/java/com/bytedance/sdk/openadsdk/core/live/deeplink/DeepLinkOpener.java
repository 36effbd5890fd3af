/*
 * Opens an ad's URL as an Android intent on the main thread after a short delay, then records the
 * outcome through the event reporters. openDeepLink checks the model and URL synchronously, then
 * posts a runnable that builds and launches the intent. The runnable sends one of two outcome
 * reports depending on whether the launch succeeded, then adds common parameters and sends an
 * asynchronous report. Every report reads the source string set through the chained setSource, so
 * set it before openDeepLink runs. The static open method launches a URL directly from the SDK
 * context without any reporting.
 */
package com.bytedance.sdk.openadsdk.core.live.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventReporter;

import java.util.HashMap;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 直播 Deep Link 跳转处理
 */
public class DeepLinkOpener {
    

    /**
     * Defaults to empty, so the reporters get a non-null source when setSource is never called.
     */
    private String source = "";

    /**
     * Static accessor that the anonymous runnable calls with DeepLinkOpener.this.
     */
    public static String getSource(DeepLinkOpener d) {
        return d.source;
    }

    /**
     * Returns this so setSource can be chained before openDeepLink.
     */
    public DeepLinkOpener setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * 处理广告 Deep Link
     *
     * @param context 上下文
     * @param adModel 直播广告模型
     */
    public void openDeepLink(final Context context, final AdModel adModel) {
        // Returns silently when there is no model or URL configuration; nothing is posted or
        // reported.
        if (adModel == null || adModel.getUrlConfig() == null) {
            return;
        }
        
        // A null or empty URL also ends the call before any delay is scheduled.
        if (TextUtils.isEmpty(adModel.getUrlConfig().getUrl())) {
            return;
        }
        
        // 延迟 50ms 执行跳转
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The URL is read again here, 50 ms after the call, so the model's URL config
                    // at that moment is what gets opened.
                    Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[]{}, 38));
                    intent.setData(Uri.parse(adModel.getUrlConfig().getUrl()));
                    // NEW_TASK lets the intent start even when the given context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    
                    // 尝试打开 Deep Link
                    boolean success = ActivityStarter.start(context, intent,
                            null, TextUtils.equals(StringDecoder.decodeString(new byte[]{},
                                    229), StringDecoder.decodeString(new byte[]{}, 135)));
                    
                    // Exactly one of the two outcome reports is sent per run, chosen by the
                    // starter's boolean result.
                    if (success) {
                        AdEventReporter2.reportError(adModel, getSource(DeepLinkOpener.this),
                                StringDecoder.decodeString(new byte[]{},
                                49), null);
                    } else {
                        AdEventReporter2.reportError(adModel, getSource(DeepLinkOpener.this),
                                StringDecoder.decodeString(new byte[]{}, 126), null);
                    }
                    
                    // The extra map carries a single key/value pair into the common parameters.
                    HashMap<String, Object> extraMap = new HashMap<>();
                    extraMap.put(StringDecoder.decodeString(new byte[]{}, 37),
                            StringDecoder.decodeString(new byte[]{}, 71));
                    AdEventReporter2.addCommonParams(adModel, getSource(DeepLinkOpener.this),
                            NativeStringDecoder.decodeString(new byte[]{}, 99), extraMap);
                    
                    // Sent last, after the outcome report and the common parameters for the same
                    // model and source.
                    EventReporter.getInstance().reportAsync(adModel, getSource(DeepLinkOpener.this),
                            false);
                    
                } catch (Throwable e) {
                    // Any failure in building, starting or reporting is logged and swallowed, and
                    // the reports after the failing step are skipped.
                    LogUtils.logError(e);
                }
            }
        }, 50);
    }
    public static void open(String p0, com.bytedance.sdk.openadsdk.core.config.AdModel p1, String p2) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(p0));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Failures such as no activity handling the intent are logged rather than thrown to
            // the caller.
            com.bytedance.sdk.openadsdk.core.SdkContext.getContext().startActivity(intent);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }
}
