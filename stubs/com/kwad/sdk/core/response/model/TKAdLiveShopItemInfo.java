// Stand-in for TKAdLiveShopItemInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class TKAdLiveShopItemInfo extends JsonParseable {
    public String imageUrl;
    public String itemId;
    public String price;
    public String title;
    public TKAdLiveShopItemInfo() {
    }
}
