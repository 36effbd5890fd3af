// Stand-in for SDKInitMsg of the ad SDK (package com.kwad.sdk.commercial.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class SDKInitMsg extends JsonParseable {
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initStatus;
    public int initThread;
    public int intBuildNumber;
    public int intDynamicSDK;
    public long launchIntervalTime;
    public long totalDurationTime;
    public SDKInitMsg() {
    }
}
