/*
 * Tries to open an ad's deep link as one condition in a click-handling chain. handle reads the
 * link from the ReportInfo given at construction and, only when the ad's priority setting is 3 and
 * the link is not empty, starts an intent built from a fixed action string. A successful start
 * arms a three-second timer that checks whether the app went to the background and reports one of
 * two outcome events; a failed start reports the failure event at once. setAdModel and setUrl
 * should be called before handle, since the priority check and both reports read those fields.
 */
package com.bytedance.sdk.openadsdk.core.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.action.click.handler.ConditionCallback;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;

import java.util.Map;

import shield.support.text.codec.impl.StringDecoder;

public class DeepLinkAction implements ConditionCallback {

    private ReportInfo linkSource;
    private Context context;
    private AdModel adModel;
    private String url;

    public DeepLinkAction(ReportInfo source, Context context) {
        this.linkSource = source;
        this.context = context;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    /**
     * Returns false when there is no context; otherwise any Throwable from parsing the link or
     * starting the activity, such as no matching activity, turns the result to false.
     */
    public boolean openUrl(String url) {
        if (context == null) {
            return false;
        }
        boolean deepLink = true;
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 215));
            intent.setData(uri);
            // The new-task flag lets the start succeed when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 197), url);
            // The third argument compares two fixed strings, so it has the same value on every
            // call.
            ActivityUtils.startActivity(context, intent,
                    TextUtils.equals(StringDecoder.decode(new byte[]{}, 34),
                            StringDecoder.decode(new byte[]{}, 198)));
        } catch (Throwable e) {
            deepLink = false;
        }
        return deepLink;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean handle(Map<String, Object> extras) {
        // The extras map is ignored; the answer depends only on the stored source, ad and context.
        return tryOpenLink();
    }

    private boolean tryOpenLink() {
        if (linkSource == null) {
            return false;
        }
        String url = linkSource.getDescription();
        // Any priority other than 3 declines, which lets the chain move on to its next handler.
        if (SettingsConfig.getPriority(adModel) != 3 || TextUtils.isEmpty(url)) {
            return false;
        }
        // True here means only that the intent was started; whether the link really took the user
        // away is decided later by the timer.
        boolean deepLink = openUrl(url);
        if (deepLink) {
            scheduleFallback();
        } else {
            reportOutcome(false);
        }
        return deepLink;
    }

    // Checks the outcome once, three seconds after the link was opened
    private void scheduleFallback() {
        // Interval and total length are both 3000 ms, so only onFinish does work.
        CountDownTimer timer = new CountDownTimer(3000L, 3000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // An absent tracker or a background state counts as success; staying in the
                // foreground counts as failure.
                boolean deepLink = AdSdkManager.getLifecycleTracker() == null
                        || AdSdkManager.getLifecycleTracker().isInBackground();

                if (deepLink) {
                    reportOutcome(true);
                } else {
                    reportOutcome(false);
                }
            }
        };
        timer.start();
    }

    /**
     * Sends one of two fixed event names, chosen by the flag, against the url set through setUrl.
     */
    private void reportOutcome(boolean deepLink) {
        if (deepLink) {
            AdEventReporter2.reportPlainEvent(adModel, url,
                    StringDecoder.decode(new byte[]{}, 112));
        } else {
            AdEventReporter2.reportPlainEvent(adModel, url,
                    NativeStringDecoder.decodeString(new byte[]{}, 194));
        }
    }
}
