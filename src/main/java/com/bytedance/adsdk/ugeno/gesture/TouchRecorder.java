/*
 * Keeps copies of one gesture's MotionEvents and can replay them through the widget's root view.
 * TouchHandler.onTouch passes every event to record, which starts a new list at each ACTION_DOWN.
 * dispatchRecorded replays the list 300 ms later and stores each event's key in handledKeys.
 * isDuplicate checks that set, so the replayed events are recognised when they come back to
 * onTouch.
 */
package com.bytedance.adsdk.ugeno.gesture;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import protect.strings.builder.helper.StringBuilderHelper;

public class TouchRecorder {
    private List<MotionEvent> events;
    private Set<String> handledKeys;
    /**
     * Replaced on each record call with a fixed prefix followed by the widget's content
     * description.
     */
    public String traceId = NativeStringDecoder.decodeString(new byte[]{}, 246);

    public TouchRecorder() {
        events = new ArrayList<>();
        handledKeys = Collections.synchronizedSet(new HashSet<String>());
    }

    public void record(BaseWidget renderContext, MotionEvent event) {
        if (renderContext == null || event == null)
            return;
        if (events == null)
            return;
        traceId = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 30)).append(renderContext.getContentDescription()).toString();
        View view = renderContext.getView();
        int[] pos = new int[2];
        // Offsetting by the view's window location turns view-local coordinates into window
        // coordinates. For example, a touch at (10,20) in a view placed at (100,300) is stored as
        // (110,320).
        view.getLocationInWindow(pos);
        int x = pos[0];
        int y = pos[1];
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new down starts a new gesture, so earlier events are dropped from the list.
            events.clear();
        }
        // Store a copy in window coordinates so it can be replayed on the root view
        MotionEvent clone = MotionEvent.obtain(event);
        clone.offsetLocation(x, y);
        events.add(clone);
    }

    // True for events this recorder has already re-dispatched
    public boolean isDuplicate(MotionEvent event) {
        if (event == null)
            return false;
        if (handledKeys == null)
            return false;
        // The key combines the event's down time with the pointer id of its action pointer. A copy
        // made with MotionEvent.obtain carries the same values.
        int pointerId = event.getPointerId(event.getActionIndex());
        long downTime = event.getDownTime();
        StringBuilder builder = new StringBuilder().append(downTime);
        String key = StringBuilderHelper.build(new byte[]{}, 109, builder, pointerId);
        return handledKeys.contains(key);
    }

    public void dispatchRecorded(BaseWidget renderContext) {
        if (events.isEmpty())
            return;
        if (handledKeys == null)
            return;
        if (renderContext == null || renderContext.getView() == null || renderContext.getView().getRootView() == null) {
            return;
        }
        final View view = renderContext.getView().getRootView();
        int size = events.size();
        // The replay runs 300 ms later on the main looper. It walks the shared list rather than a
        // snapshot and empties it at the end. Each copy is recycled after dispatch, so it must not
        // be touched again.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                for (MotionEvent event : events) {
                    if (event == null)
                        continue;
                    int pointerId = event.getPointerId(event.getActionIndex());
                    long downTime = event.getDownTime();
                    StringBuilder builder = new StringBuilder().append(downTime);
                    String key = StringBuilderHelper.build(new byte[]{}, 175, builder, pointerId);
                    // The key is stored before dispatch, so an onTouch call made during
                    // dispatchTouchEvent already sees it through isDuplicate.
                    handledKeys.add(key);
                    view.dispatchTouchEvent(event);
                    event.recycle();
                }
                events.clear();
            }
        }, 300);
    }

    public static Set getHandledKeys(TouchRecorder touchRecorder) {
        return touchRecorder.handledKeys;
    }

    public static List getEvents(TouchRecorder touchRecorder) {
        return touchRecorder.events;
    }
}
