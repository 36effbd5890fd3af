// Stand-in for NativeAdExtraDataImpl of the ad SDK (package com.kwad.sdk.internal.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class NativeAdExtraDataImpl extends JsonParseable {
    public boolean enableRotate;
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
    public NativeAdExtraDataImpl() {
    }
}
