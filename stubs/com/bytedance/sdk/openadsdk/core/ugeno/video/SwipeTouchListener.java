// Stand-in for SwipeTouchListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.video), which no registry serves:
// tells a tap from a swipe (a move beyond the given distance and the platform's touch slop) and reports it to its callback.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeTouchListener implements View.OnTouchListener {
    public interface Callback {
        void onClick();
        void onSwipe();
    }

    private final int touchSlop;
    private final Callback callback;
    private float downX;
    private float downY;

    public SwipeTouchListener(Context context, Callback callback, int p2) {
        this.touchSlop = Math.max(ViewConfiguration.get(context).getScaledTouchSlop(), p2);
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (callback != null) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (Math.hypot(dx, dy) > touchSlop) {
                        callback.onSwipe();
                    } else {
                        callback.onClick();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
