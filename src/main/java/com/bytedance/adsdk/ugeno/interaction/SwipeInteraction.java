/*
 * Recognises a swipe between ACTION_DOWN and ACTION_UP or ACTION_CANCEL, and fires the configured
 * event when movement in the configured direction reaches a minimum distance in dp. handleEvent
 * refreshes direction and distance from params on every call. It reads the fire count and timeout
 * only while they still hold Integer.MAX_VALUE, then checks the timeout and forwards the
 * MotionEvent to handleMotion. Running out of fires or passing the timeout turns a recognised
 * swipe into a fallback. When the widget has fill enabled, a TouchRecorder keeps the events so
 * that the fallback can pass them on through dispatchRecorded.
 */
package com.bytedance.adsdk.ugeno.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.gesture.TouchRecorder;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;
import com.bytedance.adsdk.ugeno.parse.ParseUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import stringutils.runtime.decode.core.impl.StringDecoder;

public class SwipeInteraction extends InteractionBase {
    /**
     * Minimum movement in dp; 0 fires on any release without measuring the movement.
     */
    private int minDistance = 0;

    /**
     * Fires left; Integer.MAX_VALUE means unlimited and is never decremented.
     */
    private int remainingCount = Integer.MAX_VALUE;
    /**
     * Timeout in ms measured from the widget's last update time; Integer.MAX_VALUE turns the check
     * off.
     */
    private int timeoutMs = Integer.MAX_VALUE;
    /**
     * Cleared by checkTimeout and never set back to true by this class, so once the timeout passes
     * every later swipe goes to the fallback.
     */
    private AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Touch-down position in pixels, kept until the release and reset to 0 after a dispatched
     * swipe.
     */
    private float downX;
    private float downY;

    private String direction =  StringDecoder.decode(new byte[]{}, 213);
    private TouchRecorder touchDelegate;

    public SwipeInteraction(Context context) {
        super(context);
    }

    /**
     * The count is checked before the enabled flag, and either one failing sends the recorded
     * touches to the fallback instead of the listener. Example: with a count of 2, the first two
     * swipes fire and lower it to 1 and then 0, and the third goes to the fallback.
     */
    private void dispatchOrFallback(BaseWidget material) {
        if (remainingCount <= 0) {
            dispatchFallback(material);
            return;
        }
        if (!enabled.get()) {
            dispatchFallback(material);
            return;
        }
        // Both callers check listener for null before calling this method.
        listener.onEvent(material, eventName, config.getConfig());
        if (remainingCount != Integer.MAX_VALUE) {
            remainingCount--;
        }
    }

    /**
     * Does nothing unless a TouchRecorder was created for a fill-enabled widget.
     */
    private void dispatchFallback(BaseWidget material) {
        if (touchDelegate != null) {
            touchDelegate.dispatchRecorded(material);
        }
    }
    @Override
    public boolean handleEvent(Object... args) {
        if (args == null || args.length <= 0) {
            return false;
        }

        if (params != null) {
            // When the first direction lookup is empty, a decoded default is used; otherwise the
            // value from the second lookup is used.
            direction = TextUtils.isEmpty(params.get(NativeStringDecoder.decodeString(new byte[]{}, 130))) ? StringDecoder.decode(new byte[]{}, 92) : params.get(NativeStringDecoder.decodeString(new byte[]{}, 242));
            minDistance = ParseUtils.parseInt(params.get(StringDecoder.decode(new byte[]{}, 152)), 0);
            // The count and timeout are read only while they are unset, so later events do not
            // reset a decremented count to its configured value.
            if (remainingCount == Integer.MAX_VALUE) {
                remainingCount = ParseUtils.parseInt(params.get(StringDecoder.decode(new byte[]{}, 220)), Integer.MAX_VALUE);
            }
            if (timeoutMs == Integer.MAX_VALUE) {
                timeoutMs = ParseUtils.parseInt(params.get(StringDecoder.decode(new byte[]{}, 44)), Integer.MAX_VALUE);
            }
            enabled.get();
        }

        // The recorder is created once, on the first event after the widget reports fill enabled.
        if (material != null && material.isFillEnabled() && touchDelegate ==null) {
            touchDelegate = new TouchRecorder();
        }

        MotionEvent mEvent = (MotionEvent) args[0];
        // The timeout is checked before the motion is handled, so an expired swipe already falls
        // back on this event.
        checkTimeout();
        return handleMotion(material, mEvent);
    }

    private void checkTimeout() {
        if (timeoutMs == Integer.MAX_VALUE) {
            return;
        }
        if (material != null) {
            long now = System.currentTimeMillis();
            long last = material.getLastUpdateTime();
            // Example: a timeout of 3000 with the last update at 10000 and now at 13500 gives a
            // delta of 3500, which turns the swipe off.
            long delta = now - last;
            if (delta >= timeoutMs) {
                enabled.set(false);
            }
        }
    }

    private boolean handleMotion(BaseWidget material, MotionEvent event) {
        // Events the recorder reports as duplicates are ignored, are not recorded and return
        // false.
        if (touchDelegate != null) {
            if (touchDelegate.isDuplicate(event)) {
                return false;
            }
            touchDelegate.record(material, event);
        }
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final float upX = event.getX();
                final float upY = event.getY();
                // With no minimum, a release fires or falls back without being measured; a null
                // listener moves on to the measured path instead.
                if (minDistance == 0) {
                    if (listener != null) {
                        dispatchOrFallback(material);
                        return true;
                    };
                }
                // Offsets are converted from pixels to dp, so minDistance is compared in dp.
                int xOffset = DensityUtils.toDp(context, upX - downX);
                int yOffset = DensityUtils.toDp(context, upY - downY);
                // map the configured direction to a branch, matching by hash first
                int branch = -1;
                // Matching on hashCode and then on equals maps the direction to a branch; an
                // unknown direction leaves -1, which, like branch 4, takes the default distance.
                switch (direction.hashCode()) {
                    case 3739:
                        if (direction.equals(StringDecoder.decode(new byte[]{}, 54))) {
                            branch = 0;
                        }
                        break;
                    case 96673:
                        if (direction.equals(NativeStringDecoder.decodeString(new byte[]{}, 206))) {
                            branch = 4;
                        }
                        break;
                    case 3089570:
                        if (direction.equals(StringDecoder.decode(new byte[]{}, 154))) {
                            branch = 1;
                        }
                        break;
                    case 3317767:
                        if (direction.equals(StringDecoder.decode(new byte[]{}, 228))) {
                            branch = 2;
                        }
                        break;
                    case 108511772:
                        if (direction.equals(NativeStringDecoder.decodeString(new byte[]{}, 229))) {
                            branch = 3;
                        }
                        break;
                    default:
                        break;
                }
                int value;
                switch (branch) {
                    // Screen y grows downward, so branch 0 counts upward movement as positive and
                    // branch 1 counts downward movement; branches 2 and 3 do the same with
                    // leftward and rightward x movement.
                    case 0:
                        value = -yOffset;
                        break;
                    case 1:
                        value = yOffset;
                        break;
                    case 2:
                        value = -xOffset;
                        break;
                    case 3:
                        value = xOffset;
                        break;
                    default:
                        // Example: offsets of 30 dp and 40 dp give 900 + 1600 = 2500, whose square
                        // root is 50 dp.
                        double distance;
                        distance = Math.pow(yOffset, 2) + Math.pow(xOffset, 2);
                        value = (int) Math.abs(Math.sqrt(distance));
                        break;
                }
                // A short movement, including one in the opposite direction (which gives a
                // negative value), goes to the fallback and is not consumed.
                if (value < minDistance) {
                    dispatchFallback(material);
                    return false;
                }
                if (listener != null) {
                    // The stored start point is cleared once a swipe is dispatched, so a later
                    // release without its own ACTION_DOWN measures from 0,0.
                    downX = 0f;
                    downY = 0f;
                    dispatchOrFallback(material);
                    return true;
                }
                break;
        }
        return true;
    }
}
