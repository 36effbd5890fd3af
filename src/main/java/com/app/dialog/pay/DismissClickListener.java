/*
 * Click listener that dismisses the dialog it was built with; the PayManager passed to the
 * constructor is not stored or used.
 */
package com.app.dialog.pay;

import android.app.Dialog;
import android.view.View;

import com.pay.sdk.core.PayManager;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(PayManager paymentManager, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
