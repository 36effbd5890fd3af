/*
 * Handles a web message by launching one fixed activity, named by a decoded package and class,
 * with a decoded action and a true boolean extra. It then reports to the web side. The launch runs
 * synchronously on the calling thread. Success means startActivity returned without throwing; any
 * exception becomes error -1. If the weakly held context is gone, nothing is reported.
 */
package com.kwad.components.core.webview.jshandler.bridge;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.ref.WeakReference;

import stringguard.codec.runtime.support.decode.StringDecoder;

public final class OpenSettingsHandler implements MessageHandler {
    private final WeakReference<Context> contextRef;

    public OpenSettingsHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @SuppressLint("WrongConstant")
    private static boolean startTargetActivity(Context context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decodeString(new byte[]{}, 164), NativeStringDecoder.decodeString(new byte[]{}, 25)));
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 45), true);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(335544320);
            intent.setAction(StringDecoder.decodeString(new byte[]{}, 62));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 53);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleMessage(String message, @NonNull MessageCallback callback) {
        if (this.contextRef.get() == null) {
            return;
        }
        // True only means no exception was thrown; it does not confirm that the activity appeared.
        boolean startTargetActivity = startTargetActivity(this.contextRef.get());
        // Guarded despite the @NonNull annotation, so a null callback just skips the reply.
        if (callback != null) {
            if (startTargetActivity) {
                callback.onSuccess(null);
            } else {
                callback.onError(-1, StringDecoder.decodeString(new byte[]{}, 21));
            }
        }
    }
}
