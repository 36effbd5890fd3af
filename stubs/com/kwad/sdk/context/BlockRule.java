// Stand-in for BlockRule of the ad SDK (package com.kwad.sdk.context), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.context;

import com.kwad.sdk.core.response.base.JsonParseable;

public class BlockRule extends JsonParseable {
    public String className;
    public String methodName;
    public BlockRule() {
    }
}
