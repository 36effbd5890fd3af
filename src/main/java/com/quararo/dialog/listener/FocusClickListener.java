/*
 * Click listener that makes the dialog's message text clickable and focusable in touch mode, then
 * gives it focus.
 */
package com.quararo.dialog.listener;

import android.view.View;

import com.ui.popup.dialog.PopupDialog;

public class FocusClickListener implements View.OnClickListener {
    public final PopupDialog mPopupDialog;

    public FocusClickListener(PopupDialog popupDialog) {
        mPopupDialog = popupDialog;
    }

    @Override
    public void onClick(View view) {
        PopupDialog.getMessageText(mPopupDialog).setClickable(true);
        PopupDialog.getMessageText(mPopupDialog).setFocusableInTouchMode(true);
        // Focusable-in-touch-mode is set first because in touch mode requestFocus returns false
        // for a view that lacks it.
        PopupDialog.getMessageText(mPopupDialog).requestFocus();
    }
}
