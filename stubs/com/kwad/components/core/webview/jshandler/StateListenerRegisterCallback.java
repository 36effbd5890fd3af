// Stand-in for StateListenerRegisterCallback of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class StateListenerRegisterCallback {
    public StateListenerRegisterCallback() {
    }
    public void onRegister(RegisterStateListenerHandler p0, String p1) {
    }
}
