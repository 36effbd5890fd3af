// Stand-in for RuleConfig of the ad SDK (package com.kwad.sdk.core.config2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config2;

import java.util.List;

public class RuleConfig {
    public List<java.lang.String> disabledFeatures;
    public List<java.lang.String> excludedKeys;
    public List<java.lang.String> trustedIds;
    public int versionCode;
    public RuleConfig() {
    }
    public static class DisabledFeatures {
        public DisabledFeatures() {
        }
    }
    public static class ExcludedKeys {
        public ExcludedKeys() {
        }
    }
    public static class TrustedIds {
        public TrustedIds() {
        }
    }
}
