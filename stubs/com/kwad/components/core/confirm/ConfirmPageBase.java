// Stand-in for ConfirmPageBase of the ad SDK (package com.kwad.components.core.confirm), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.confirm;

public class ConfirmPageBase {
    public com.kwad.components.core.confirm.ConfirmPageBase.MHolder mHolder;
    public ConfirmPageBase() {
    }
    public void findViewById(int p0) {
    }
    public void onCreate() {
    }
    public void refreshContent() {
    }
    public static class ConfirmData {
        public ConfirmData() {
        }
    }
    public static class Dialog {
        public Dialog() {
        }
    }
    public static class MHolder {
        public com.kwad.components.core.confirm.ConfirmPageBase.ConfirmData confirmData;
        public com.kwad.components.core.confirm.ConfirmPageBase.Dialog dialog;
        public MHolder() {
        }
    }
}
