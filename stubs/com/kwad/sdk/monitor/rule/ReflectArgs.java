// Stand-in for ReflectArgs of the ad SDK (package com.kwad.sdk.monitor.rule), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.monitor.rule;

import java.util.List;

public class ReflectArgs {
    public List<ReflectEntry> entries;
    public boolean matchAll;
    public String name;
    public ReflectArgs() {
    }
    public static class Entries {
        public Entries() {
        }
    }
}
