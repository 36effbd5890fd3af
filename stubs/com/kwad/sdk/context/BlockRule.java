// Stand-in for BlockRule of the ad SDK (package com.kwad.sdk.context), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.context;

public class BlockRule {
    public String className;
    public String methodName;
    public BlockRule() {
    }
}
