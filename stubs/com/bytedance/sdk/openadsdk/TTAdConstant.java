// Stand-in for the Pangle (CSJ) ad SDK's TTAdConstant: the SDK's constants; the stand-in names no ad scenes.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        ;

        public String getScenesName() {
            return name();
        }
    }
}
