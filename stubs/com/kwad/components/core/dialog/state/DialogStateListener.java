// Stand-in for DialogStateListener of the ad SDK (package com.kwad.components.core.dialog.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.dialog.state;

public interface DialogStateListener {
}
