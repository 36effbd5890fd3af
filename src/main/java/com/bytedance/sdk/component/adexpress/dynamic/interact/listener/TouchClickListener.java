/*
 * Turns raw touch events on a view into InteractCallback.onInteract calls. It records where the
 * finger goes down. On release it either fires at once when clickable is false, or measures the
 * straight-line travel in dp and fires only when that is above touchSlop. Every event is consumed.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact.listener;

import android.view.MotionEvent;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractCallback;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 自定义点击监听
 */
public class TouchClickListener implements View.OnTouchListener {
    private final InteractCallback callback;
    private float upX;
    private float upY;
    private float downX;
    private float downY;
    /**
     * This is compared with a distance in dp, so it means 10 dp, not pixels.
     */
    private final int touchSlop = 10;
    /**
     * false means release alone triggers the callback, with no distance check.
     */
    private final boolean clickable;

    public TouchClickListener(InteractCallback callback, boolean clickable) {
        this.callback = callback;
        this.clickable = clickable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            //当手指按下的时候
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                StringDecoder.decodeString(new byte[]{}, 93);
                NativeStringDecoder.decodeString(new byte[]{}, 141);
                // Returning true on down is needed so the listener receives the later up event.
                return true;
            //当手指松开的时候
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                NativeStringDecoder.decodeString(new byte[]{}, 210);
                StringDecoder.decodeString(new byte[]{}, 222);
                //无需判断移动距离时，抬起即触发
                if (clickable == false) {
                    // With a null callback, execution falls through to the distance check, which
                    // also calls nothing.
                    if (callback != null) {
                        callback.onInteract();
                        return true;
                    }
                }
                // 计算移动距离
                float moveDistance = (float) Math.sqrt((upX - downX) * (upX - downX) + (upY - downY) * (upY - downY));
                StringDecoder.decodeString(new byte[]{}, 76);
                // At density 2 those 50 px become 25 dp, which is above 10, so the callback fires.
                // A tap that barely moves does not fire it.
                float value = DisplayUtils.pxToDp(AdExpressConfig.getContext(), Math.abs(moveDistance));
                StringDecoder.decodeString(new byte[]{}, 152);
                StringDecoder.decodeString(new byte[]{}, 52);
                StringDecoder.decodeString(new byte[]{}, 215);
                if (value > touchSlop) {
                    //手指的移动距离大于阈值时触发
                    if (callback != null) {
                        callback.onInteract();
                    }
                }
                return true;
            default:
                break;
        }
        // Returning true consumes every action, so the view's own onTouchEvent handling never
        // receives these events.
        return true;
    }

}
