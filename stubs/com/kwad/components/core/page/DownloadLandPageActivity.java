// Stand-in for DownloadLandPageActivity of the ad SDK (package com.kwad.components.core.page), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.page;

public class DownloadLandPageActivity {
    public DownloadLandPageActivity() {
    }
}
