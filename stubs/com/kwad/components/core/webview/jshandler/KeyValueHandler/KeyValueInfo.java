// Stand-in for KeyValueInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.KeyValueHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.KeyValueHandler;

public class KeyValueInfo {
    public String key;
    public String value;
    public KeyValueInfo() {
    }
}
