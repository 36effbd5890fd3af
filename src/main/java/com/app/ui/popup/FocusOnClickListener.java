/*
 * On any click, makes the popup dialog's message text clickable and focusable in touch mode, then
 * requests focus for it, so the request comes after the view can accept focus.
 */
package com.app.ui.popup;

import android.view.View;

import com.ui.popup.dialog.PopupDialog;

public class FocusOnClickListener implements View.OnClickListener {
    public final PopupDialog view;

    public FocusOnClickListener(PopupDialog view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PopupDialog.getMessageText(view).setClickable(true);
        PopupDialog.getMessageText(view).setFocusableInTouchMode(true);
        PopupDialog.getMessageText(view).requestFocus();
    }
}
