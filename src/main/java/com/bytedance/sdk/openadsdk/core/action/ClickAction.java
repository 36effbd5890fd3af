/*
 * Specialises the ad action handler for clicks, working through inherited state such as the ad,
 * context, request id, loader and dispatcher. createCallback reports the click, stamps a constant
 * and the ad price into the parameter map, and then either processes the click at once or returns
 * a RequestCallback that waits for confirmation before dispatching. shouldShowAd picks between
 * those two branches by querying the dispatcher. buildEvent makes the listener run on an item
 * click, which either forwards the parameters to the dispatcher or opens a page for the ad.
 */
package com.bytedance.sdk.openadsdk.core.action;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.launch.PageLauncher;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.click.callback.ItemClickListener;
import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadController;
import com.bytedance.sdk.openadsdk.core.download.task.report.AdEventReporter;

import java.util.HashMap;
import java.util.Map;

import shield.support.collection.sparse.SparseArrayBuilder;
import shield.support.text.codec.impl.StringDecoder;

public class ClickAction extends AdActionHandler {

    /**
     * Only fills inherited fields; the dispatcher is not set here, and while it is null
     * shouldShowAd returns false.
     */
    public ClickAction(AdModel adModel, Context context, String requestId, PreloadController loader, String slotId) {
        this.ad = adModel;
        this.context = context;
        this.requestId = requestId;
        this.loader = loader;
        this.slotId = slotId;
    }

    @Override
    public boolean shouldShowAd(int adType) {
        // True only when a dispatcher exists and the value it yields for this ad type is 2; any
        // other value sends the click down the immediate path.
        return dispatcher != null
                && AdEventReporter.queryIntValue(dispatcher, adType) == 2;
    }

    @Override
    public RequestCallback createCallback(final Map<String, Object> params) {
        int adType = getAdType(params);
        AdEventReporter.reportEventWithParams(requestId, requestId, AppEnvUtils.getAdJson(ad), adType);
        // Written before the branch, so both immediate processing and the confirm path see the
        // constant 2 under this key.
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 174), 2);
        if (ad != null && !TextUtils.isEmpty(ad.getPrice())) {
            // The price is parsed as a double and truncated, so "12.9" is stored as 12; a price
            // string that is not a number makes Double.valueOf throw out of this method.
            double price = Double.valueOf(ad.getPrice());
            params.put(StringDecoder.decode(new byte[]{}, 197), (long) price);
        }
        if (!shouldShowAd(adType)) {
            // A null return tells the caller that no confirmation is pending because the click was
            // already processed.
            process(params, true);
            return null;
        } else {
            RequestCallback listener = new RequestCallback() {
                @Override
                public void onConfirm() {
                    if (params == null) {
                        return;
                    }
                    AdEventReporter.reportDuration(0, adType);
                    // A fresh loader for this ad type is installed before one key is removed and
                    // dispatch is tried; if tryDispatch returns false, the click falls back to the
                    // same processing as the immediate branch.
                    loader.setFetcher(createLoader(adType));
                    params.remove(StringDecoder.decode(new byte[]{}, 66));

                    if (!tryDispatch(null, null, params)) {
                        process(params, true);
                    }
                }

                @Override
                public void onResult(boolean forcePage) {

                }
            };
            // The listener is both attached to the parameter map and returned, so it can be
            // reached through either.
            AdEventReporter.attachListener(params, listener);
            return listener;
        }
    }

    @Override
    public void renderAd(boolean fast, int adType) {
        AdEventReporter.reportWithCallback(fast,
                AdEventReporter.createListener(ad, pending),
                adType);
    }

    @Override
    public ItemClickListener buildEvent(final Map<String, Object> data, final ParamBuilder<String, Object> params) {

        final int adType = getAdType(params);

        return new ItemClickListener() {
            @Override
            public void onItemClick() {
                // Interactive mode or an ad that requires direct action reports progress, removes
                // one key and hands the parameters to the dispatcher under key 0 of a sparse
                // array; any other case opens the ad's page instead.
                if (interactive || ad.isDirectAction()) {
                    AdEventReporter.reportPlayProgress(1, adType);
                    params.remove(StringDecoder.decode(new byte[]{}, 9));
                    dispatcher.apply(SparseArrayBuilder.create(17, Void.class)
                            .put(0, params)
                            .build());

                } else {
                    // The setting code passed to the launcher is derived from the same request id.
                    PageLauncher launcher = new PageLauncher(ad, context, ClickAction.this.requestId,
                            AppEnvUtils.mapSettingToCode(ClickAction.this.requestId));
                    launcher.setNeedExtras(true);
                    launcher.open(new HashMap());
                }
            }
        };
    }
}
