// Stand-in for ObiwanComponent of the ad SDK (package com.kwad.components.core.offline.compo.obiwan), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.offline.compo.obiwan;

public class ObiwanComponent {
    public ObiwanComponent() {
    }
}
