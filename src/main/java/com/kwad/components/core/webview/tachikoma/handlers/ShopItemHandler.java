/*
 * Parses each message string into a TKAdLiveShopItemInfo on the calling thread, then delivers it
 * to the listener from the constructor on the UI thread. Parsing and posting share one try, so any
 * exception is only logged and the listener hears nothing about that message. onDestroy does
 * nothing, so the listener stays referenced.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.text.codec.primary.TextDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.kwad.sdk.core.webview.message.ResponseCallback;
import com.kwad.sdk.utils.UiThreadUtils;

import org.json.JSONObject;

public final class ShopItemHandler implements MessageHandler {
    private ShopItemListener listener;

    public ShopItemHandler(ShopItemListener shopItemListener) {
        this.listener = shopItemListener;
    }

    @NonNull
    @Override
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 157);
    }

    @Override
    public final void handleJsCall(final String str, @NonNull ResponseCallback responseCallback) {
        try {
            // The raw message is logged before parsing, so malformed input still appears in the
            // log.
            Logger2.d(TextDecoder.decodeString(new byte[]{}, 32), TextDecoder.decodeString(new byte[]{}, 161) + str);
            final TKAdLiveShopItemInfo tKAdLiveShopItemInfo = new TKAdLiveShopItemInfo();
            tKAdLiveShopItemInfo.parseJson(new JSONObject(str));
            UiThreadUtils.postOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The null check runs when the posted task executes on the UI thread, not when
                    // the message arrives.
                    if (ShopItemHandler.this.listener != null) {
                        ShopItemHandler.this.listener.onShopItemReceived(tKAdLiveShopItemInfo);
                    }
                }
            });
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {
    }

    public interface ShopItemListener {
        void onShopItemReceived(TKAdLiveShopItemInfo adLiveShopItemInfo);
    }
}
