// Stand-in for AdConfigData of the ad SDK (package com.kwad.sdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.response.base.JsonParseable;

public class AdConfigData extends JsonParseable {
    public int firstSetting;
    public int fourthSetting;
    public int secondSetting;
    public int thirdSetting;
    public AdConfigData() {
    }
}
