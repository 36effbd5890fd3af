// Stand-in for the Pangle (CSJ) ad SDK's MediationSplashManagerDefault: a splash ad's mediation state when no mediation took part.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.manager.bridge.splash.proxy.MediationSplashManager;

public class MediationSplashManagerDefault implements MediationSplashManager {
}
