/*
 * Click listener that forwards each click, with its view, to the dialog's cancel listener, and
 * ignores the click when the dialog has none.
 */
package com.app.ui.click;

import android.view.View;

import com.ui.popup.dialog.PopupDialog;

/**
 * 点击事件委托，转发给对话框的取消监听器
 */
public class ClickDelegate implements View.OnClickListener {

    public final PopupDialog dialog;

    public ClickDelegate(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PopupDialog.getCancelListener(dialog) != null) {
            PopupDialog.getCancelListener(dialog).onClick(v);
        }
    }
}
