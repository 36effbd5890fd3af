/*
 * Click listener that logs the dialog's dismissible flag, then routes the click to the confirm
 * listener when the flag is true and to the cancel listener when it is false. A missing listener
 * on the chosen side makes the click do nothing.
 */
package com.app.ui.router;

import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ui.popup.dialog.PopupDialog;

import app.storage.LogUtils;
import lib.text.decode.impl.strings.StringDecoder;

/**
 * 条件点击监听器
 * 根据对话框的可关闭状态决定执行确认或取消操作
 */
public class ConditionalClickListener implements View.OnClickListener {

    /**
     * 对话框实例
     */
    public final PopupDialog dialog;

    /**
     * 构造函数
     * @param dialog 对话框实例
     */
    public ConditionalClickListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 记录日志
        String message = NativeStringDecoder.decodeString(new byte[]{}, 202) + PopupDialog.isDismissible(dialog);
        LogUtils.log(StringDecoder.decode(new byte[]{}, 175), message);

        // 根据对话框可关闭状态执行相应的点击监听器
        if (PopupDialog.isDismissible(dialog)) {
            // 如果设置了确认监听器，则执行确认监听器的onClick方法
            if (PopupDialog.getConfirmListener(dialog) != null) {
                // Only one listener runs per click; the other side is not called, even if it is
                // set.
                PopupDialog.getConfirmListener(dialog).onClick(v);
            }
        } else {
            // 如果设置了取消监听器，则执行取消监听器的onClick方法
            if (PopupDialog.getCancelListener(dialog) != null) {
                PopupDialog.getCancelListener(dialog).onClick(v);
            }
        }
    }
}
