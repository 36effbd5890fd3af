// Stand-in for BlockInfo of the ad SDK (package com.kwad.sdk.crash.online.monitor.block), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.base.JsonParseable;

public class BlockInfo extends JsonParseable {
    public String errorMsg;
    public boolean isAnr;
    public boolean isNative;
    public String threadName;
    public BlockInfo() {
    }
}
