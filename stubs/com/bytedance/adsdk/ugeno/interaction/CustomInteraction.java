// Stand-in for CustomInteraction of the ad SDK (package com.bytedance.adsdk.ugeno.interaction), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.interaction;

import android.content.Context;

public class CustomInteraction extends InteractionBase {
    public CustomInteraction(Context context) {
        super(context);
    }
    @Override
    public boolean handleEvent(Object... args) {
        return false;
    }
}
