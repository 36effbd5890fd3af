/*
 * Fires the configured event after one interval and then, while the interval is non-zero, repeats
 * it a configured number of times or without end. handleEvent reads the count and the interval
 * from params and posts the first message. handleMessage notifies the listener, lowers the count
 * and posts again while the count allows.
 */
package com.bytedance.adsdk.ugeno.interaction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.adsdk.ugeno.parse.ParseUtils;
import com.bytedance.adsdk.ugeno.parse.SafeHandler;

import stringutils.runtime.decode.core.impl.StringDecoder;

public class TimerInteraction extends InteractionBase implements SafeHandler.MessageCallback {
    private int total;
    private int remaining = 0;
    private int intervalMs = 0;
    private Handler handler = new SafeHandler(Looper.getMainLooper(), this);

    public TimerInteraction(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (params != null) {
            total = ParseUtils.parseInt(params.get(StringDecoder.decode(new byte[]{}, 70)), 0);
            // A count of zero or less is stored as -1, which only grows more negative and so
            // repeats without end when the interval is non-zero.
            if (total <= 0) {
                remaining = -1;
            } else {
                remaining = total;
            }
            intervalMs = ParseUtils.parseInt(params.get(StringDecoder.decode(new byte[]{}, 32)), 0);
        }
        // The first message waits one interval; with an interval of 0 it is posted at once and
        // never repeats.
        handler.sendEmptyMessageDelayed(0x3E9, intervalMs);
        return true;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == 0x3E9) {
            listener.onEvent(material, eventName, config.getConfig());
            // Example: a count of 3 with an interval of 1000 fires at 1, 2 and 3 seconds;
            // remaining goes 2, 1 and then 0, and the third message posts nothing further.
            remaining--;
            if (remaining < 0 && intervalMs != 0) {
                handler.sendEmptyMessageDelayed(0x3E9, intervalMs);
                return;
            }
            if (remaining > 0 && intervalMs != 0) {
                handler.sendEmptyMessageDelayed(0x3E9, intervalMs);
                return;
            }
             // Clears any message still queued with this code, such as one posted by another
             // handleEvent call.
             handler.removeMessages(0x3E9);
        }
    }
}
