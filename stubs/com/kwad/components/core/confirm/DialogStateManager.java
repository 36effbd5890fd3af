// Stand-in for DialogStateManager of the ad SDK (package com.kwad.components.core.confirm), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.confirm;

import com.kwad.components.ad.fullscreen.presenter.FullscreenPresenter;

public class DialogStateManager {
    public DialogStateManager() {
    }
    public static void addListener(FullscreenPresenter p0) {
    }
    private static final DialogStateManager INSTANCE = new DialogStateManager();
    public static DialogStateManager getInstance() {
        return INSTANCE;
    }
    public static void onDialogDismissed() {
    }
    public static void onDialogShown() {
    }
    public static void removeListener(FullscreenPresenter p0) {
    }
}
