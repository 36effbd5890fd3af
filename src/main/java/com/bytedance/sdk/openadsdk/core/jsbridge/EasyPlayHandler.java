/*
 * Serves two bridge names that share one AdModel and AdSession but give each handler its own
 * action string. One action returns the interaction component's estimated interaction area. The
 * other stores an area requested by the page on the component and compares it with the estimate.
 * It then either widens the estimated area with RectBounds.union or clears it and resets the
 * component, and reports the outcome through AdSession.sendResult. handle reads the component from
 * the session on every call, so the session must not be null.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.RectBounds;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractComponent;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONArray;
import org.json.JSONObject;

public class EasyPlayHandler extends BridgeHandler<JSONObject, JSONObject> {
    private AdModel interactionInfo;
    private AdSession adContainer;
    private String action;

    public EasyPlayHandler(AdModel adModel, AdSession adSession, String action) {
        this.interactionInfo = adModel;
        this.adContainer = adSession;
        this.action = action;
    }

    /**
     * The action string passed to each handler here is what handle later matches to pick its
     * branch.
     */
    public static void register(RequestSender sender, AdModel adModel, AdSession adSession) {
        sender.load(O.o0oooO(new byte[]{}, 52), new EasyPlayHandler(adModel, adSession, o0oooO.o0oooO(new byte[]{}, 158)));
        sender.load(O.o0oooO(new byte[]{}, 124), new EasyPlayHandler(adModel, adSession, o0oooO.o0oooO(new byte[]{}, 37)));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject param, @NonNull HandlerContext handlerContext) throws Exception {
        InteractComponent interactComponent = adContainer.getInteractComponent();
        int actionType = -1;
        // Checking hashCode first and then equals gives actionType 0 (return the estimate) or 1
        // (compare with a requested area); any other action leaves -1 and returns null.
        int hash = action.hashCode();
        if (hash == 43162381) {
            if (action.equals(o0oooO.o0oooO(new byte[]{}, 164))) {
                actionType = 1;
            }
        } else if (hash == 988481447 && action.equals(O.o0oooO(new byte[]{}, 130))) {
            actionType = 0;
        }
        if (actionType == 0) {
            if (interactComponent != null) {
                return interactComponent.getEstimatedInteractionAreaInfo();
            }
        } else if (actionType == 1) {
            RectBounds target = null;
            RectBounds estimated = null;
            // Only the first element of the array is used; a missing or empty array leaves target
            // null.
            JSONArray areas = param.optJSONArray(o0oooO.o0oooO(new byte[]{}, 208));
            if (areas != null && areas.length() > 0) {
                JSONObject area = areas.getJSONObject(0);
                if (area != null) {
                    target = RectBounds.fromJson(area);
                    if (interactComponent != null) {
                        interactComponent.setEasyPlayInteractionAreaInfo(target);
                        estimated = RectBounds.fromJson(interactComponent.getEstimatedInteractionAreaInfo());
                    }
                }
            }
            // estimated is null whenever there is no interaction component, even if a target was
            // parsed.
            if (estimated == null) {
                if (interactComponent != null) {
                    interactComponent.setEstimatedArea(RectBounds.union(null, target), 1.0);
                    adContainer.sendResult(o0oooO.o0oooO(new byte[]{}, 147), null);
                }
            } else if (target == null) {
                interactComponent.setEstimatedArea(null, -1.0);
                interactComponent.reset();
                adContainer.sendResult(O.o0oooO(new byte[]{}, 103), null);
            } else {
                double intersection = RectBounds.intersectionArea(estimated, target);
                double targetArea = target.width * target.height;
                double estimatedArea = estimated.width * estimated.height;
                // A zero-sized estimate cannot serve as a divisor, so it is replaced by the union
                // with factor 1.0; a zero-sized target is handled as a failed match instead.
                if (estimatedArea == 0.0) {
                    interactComponent.setEstimatedArea(RectBounds.union(estimated, target), 1.0);
                    adContainer.sendResult(o0oooO.o0oooO(new byte[]{}, 15), null);
                } else if (targetArea == 0.0) {
                    interactComponent.setEstimatedArea(null, -1.0);
                    interactComponent.reset();
                    adContainer.sendResult(o0oooO.o0oooO(new byte[]{}, 185), null);
                } else {
                    // ratio is the share of the requested area that lies inside the estimate; e.g.
                    // a 100x50 target (5000) with an intersection of 4200 gives 0.84, which passes
                    // the threshold.
                    double ratio = intersection / targetArea;
                    // at least 80% of the requested area has to lie inside the estimated one
                    boolean covered = ratio >= 0.8;
                    LogUtils.d(O.o0oooO(new byte[]{}, 188), new StringBuilder(O.o0oooO(new byte[]{}, 116)).append(estimatedArea).append(O.o0oooO(new byte[]{}, 4)).append(targetArea).append(O.o0oooO(new byte[]{}, 156)).append(intersection).append(O.o0oooO(new byte[]{}, 22)).append(ratio).toString());
                    if (!covered) {
                        interactComponent.setEstimatedArea(null, -1.0);
                        interactComponent.reset();
                        adContainer.sendResult(O.o0oooO(new byte[]{}, 29), null);
                    } else {
                        // The second argument is (intersection - estimatedArea) / estimatedArea;
                        // e.g. an estimate of 6000 and an intersection of 4200 give (4200 - 6000)
                        // / 6000 = -0.3.
                        interactComponent.setEstimatedArea(RectBounds.union(estimated, target), (intersection - estimatedArea) / estimatedArea);
                        adContainer.sendResult(o0oooO.o0oooO(new byte[]{}, 93), null);
                    }
                }
            }
        }
        // Action 1 always returns null, so the page learns its outcome only through sendResult.
        return null;
    }
}
