// Stand-in for TKDialogBridge of the ad SDK (package com.kwad.components.core.webview.tachikoma.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.dialog;

import com.kwad.components.ad.reward.state.RewardEvent;
import com.kwad.components.core.webview.tachikoma.TKRenderAdapter;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.sdk.core.webview.handler.template.TemplateRequest;

public class TKDialogBridge {
    public TKDialogBridge() {
    }
    public TKRenderAdapter createRenderAdapter() {
        return null;
    }
    public Object getContext() {
        return null;
    }
    public void onRewardEvent(RewardEvent p0) {
    }
    public void onTemplateRequest(TemplateRequest p0) {
    }
    public void registerJsHandlers(JsHandlerRegistry p0, TemplateUtils p1) {
    }
}
