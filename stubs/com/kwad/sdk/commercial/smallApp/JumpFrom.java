// Stand-in for JumpFrom of the ad SDK (package com.kwad.sdk.commercial.smallApp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.smallApp;

public class JumpFrom {
    public static com.kwad.sdk.commercial.smallApp.JumpFrom AD_PAGE;
    public JumpFrom() {
    }
}
