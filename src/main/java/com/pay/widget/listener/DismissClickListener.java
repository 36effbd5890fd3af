/*
 * Click listener that dismisses the PopupDialog passed in at construction, whatever view it is
 * attached to.
 */
package com.pay.widget.listener;

import android.view.View;

import com.ui.popup.dialog.PopupDialog;

public class DismissClickListener implements View.OnClickListener {
    public final PopupDialog dialog;

    public DismissClickListener(PopupDialog popupDialog) {
        this.dialog = popupDialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
