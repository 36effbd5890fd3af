/*
 * Fires the configured event when a touch that has been held for at least the configured delay is
 * released. ACTION_DOWN posts a delayed message, and handleMessage sets pressed when that message
 * arrives. The next ACTION_UP notifies the listener only if pressed is set. An early release or a
 * cancel removes the pending message and clears pressed, so the hold must start again from a new
 * ACTION_DOWN.
 */
package com.bytedance.adsdk.ugeno.interaction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.parse.ParseUtils;
import com.bytedance.adsdk.ugeno.parse.SafeHandler;

import stringutils.runtime.decode.core.impl.StringDecoder;

public class PressHoldInteraction extends InteractionBase implements SafeHandler.MessageCallback {
    private int delayMillis = 500;
    /**
     * Links the handler callback to the touch path: set only by the delayed message, cleared on
     * every release and cancel.
     */
    private boolean pressed;
    private Handler handler = new SafeHandler(Looper.getMainLooper(), this);

    public PressHoldInteraction(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args != null && args.length > 0) {
            MotionEvent mEvent = (MotionEvent) args[0];
            // params must already be set by init; the default delay is 500 ms when the value is
            // missing or cannot be parsed.
            delayMillis = ParseUtils.parseInt(params.get(StringDecoder.decode(new byte[]{}, 202)), 500);
            return handleMotion(material, mEvent);
        }
        return false;
    }

    private boolean handleMotion(BaseWidget material, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handler.sendEmptyMessageDelayed(0x44E, delayMillis);
                break;
            case MotionEvent.ACTION_UP:
                // Example with the default 500 ms: down at 0 and up at 600 finds pressed true and
                // fires; up at 300 finds it false, removes the pending message and returns false.
                if (pressed) {
                    if (listener != null) {
                        listener.onEvent(material, eventName, config.getConfig());
                        pressed = false;
                        if (handler != null) {
                            handler.removeMessages(0x44E);
                        }
                        // Returning true marks the release as consumed only when the event
                        // actually fired; a null listener falls through to the unconsumed path.
                        return true;
                    }
                }
                if (handler != null) {
                    handler.removeMessages(0x44E);
                }
                pressed = false;
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (handler != null) {
                    handler.removeMessages(0x44E);
                }
                pressed = false;
                break;
        }
        // ACTION_DOWN, ACTION_CANCEL and any other action all return true.
        return true;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == 0x44E) {
            pressed = true;
            if (handler != null) {
                handler.removeMessages(0x44E);
            }
        }
    }
}
