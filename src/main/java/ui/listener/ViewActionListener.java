package ui.listener;

import android.view.MotionEvent;
import android.view.View;

public interface ViewActionListener {
    /**
     * @param view 视图
     */
    void onClick(View view);

    /**
     * @param view 视图
     */
    void onLongClick(View view);

    /**
     * @param view  视图
     * @param event 事件
     */
    void onTouch(View view, MotionEvent event);

    /**
     * @param view 视图
     */
    void onDetached(View view);

    /**关闭
     *
     */
    void dismiss();
}
