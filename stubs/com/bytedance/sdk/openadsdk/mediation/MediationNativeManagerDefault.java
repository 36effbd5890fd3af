// Stand-in for the Pangle (CSJ) ad SDK's MediationNativeManagerDefault: a native ad's mediation state when no mediation took part.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.nativead.MediationManager;

public class MediationNativeManagerDefault implements MediationManager {
}
