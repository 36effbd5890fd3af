// Stand-in for Cipher2 of the ad SDK (package com.bytedance.sdk.component.ei.s.upload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.upload;

public interface Cipher2 {
}
