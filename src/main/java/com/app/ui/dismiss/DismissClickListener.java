package com.app.ui.dismiss;

import android.view.View;

import com.ui.popup.dialog.PopupDialog;

/**
 * 对话框关闭点击监听器
 * 
 * 点击时关闭对话框
 */
public class DismissClickListener implements View.OnClickListener {

    /** 需要关闭的对话框对象 */
    public final PopupDialog dialog;

    /**
     * 构造函数，创建对话框关闭监听器
     * @param dialog 需要关闭的对话框对象
     */
    public DismissClickListener(PopupDialog dialog) {
        this.dialog = dialog;
    }
    
    /**
     * 处理点击事件，执行对话框关闭操作
     * @param v 被点击的视图对象
     */
    @Override
    public void onClick(View v) {
        // 关闭对话框
        dialog.dismiss();
    }
}
