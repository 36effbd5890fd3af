// Stand-in for LayerEntryParser of the ad SDK (package com.bytedance.adsdk.lottie.parser), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.parser;

import android.util.JsonReader;
import com.bytedance.adsdk.lottie.Composition;
import com.bytedance.adsdk.lottie.model.LayerEntry;

public class LayerEntryParser {
    public LayerEntryParser() {
    }
    public static LayerEntry parse(JsonReader p0, Composition p1) {
        return null;
    }
}
