/*
 * Fetches the web view user agent, cleans it with AppEnvUtils.sanitizeText, caches it in
 * AppEnvUtils and saves it as a timed preference string.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;

public final class UserAgentReporter implements Runnable {

    @Override
    public void run() {
        // Any exception leaves both the cached and saved values unchanged.
        try {
            AppEnvUtils.setUserAgent(AppEnvUtils.sanitizeText(new SSWebView(SdkContext.getContext()).getUserAgentString()));
            AppPrefs.getInstance().putTimedString(NativeStringDecoder.decodeString(new byte[]{}, 225), AppEnvUtils.getUserAgent());
        } catch (Exception ignored) {
        }
    }
}
