// Stand-in for ContextDelegate of the ad SDK (package com.kwad.library.theme), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.theme;

import android.content.Context;

public interface ContextDelegate {
    Context getDelegatedContext();
}
