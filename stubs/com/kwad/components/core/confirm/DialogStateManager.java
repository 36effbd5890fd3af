// Stand-in for DialogStateManager of the ad SDK (package com.kwad.components.core.confirm), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.confirm;

public class DialogStateManager {
    public DialogStateManager() {
    }
    public static com.kwad.components.core.confirm.DialogStateManager.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
        public static void onDialogDismissed() {
        }
        public static void onDialogShown() {
        }
    }
}
