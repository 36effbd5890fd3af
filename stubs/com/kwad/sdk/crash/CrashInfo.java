// Stand-in for CrashInfo of the ad SDK (package com.kwad.sdk.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;

public class CrashInfo extends JsonParseable {
    public List<java.lang.String> filters;
    public List<java.lang.String> keywords;
    public double ratio;
    public List<java.lang.String> tags;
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
