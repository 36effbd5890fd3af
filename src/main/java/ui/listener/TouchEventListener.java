/*
 * Callback interface with a single method that receives a touch MotionEvent.
 */
package ui.listener;

import android.view.MotionEvent;

public interface TouchEventListener {
    /**
     * @param event 事件
     */
    void onTouch(MotionEvent event);
}
