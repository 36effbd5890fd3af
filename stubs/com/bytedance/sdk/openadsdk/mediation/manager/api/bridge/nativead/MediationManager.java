// Stand-in for the Pangle (CSJ) ad SDK's MediationManager: the mediation state of a native ad (the stand-in mediates nothing).
package com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.nativead;

public interface MediationManager {
}
