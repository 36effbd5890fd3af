// Stand-in for SmallAppInfo of the ad SDK (package com.kwad.sdk.commercial.smallApp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.smallApp;

import com.kwad.sdk.core.response.base.JsonParseable;

public class SmallAppInfo extends JsonParseable {
    public String detail;
    public String extra;
    public String extraParams;
    public String message;
    public String remark;
    public int status;
    public String url;
    public SmallAppInfo() {
    }
}
