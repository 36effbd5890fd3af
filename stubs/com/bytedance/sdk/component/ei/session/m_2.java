// Stand-in for m_2 of the ad SDK (package com.bytedance.sdk.component.ei.session), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.session;

import android.content.Context;
import android.net.Uri;
import org.json.JSONObject;

public class m_2 {
    public m_2() {
    }
    public void getType(Uri p0) {
    }
    public void getType(JSONObject p0) {
    }
    public void getType(Context p0) {
    }
}
