// Stand-in for GlyphParser of the ad SDK (package com.bytedance.adsdk.lottie.parser), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.parser;

import android.util.JsonReader;
import com.bytedance.adsdk.lottie.model.Glyph;

public class GlyphParser {
    public GlyphParser() {
    }
    public static Glyph parse(JsonReader p0) {
        return null;
    }
}
