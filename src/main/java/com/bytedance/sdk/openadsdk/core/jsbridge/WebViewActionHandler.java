/*
 * Binds five bridge names to handlers that share one SSWebView and AdSession and differ only in
 * their action string. handle maps that string to an action type. The types hide or show the web
 * view and the interaction component, report whether the view is visible, or pass a size or two
 * points from the request to the session. View changes are wrapped in Runnables handed to
 * NetworkUtils.post, while the JSON answer is filled in directly inside handle.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.ViewValidator;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractComponent;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewActionHandler extends BridgeHandler<JSONObject, JSONObject> {
    private String action;
    private SSWebView webView;
    private AdSession adContainer;

    public WebViewActionHandler(SSWebView view, String action, AdSession adSession) {
        webView = view;
        this.action = action;
        adContainer = adSession;
    }

    public static AdSession getAdContainer(WebViewActionHandler webViewActionHandler) {
        return webViewActionHandler.adContainer;
    }

    public static SSWebView getWebView(WebViewActionHandler webViewActionHandler) {
        return webViewActionHandler.webView;
    }

    public static void register(RequestSender sender, SSWebView view, AdSession adSession) {
        sender.load(O.o0oooO(new byte[]{}, 137), new WebViewActionHandler(view, o0oooO.o0oooO(new byte[]{}, 247), adSession));
        sender.load(o0oooO.o0oooO(new byte[]{}, 115), new WebViewActionHandler(view, o0oooO.o0oooO(new byte[]{}, 158), adSession));
        sender.load(o0oooO.o0oooO(new byte[]{}, 227), new WebViewActionHandler(view, O.o0oooO(new byte[]{}, 120), adSession));
        sender.load(O.o0oooO(new byte[]{}, 92), new WebViewActionHandler(view, O.o0oooO(new byte[]{}, 135), adSession));
        sender.load(O.o0oooO(new byte[]{}, 149), new WebViewActionHandler(view, o0oooO.o0oooO(new byte[]{}, 144), adSession));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject param, @NonNull HandlerContext handlerContext) throws Exception {
        JSONObject object = new JSONObject();
        int actionType = -1;
        // hashCode narrows the match and equals confirms it, mapping the action to types 0 to 4;
        // an unmatched action leaves -1, hits default and returns an empty object.
        switch (action.hashCode()) {
            case -2131947567:
                if (action.equals(o0oooO.o0oooO(new byte[]{}, 13))) {
                    actionType = 3;
                }
                break;
            case -1677626467:
                if (action.equals(O.o0oooO(new byte[]{}, 60))) {
                    actionType = 4;
                }
                break;
            case -1516905438:
                if (action.equals(O.o0oooO(new byte[]{}, 162))) {
                    actionType = 2;
                }
                break;
            case -120664351:
                if (action.equals(o0oooO.o0oooO(new byte[]{}, 133))) {
                    actionType = 0;
                }
                break;
            case 1756338852:
                if (action.equals(O.o0oooO(new byte[]{}, 214))) {
                    actionType = 1;
                }
                break;
            default:
                break;
        }

        switch (actionType) {
            case 0: {
                // 8 is View.GONE; the web view is hidden inside the posted Runnable, while the
                // interaction component is hidden directly below on the calling thread.
                NetworkUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.setVisibility(8);
                        }
                    }
                });
                // The flag written to the response tells whether a component existed to hide, not
                // whether the web view was hidden.
                InteractComponent interactComponent = adContainer.getInteractComponent();
                if (interactComponent != null) {
                    interactComponent.hide();
                    object.put(O.o0oooO(new byte[]{}, 234), true);
                } else {
                    object.put(o0oooO.o0oooO(new byte[]{}, 205), false);
                }
                break;
            }
            case 1:
                // The true flag is written before the posted Runnable runs; inside it, 0 is
                // View.VISIBLE, and the component's interaction is shown in the same Runnable.
                if (webView != null) {
                    object.put(O.o0oooO(new byte[]{}, 58), true);
                    NetworkUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                webView.setVisibility(0);
                            }
                            InteractComponent interactComponent = adContainer.getInteractComponent();
                            if (interactComponent != null) {
                                interactComponent.showInteraction();
                            }
                        }
                    });
                } else {
                    object.put(o0oooO.o0oooO(new byte[]{}, 53), false);
                }
                break;
            case 2:
                // ViewValidator.isViewVisible is called on the web view with 50 and 5; the
                // response holds 0 when it reports visible and 1 otherwise.
                object.put(o0oooO.o0oooO(new byte[]{}, 202), ViewValidator.isViewVisible(webView, 50, 5) ? 0 : 1);
                break;
            case 3: {
                JSONArray sizeArray = param.optJSONArray(o0oooO.o0oooO(new byte[]{}, 157));
                // Only an array of exactly two entries is used, read as the two numbers given to
                // updateSize; optInt turns non-numeric entries into 0, and any other shape leaves
                // the session unchanged.
                if (sizeArray != null && sizeArray.length() == 2) {
                    int first = sizeArray.optInt(0);
                    int second = sizeArray.optInt(1);
                    if (adContainer != null) {
                        adContainer.updateSize(first, second);
                    }
                }
                break;
            }
            case 4: {
                JSONArray firstArray = param.optJSONArray(O.o0oooO(new byte[]{}, 86));
                JSONArray secondArray = param.optJSONArray(O.o0oooO(new byte[]{}, 31));
                // Integer.MAX_VALUE marks a point the request did not send as a two-element array,
                // and updateArea is still called; e.g. with only the first array given, it
                // receives (x1, y1, MAX_VALUE, MAX_VALUE).
                int firstX = Integer.MAX_VALUE;
                int firstY = Integer.MAX_VALUE;
                int secondX = Integer.MAX_VALUE;
                int secondY = Integer.MAX_VALUE;
                if (firstArray != null && firstArray.length() == 2) {
                    firstX = firstArray.optInt(0);
                    firstY = firstArray.optInt(1);
                }
                if (secondArray != null && secondArray.length() == 2) {
                    secondX = secondArray.optInt(0);
                    secondY = secondArray.optInt(1);
                }
                if (adContainer != null) {
                    adContainer.updateArea(firstX, firstY, secondX, secondY);
                }
                break;
            }
            default:
                break;
        }
        // Cases 3 and 4 put nothing in the object, so they return an empty JSON object.
        return object;
    }
}
