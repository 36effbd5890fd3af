/*
 * Decides whether a touch sequence on a widget is a tap, a swipe that passes a threshold, or
 * neither, and calls the ActionListener to match. Both constructors call readConfig, which takes
 * the threshold, direction, click limit and reset delay from the dataSource JSON. onTouch receives
 * each MotionEvent: DOWN stores the start point, and UP or CANCEL judges the gesture. When a
 * gesture is rejected, an optional TouchRecorder replays its events on the root view, and its
 * isDuplicate check makes onTouch ignore them. performAction enforces the click limit and the
 * ready flag, which scheduleReset clears.
 */
package com.bytedance.adsdk.ugeno.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import protect.strings.codec.text.decode.StringDecoder;

public class TouchHandler {

    private Context context;
    private AnimNode dataSource;
    /**
     * Node passed to the listener for a tap. The four-argument constructor leaves it null.
     */
    private AnimNode tapSource;
    private boolean clickable;
    private boolean recordTouches;
    /**
     * Float.MIN_VALUE marks that no down point is recorded. resetDown restores it after each
     * handled gesture.
     */
    private float downX = Float.MIN_VALUE;
    private float downY = Float.MIN_VALUE;
    /**
     * Minimum distance, compared against the dp-converted deltas. A value of 0 lets any non-tap up
     * event trigger the action.
     */
    private int threshold = 0;
    private String direction;
    /**
     * Integer.MAX_VALUE means no limit, and performAction then never decrements it.
     */
    private int remainingClicks = Integer.MAX_VALUE;
    /**
     * Integer.MAX_VALUE turns scheduleReset into a no-op.
     */
    private int resetDelay = Integer.MAX_VALUE;
    private TouchRecorder recorder;
    /**
     * Cleared by scheduleReset after resetDelay ms. Once it is false, performAction stops calling
     * the listener.
     */
    private AtomicBoolean ready = new AtomicBoolean(true);


    public TouchHandler(Context context, AnimNode dataSource, boolean clickable, boolean recordTouches) {
        this.context = context;
        this.dataSource = dataSource;
        this.clickable = clickable;
        this.recordTouches = recordTouches;
        readConfig();
    }

    public TouchHandler(Context context, AnimNode dataSource,
                        AnimNode tapSource, boolean clickable, boolean recordTouches) {
        this.context = context;
        this.dataSource = dataSource;
        this.tapSource = tapSource;
        this.clickable = clickable;
        this.recordTouches = recordTouches;
        readConfig();
    }

    private void readConfig() {
        if (recordTouches) {
            recorder = new TouchRecorder();
        }
        if (dataSource == null) {
            return;
        }
        threshold = dataSource.getJson().optInt(StringDecoder.decode(new byte[]{}, 115));
        direction = dataSource.getJson().optString(StringDecoder.decode(new byte[]{}, 209));
        // A missing key keeps the no-limit default for these two values, while a missing threshold
        // reads as 0.
        remainingClicks = dataSource.getJson().optInt(NativeStringDecoder.decodeString(new byte[]{}, 81), Integer.MAX_VALUE);
        resetDelay = dataSource.getJson().optInt(StringDecoder.decode(new byte[]{}, 109), Integer.MAX_VALUE);
        ready.get();
    }

    public void resetDown() {
        downX = Float.MIN_VALUE;
        downY = Float.MIN_VALUE;
    }

    public void scheduleReset() {
        if (resetDelay == Integer.MAX_VALUE) {
            return;
        }
        // Posted once per call. After resetDelay ms the ready flag becomes false, and later
        // gestures no longer reach the listener through performAction.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getReady(TouchHandler.this).set(false);
            }
        }, resetDelay);
    }

    public boolean onTouch(ActionListener actionListener, BaseWidget widget, MotionEvent event, boolean motionEventEnd) {
        if (recorder != null) {
            // Events that this recorder re-dispatched itself are rejected with false, so a replay
            // cannot trigger the action a second time.
            if (recorder.isDuplicate(event)) {
                return false;
            }
            recorder.record(widget, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel with no recorded down is ignored. Otherwise it falls through and is
                // judged like an up.
                if (downX == Float.MIN_VALUE
                        || downY == Float.MIN_VALUE)
                    return false;
            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX();
                float touchUpY = event.getY();
                // The tap test uses raw event coordinates, with both deltas at most 10. For
                // example, down at (50,50) and up at (57,44) sends tapSource to the listener
                // before any threshold check.
                if (clickable && Math.abs(touchUpX - downX) <= 10 && Math.abs(touchUpY - downY) <= 10 && actionListener != null) {
                    resetDown();
                    actionListener.onAction(tapSource, widget, widget);
                    return true;
                }
                // With no threshold configured, every up that is not a tap triggers the dataSource
                // action.
                if (threshold == 0 && actionListener != null) {
                    resetDown();
                    performAction(actionListener, dataSource, widget);
                    return true;
                }
                int validateX = DensityUtils.toDpInt(context, touchUpX - downX);
                int validateY = DensityUtils.toDpInt(context, touchUpY - downY);
                // Distance moved along the configured direction, or the straight-line distance otherwise
                int moved;
                // Each of four configured direction values picks one signed axis. Movement the
                // opposite way gives a negative distance, which never reaches a positive
                // threshold. Any other value uses the straight-line length.
                if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{}, 95))) {
                    moved = -validateY;
                } else if (TextUtils.equals(direction, NativeStringDecoder.decodeString(new byte[]{}, 130))) {
                    moved = validateY;
                } else if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{}, 48))) {
                    moved = -validateX;
                } else if (TextUtils.equals(direction, NativeStringDecoder.decodeString(new byte[]{}, 186))) {
                    moved = validateX;
                } else {
                    // For example, deltas of 3 and 4 give 5, so with a threshold of 6 the gesture
                    // is rejected.
                    moved = (int) Math.abs(Math.sqrt(Math.pow(validateX, 2) + Math.pow(validateY, 2)));
                }
                if (moved < threshold) {
                    resetDown();
                    // The rejected gesture's recorded events are replayed to the root view, so the
                    // rest of the view tree receives them.
                    notifyRecorder(widget);
                    return false;
                }
                if (actionListener != null) {
                    resetDown();
                    performAction(actionListener, dataSource, widget);
                    return true;
                }
                // The gesture is consumed even when there is no listener.
                resetDown();
                return true;
        }
        return true;
    }

    private void notifyRecorder(BaseWidget widget) {
        if (recorder != null)
            recorder.dispatchRecorded(widget);
    }

    private void performAction(ActionListener actionListener, AnimNode animNode, BaseWidget widget) {
        // An exhausted click budget and a cleared ready flag are handled like a rejection: the
        // recorded events are replayed instead of running the action.
        if (remainingClicks <= 0) {
            notifyRecorder(widget);
            return;
        }
        if (!getReady(this).get()) {
            notifyRecorder(widget);
            return;
        }
        actionListener.onAction(animNode, widget, widget);
        // Only a finite budget counts down. For example, a limit of 2 allows two actions, and
        // later gestures are replayed.
        if (remainingClicks != Integer.MAX_VALUE) {
            remainingClicks--;
        }
    }

    public static AtomicBoolean getReady(TouchHandler touchHandler) {
        return touchHandler.ready;
    }
}
