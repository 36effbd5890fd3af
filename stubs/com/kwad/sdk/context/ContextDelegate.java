// Stand-in for ContextDelegate of the ad SDK (package com.kwad.sdk.context), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.context;

import android.content.Context;

public interface ContextDelegate {
    Context getDelegatedContext();
}
