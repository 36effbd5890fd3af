// Stand-in for IdentifierMatcher of the ad SDK (package com.bytedance.adsdk.s.s.parser), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.s.s.parser;

public class IdentifierMatcher {
    public IdentifierMatcher() {
    }
}
