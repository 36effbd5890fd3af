/*
 * Click listener that passes each click and its view on to the confirm listener of the wrapped
 * PopupDialog, read through PopupDialog.getConfirmListener; with no confirm listener set, the
 * click has no effect.
 */
package com.app.ui.dialog;

import android.view.View;

import com.ui.popup.dialog.PopupDialog;

/**
 * 对话框点击事件委托类
 * 
 * 将点击事件委托给对话框的确认监听器
 */
public class DialogClickDelegate implements View.OnClickListener {

    /** 目标对话框对象 */
    public final PopupDialog dialog;

    /**
     * 构造函数，创建对话框点击事件委托
     * @param dialog 目标对话框对象
     */
    public DialogClickDelegate(PopupDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 处理点击事件，将事件委托给对话框的确认监听器
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // 检查对话框是否设置了确认监听器
        if (PopupDialog.getConfirmListener(dialog) != null) {
            // 调用对话框的确认监听器处理点击事件
            PopupDialog.getConfirmListener(dialog).onClick(v);
        }
    }
}
