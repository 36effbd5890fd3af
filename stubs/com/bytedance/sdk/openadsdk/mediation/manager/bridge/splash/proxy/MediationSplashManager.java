// Stand-in for the Pangle (CSJ) ad SDK's MediationSplashManager: the mediation state of a splash ad (the stand-in mediates nothing).
package com.bytedance.sdk.openadsdk.mediation.manager.bridge.splash.proxy;

public interface MediationSplashManager {
}
