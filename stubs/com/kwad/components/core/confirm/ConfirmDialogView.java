// Stand-in for ConfirmDialogView of the ad SDK (package com.kwad.components.core.confirm), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.confirm;

public class ConfirmDialogView {
    public ConfirmDialogView() {
    }
}
