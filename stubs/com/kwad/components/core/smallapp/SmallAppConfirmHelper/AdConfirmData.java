// Stand-in for AdConfirmData of the ad SDK (package com.kwad.components.core.smallapp.SmallAppConfirmHelper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.smallapp.SmallAppConfirmHelper;

public class AdConfirmData {
    public AdConfirmData() {
    }
}
