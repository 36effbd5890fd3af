// Stand-in for InteractionCreator of the ad SDK (package com.bytedance.adsdk.ugeno.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event;

import android.content.Context;
import com.bytedance.adsdk.ugeno.interaction.InteractionBase;

public class InteractionCreator {
    public InteractionCreator() {
    }
    public InteractionBase create(Context p0) {
        return null;
    }
}
