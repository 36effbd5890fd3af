// Stand-in for ISoLoader of the ad SDK (package com.kwad.components.offline.api.core.soloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.core.soloader;

import android.content.Context;

public interface ISoLoader {
    default void loadSo(Context p0, SoLoadListener p1) {
    }
}
