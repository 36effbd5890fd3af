// Stand-in for DialogContentView of the ad SDK (package com.kwad.components.core.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.dialog;

import com.kwad.components.core.webview.tachikoma.dialog.TKDialogFragment;

public class DialogContentView {
    private Object vChangeListener;
    public DialogContentView() {
    }
    public DialogContentView(Object p0, AdDialog p1, TKDialogFragment.Params p2) {
    }
    public void setChangeListener(Object p0) {
        this.vChangeListener = p0;
    }
    public static class DismissCallback {
        public void ok() {
        }
        public DismissCallback() {
        }
    }
}
