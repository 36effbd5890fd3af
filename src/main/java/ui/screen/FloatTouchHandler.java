/*
 * Turns raw touch events on a floating window view into drags. ACTION_DOWN records the finger
 * position and recomputes the allowed area. ACTION_MOVE moves the window by the finger delta once
 * the touch slop is passed, clamping it to that area, and ACTION_UP reports finished drags through
 * the shared AdEvent. The drag flag and listener live in that AdEvent, so the caller sees whether
 * the gesture became a drag. Every event must come with the WindowManager and LayoutParams used to
 * show the view, and bounds are valid only after an ACTION_DOWN.
 */
package ui.screen;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.LogUtils;
import strings.builder.StringBuilderHelper;
import strings.decode.StringDecoder;
import ui.AdEvent;

// 处理悬浮按钮的触摸事件，支持拖动、边界检测和拖动结束回调。
public class FloatTouchHandler {

    /**
     * Shared with the caller; supplies the limits, the dragging flag and the listener.
     */
    private AdEvent config;
    private Context context;
    private int touchSlop;
    /**
     * Raw screen position of the last applied move, so each delta is measured from the previous
     * step.
     */
    private float lastRawX, lastRawY;
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Stays 0 until a DOWN finds the view drawn lower than its params.y, then keeps that value for
     * later gestures.
     */
    private int statusBarHeight = 0;
    private int minY = 0;
    private int maxX = 0;
    private int minX = 0;
    private int maxY = 0;
    private int bottomLimit = 0;
    private int[] location = new int[2];

    // 初始化触摸处理器，传入配置和上下文
    public FloatTouchHandler(Context context, AdEvent config) {
        this.config = config;
        this.context = context;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 计算悬浮按钮的边界范围，确保不会超出屏幕
     *
     * @param view   悬浮按钮 View
     * @param params WindowManager 布局参数
     */
    private void computeBounds(View view, WindowManager.LayoutParams params) {
        screenWidth = ScreenUtils2.getScreenWidth(context);
        screenHeight = ScreenUtils2.getContentHeight(context);

        // An on-screen top greater than params.y means the window's y is measured below the status
        // bar, so that height is added to the bottom limit and allowed as negative y.
        view.getLocationOnScreen(location);
        if (location[1] > params.y) {
            statusBarHeight = ScreenUtils2.getStatusBarHeight(view);
        }
        bottomLimit = screenHeight - view.getHeight() + statusBarHeight;

        minX = Math.max(0, config.minX);
        // maxX is the largest left coordinate: screen 1080, config.maxX 2000 and view width 150
        // give 1080 - 150 = 930.
        maxX = Math.min(screenWidth, config.maxX) - view.getWidth();
        minY = config.minY;
        // Both limits become top-edge limits by subtracting the view height, and the smaller one
        // wins.
        maxY = Math.min(bottomLimit, config.maxY - view.getHeight());
    }


    // 处理触摸事件，包括按下、移动和抬起
    public void onTouch(View view, MotionEvent event, WindowManager wm, WindowManager.LayoutParams params) {
        switch (event.getAction()) {

            // 手指按下时，记录初始位置并重置状态
            case MotionEvent.ACTION_DOWN:
                // Reset for each gesture, so a tap without movement leaves dragging false.
                config.dragging = false;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                computeBounds(view, params);
                return;

            // 手指抬起时，若发生过拖动则通知监听器
            case MotionEvent.ACTION_UP:
                if (!config.dragging) {
                    return;
                }
                if (config.listener != null) {
                    config.listener.onClick(view);
                }
                return;


            // 手指移动时，根据位移更新悬浮按钮的位置
            case MotionEvent.ACTION_MOVE:
                // 触摸点超出可拖动范围时忽略
                if (checkNewActionAction(view, event)) {
                    return;
                }

                float currentRawX = event.getRawX();
                float currentRawY = event.getRawY();

                float moveX = currentRawX - lastRawX;
                float moveY = currentRawY - lastRawY;
                float deltaSquared = moveX * moveX + moveY * moveY;

                // 滑动距离是否超过阈值（判断是否开始拖动）
                if (!config.dragging && deltaSquared < touchSlop) {
                    return;
                }
                config.dragging = true;
                // Deltas are truncated toward zero and lastRaw is then set from the event, so
                // fractional pixels are dropped at each step.
                int newX = params.x + (int) moveX;
                int newY = params.y + (int) moveY;
                // 将新位置限制在边界内
                if (newX < minX) {
                    newX = minX;
                } else if (newX > maxX) {
                    newX = maxX;
                }
                // Vertical clamps run in order: below minY becomes minY, otherwise below
                // -statusBarHeight becomes -statusBarHeight, otherwise above maxY becomes maxY;
                // each clamp logs the attempted and limit values.
                if (newY < minY) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilderHelper.appendLabeledValue(new byte[0], 40, builder, newY);
                    String logX = builder.append(NativeStringDecoder.decodeString(new byte[0], 71)).append(minY).toString();
                    LogUtils.logToFile(StringDecoder.decode(new byte[0], 116), logX);
                    newY = minY;
                } else if (newY < 0 && newY < -statusBarHeight) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilderHelper.appendPrefixedValue(new byte[0], 90, builder, newY);
                    String logX = builder.append(StringDecoder.decode(new byte[0], 90)).append(statusBarHeight).toString();
                    LogUtils.logToFile(StringDecoder.decode(new byte[0], 223), logX);
                    newY = -statusBarHeight;
                } else if (newY > maxY) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilderHelper.appendLabeledValue(new byte[0], 184, builder, newY);
                    String logX = builder.append(NativeStringDecoder.decodeString(new byte[0], 238)).append(maxY).toString();
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 232), logX);
                    newY = maxY;
                }
                params.x = newX;
                params.y = newY;
                // 更新悬浮按钮的位置
                wm.updateViewLayout(view, params);

                // 触发移动回调
                if (config.listener != null) {
                    // Called for every applied move, after the window has already been updated.
                    config.listener.onTouch(view, event);
                }

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return;

            default:
                break;
        }
    }

    /**
     * 判断触摸点是否超出可拖动范围
     */
    private boolean checkNewActionAction(View view, MotionEvent event) {
        // Compares the finger position with the window-position bounds, widening the right and
        // bottom limits by the view size.
        if (event.getRawX() < minX) {
            return true;
        } else if (event.getRawX() > maxX + view.getWidth()) {
            return true;
        } else if (event.getRawY() < minY) {
            return true;
        } else if (event.getRawY() > maxY + view.getHeight()) {
            return true;
        }

        return false;
    }


}
