// Stand-in for s of the ad SDK (package com.bytedance.sdk.component.ei.s.m), which no registry serves: the store's counter
// report, written to the SDK's log.
package com.bytedance.sdk.component.ei.s.m;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

public class s {
    public static void vf(Object reason, int count, Object sdkContext) {
        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 3), String.valueOf(reason) + count);
    }
}
