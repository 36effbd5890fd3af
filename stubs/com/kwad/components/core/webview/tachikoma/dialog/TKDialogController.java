// Stand-in for TKDialogController of the ad SDK (package com.kwad.components.core.webview.tachikoma.dialog), which no
// registry serves: the state a template dialog's bridge reads.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TKDialogController {
    public long mWatchDuration;
}
