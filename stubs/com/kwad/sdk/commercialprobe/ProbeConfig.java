// Stand-in for ProbeConfig of the ad SDK (package com.kwad.sdk.commercialprobe), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercialprobe;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class ProbeConfig extends JsonParseable {
    public String channelMethodName;
    public String instanceMethodName;
    public String sdkClassName;
    public int switchState;
    public String versionClassName;
    public String versionMethodName;
    public ProbeConfig() {
    }
}
