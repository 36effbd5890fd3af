// Stand-in for vf of the ad SDK (package com.bytedance.sdk.component.fc.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.fc.s;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface vf {
    String vf();
}
