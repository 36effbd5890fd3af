// Stand-in for the GDT ad SDK's HybridADSetting.
package com.qq.e.ads.hybrid;

public class HybridADSetting {
}
