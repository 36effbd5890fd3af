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
        private boolean vConfirmHandled;
        public ConfirmData() {
        }
        public Object getAdTemplate() {
            return null;
        }
        public int getConfirmType() {
            return 0;
        }
        public void setConfirmHandled(boolean p0) {
            this.vConfirmHandled = p0;
        }
    }
    public static class Dialog {
        public Dialog() {
        }
        public void dismiss() {
        }
    }
    public static class MHolder {
        public com.kwad.components.core.confirm.ConfirmPageBase.ConfirmData confirmData;
        public com.kwad.components.core.confirm.ConfirmPageBase.Dialog dialog;
        public MHolder() {
        }
    }
}
