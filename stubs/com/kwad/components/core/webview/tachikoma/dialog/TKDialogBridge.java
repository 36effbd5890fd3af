// Stand-in for TKDialogBridge of the ad SDK (package com.kwad.components.core.webview.tachikoma.dialog), which no
// registry serves: joins a template dialog's controller to its render adapter and script handlers.
package com.kwad.components.core.webview.tachikoma.dialog;

import android.content.Context;

import com.kwad.components.core.webview.tachikoma.TKRenderAdapter;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.sdk.core.webview.handler.template.TemplateRequest;

public class TKDialogBridge {
    public TKDialogController mDialogController;
    private Context context;

    public void attach(Context context, TKDialogController controller) {
        this.context = context;
        this.mDialogController = controller;
    }

    public TKRenderAdapter createRenderAdapter() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public void onTemplateRequest(TemplateRequest request) {
    }

    public void registerJsHandlers(JsHandlerRegistry registry, TemplateUtils templateUtils) {
    }
}
