// Stand-in for CrashInfo of the ad SDK (package com.kwad.sdk.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash;

import com.kwad.sdk.core.response.base.JsonParseable;

public class CrashInfo extends JsonParseable {
    public Object filters;
    public Object keywords;
    public double ratio;
    public Object tags;
    public CrashInfo() {
    }
    public static class Filters {
        public Filters() {
        }
    }
    public static class Keywords {
        public Keywords() {
        }
    }
    public static class Tags {
        public Tags() {
        }
    }
}
