// Stand-in for OffsetBytesPair of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

import org.json.JSONObject;

public class OffsetBytesPair<T, U> {
    public JSONObject data;
    public String offset;
    public OffsetBytesPair() {
    }
}
