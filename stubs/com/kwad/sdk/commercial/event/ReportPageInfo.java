// Stand-in for ReportPageInfo of the ad SDK (package com.kwad.sdk.commercial.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ReportPageInfo extends JsonParseable {
    public String pageName;
    public String pageSource;
    public ReportPageInfo() {
    }
    public static class PageName {
        public PageName() {
        }
    }
    public static class PageSource {
        public PageSource() {
        }
    }
}
