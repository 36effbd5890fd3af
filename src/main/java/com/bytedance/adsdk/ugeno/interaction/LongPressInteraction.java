/*
 * Fires the configured event when a touch stays down for a set delay without being released or
 * cancelled. handleEvent reads the delay from params on every call and forwards the MotionEvent.
 * ACTION_DOWN posts a delayed message to a main-looper handler, and ACTION_UP or ACTION_CANCEL
 * removes it. If the message arrives first, handleMessage notifies the listener.
 */
package com.bytedance.adsdk.ugeno.interaction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.parse.ParseUtils;
import com.bytedance.adsdk.ugeno.parse.SafeHandler;

public class LongPressInteraction extends InteractionBase implements SafeHandler.MessageCallback {
    /**
     * Delay in milliseconds, 500 unless params hold a parseable value; for example, a value of 800
     * fires 800 ms after ACTION_DOWN.
     */
    private int delayMillis = 500;
    private Handler handler =  new SafeHandler(Looper.getMainLooper(), this);

    public LongPressInteraction(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args != null && args.length > 0) {
            MotionEvent mEvent = (MotionEvent) args[0];
            // params must already be set by init, because it is dereferenced here without a null
            // check.
            delayMillis = ParseUtils.parseInt(params.get(NativeStringDecoder.decodeString(new byte[]{}, 186)), 500);
            return handleMotion(material, mEvent);
        }
        return false;
    }

    private boolean handleMotion(BaseWidget material, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Message code 0x44D marks this timer; the same code cancels it and is the only
                // one handleMessage acts on.
                handler.sendEmptyMessageDelayed(0x44D, delayMillis);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeMessages(0x44D);
                break;
        }
        // Moves are ignored, so sliding the finger does not cancel the pending fire; returning
        // false leaves every touch unconsumed.
        return false;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == 0x44D) {
            if (listener != null) {
                listener.onEvent(material, eventName, config.getConfig());
            }
            if (handler != null) {
                handler.removeMessages(0x44D);
            }
        }
    }
}
