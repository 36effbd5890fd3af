// Stand-in for TKDialogFragment of the ad SDK (package com.kwad.components.core.webview.tachikoma.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TKDialogFragment {
    public TKDialogFragment() {
    }
    public TKDialogBridge createBridge() {
        return null;
    }
    public TKDialogController createController() {
        return null;
    }
    public void initController() {
    }
    public void onDestroy() {
    }
    public static class Callback {
        public Callback() {
        }
    }
    public static class Params {
        private long vTemplateId;
        private Object vAdResultData;
        public Params() {
        }
        public Object getAdResultData() {
            return vAdResultData;
        }
        public Object getDialogConfig() {
            return null;
        }
        public Object getExtraParams() {
            return null;
        }
        public long getTemplateId() {
            return vTemplateId;
        }
        public void setAdResultData(Object p0) {
            this.vAdResultData = p0;
        }
        public void setTemplateId(long p0) {
            this.vTemplateId = p0;
        }
    }
}
