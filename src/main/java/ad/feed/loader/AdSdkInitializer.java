/*
 * Initialises TTAdSdk with the Application from AdManager2, at most once per distinct app id.
 */
package ad.feed.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.core.container.AdManager2;

public class AdSdkInitializer {
    private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();
    private String appId;

    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized stops two threads from both calling init. An empty id is ignored, repeating the
     * current id does nothing, and a different id initialises again.
     */
    public synchronized void initSdk(String appId) {
        if (TextUtils.isEmpty(appId) || TextUtils.equals(appId, this.appId)) {
            return;
        }
        TTAdSdk.init(AdManager2.getInstance().getApplication(), new TTAdConfig.Builder().appId(appId).build());
        // The id is recorded only after init returns, so if init throws, a later call tries again.
        this.appId = appId;
    }
}
