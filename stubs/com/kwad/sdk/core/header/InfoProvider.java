// Stand-in for InfoProvider of the ad SDK (package com.kwad.sdk.core.header), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.header;

import android.content.Context;

public interface InfoProvider {
    String getHeaders(Context p0);
    String getPrefix();
    String getUserAgent(Context p0);
    void setEnabled(boolean p0);
}
