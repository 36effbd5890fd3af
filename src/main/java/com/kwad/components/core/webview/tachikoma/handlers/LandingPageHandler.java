/*
 * Opens a landing-page confirmation for an ad when web content asks for it. handle parses the
 * message and uses an AdTemplate embedded in it when that template has ad info; otherwise it falls
 * back to the template supplied at construction. openLandingPage flags the chosen template for a
 * forced landing-page jump and shows a SmallAppConfirmHelper dialog built from the page
 * container's Context.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class LandingPageHandler implements MessageHandler {
    private AdTemplate mAdTemplate;
    public final TemplateUtils pageContext;

    public LandingPageHandler(@NonNull TemplateUtils templateUtils, @NonNull AdTemplate adTemplate) {
        this.pageContext = templateUtils;
        this.mAdTemplate = adTemplate;
    }

    private void openLandingPage(AdTemplate adTemplate) {
        // Changes the template passed in, which on the fallback path is the shared mAdTemplate, so
        // the flag stays set on that object afterwards.
        adTemplate.mIsForceJumpLandingPage = true;
        // Type 1, cancelable, titled and not full screen. The Context comes from
        // pageContext.adContainer, so adContainer must be non-null here, or the exception ends
        // handle in its catch.
        SmallAppConfirmHelper.show(new SmallAppConfirmHelper.AdConfirmData(this.pageContext.adContainer.getContext()).setAdTemplate(adTemplate).setType(1).setCancelable(true).setShowTitle(true).setFullScreen(false));
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            AdTemplate adTemplate = new AdTemplate();
            if (jsonObject.has(StringDecoder.decodeString(new byte[0], 182))) {
                adTemplate.parseJson(new JSONObject(jsonObject.getString(NativeStringDecoder.decodeString(new byte[0], 16))));
            }
            // An empty adInfoList selects the constructor's template instead of the one parsed
            // from the message.
            if (adTemplate.adInfoList.size() != 0) {
                openLandingPage(adTemplate);
            } else {
                openLandingPage(this.mAdTemplate);
            }
            // onSuccess is sent only after the dialog call returns; any exception on the way is
            // logged and leaves the callback uncalled.
            messageCallback.onSuccess(null);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[0], 251);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }
}
