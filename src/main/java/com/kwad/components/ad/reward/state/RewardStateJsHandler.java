/*
 * Turns a JavaScript call's JSON payload into a RewardEvent and delivers it to a
 * RewardEventListener on the UI thread. The listener is held until onDestroy clears it, and calls
 * after that are parsed but dropped.
 */
package com.kwad.components.ad.reward.state;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.message.JsBridgeHandler;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardStateJsHandler implements JsBridgeHandler {

    private RewardEventListener callback;

    public RewardStateJsHandler(final RewardEventListener callback) {
        this.callback = callback;
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 101);
    }

    @Override
    public final void onDestroy() {
        callback = null;
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback c1) {
        try {
            // Parsing runs on the calling thread, so malformed JSON is logged and no task is
            // posted.
            final RewardEvent event = new RewardEvent();
            event.parseJson(new JSONObject(params));
            IoUtils.runOnUiThread(new AsyncTask2() {
                @Override
                public final void doTask() {
                    // Checked inside the posted task because onDestroy may clear the field between
                    // posting and running; the event is then discarded.
                    if (callback != null) {
                        callback.onRewardEvent(event);
                    }
                }
            });
        } catch (JSONException e) {
            Logger2.printStackTraceOnly(e);
        }
    }
}
