/*
 * Receives broadcasts and logs the action of each intent. When the action equals one decoded
 * constant, it reads a decoded string extra and logs which of three decoded values the extra
 * matches. Every step runs inside a catch-all, so errors are logged and never escape onReceive.
 */
package com.bytedance.sdk.component.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.security.runtime.codec.decoder.StringDecoder;

public class HomeWatcherReceiver extends BroadcastReceiver {
    private HomeWatcherListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored before getAction could be called on it.
        if (intent == null) {
            return;
        }
        // The catch takes Throwable, so any failure in decoding, logging or reading the extra ends
        // in one error log.
        try {
            String action = intent.getAction();
            LogUtils.debug(StringDecoder.decode(new byte[]{117, 116, 87, 54, 48, 111, 106, 84, 111, 109, 119, 108, 80, 50, 105, 68, 10}, 233), StringDecoder.decode(new byte[]{}, 244) + action);
            // The constant is the receiver of equals, so a null action simply fails the match
            // instead of throwing.
            if (StringDecoder.decode(new byte[]{48, 98, 47, 90, 112, 115, 71, 87, 52, 71, 85, 115, 76, 109, 105, 85, 115, 111, 122, 65, 78, 116, 85, 53, 56, 118, 104, 101, 90, 116, 100, 89, 78, 43, 68, 51, 50, 81, 76, 53, 97, 66, 78, 87, 75, 122, 98, 80, 68, 113, 69, 47, 113, 56, 119, 68, 10}, 38).equals(action)) {
                // The extra is read only for the matched action.
                String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 233));
                LogUtils.debug(StringDecoder.decode(new byte[]{109, 80, 101, 89, 56, 75, 114, 120, 103, 69, 52, 72, 72, 85, 113, 104, 10}, 234), StringDecoder.decode(new byte[]{}, 117) + stringExtra);
                // The three values are compared in order, and each branch logs its own message. A
                // null extra, or one that matches none of them, logs nothing further.
                if (NativeStringDecoder.decodeString(new byte[]{}, 54).equals(stringExtra)) {
                    LogUtils.debug(StringDecoder.decode(new byte[]{87, 68, 100, 89, 77, 71, 111, 120, 81, 73, 55, 72, 51, 89, 112, 104, 10}, 194), StringDecoder.decode(new byte[]{}, 8));
                    if (this.listener != null) {
                        return;
                    }
                } else if (NativeStringDecoder.decodeString(new byte[]{}, 196).equals(stringExtra)) {
                    LogUtils.debug(StringDecoder.decode(new byte[]{121, 75, 102, 73, 111, 80, 113, 104, 48, 66, 53, 88, 84, 82, 114, 120, 10}, 28), NativeStringDecoder.decodeString(new byte[]{-74, -39, -75, -33, -9, -71, -39, 23, 68, 91, 73, -72, -97, -72, -65, 8, -29, 30, -59, -128, 39, 67, -111, 51, 112, -128, -69, -68, 93, -117, 48, 63, 76, 11, 32, -23, 2, -124}, 213));
                    if (this.listener != null) {
                        return;
                    }
                } else if (StringDecoder.decode(new byte[]{}, 58).equals(stringExtra)) {
                    LogUtils.debug(StringDecoder.decode(new byte[]{88, 106, 70, 101, 78, 109, 119, 51, 82, 111, 106, 66, 50, 52, 120, 110, 10}, 211), StringDecoder.decode(new byte[]{}, 215));
                }
            }
        } catch (Throwable th) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 99));
        }
    }

    /**
     * An interface with no methods, used as the type of the listener field.
     */
    public interface HomeWatcherListener {
    }
}
