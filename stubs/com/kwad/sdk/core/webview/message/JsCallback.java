// Stand-in for JsCallback of the ad SDK (package com.kwad.sdk.core.webview.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.message;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFields;

public class JsCallback {
    public JsCallback() {
    }
    public void onSuccess(Object p0) {
    }
    public void onSuccess(TachikomaFields p0) {
    }
}
