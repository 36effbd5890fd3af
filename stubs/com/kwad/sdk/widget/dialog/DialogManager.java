// Stand-in for DialogManager of the ad SDK (package com.kwad.sdk.widget.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget.dialog;

public class DialogManager {
    public DialogManager() {
    }
    public static void dismiss() {
    }
    private static final DialogManager INSTANCE = new DialogManager();
    public static DialogManager getInstance() {
        return INSTANCE;
    }
}
