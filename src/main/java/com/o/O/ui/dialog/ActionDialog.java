/*
 * Builds a non-cancelable dialog with a vertical stack of confirm, cancel and close buttons.
 * Confirm and cancel stay hidden until a listener is set and hide again when it is cleared, while
 * close is always shown. Clicks on confirm go to a ClickForwarder built with this dialog. The
 * chosen confirm listener is only stored in a field, which the static getConfirmListener exposes.
 */
package com.o.O.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.dialog.action.ClickForwarder;

public class ActionDialog extends Dialog {
    private final Button confirmButton;
    private final Button cancelButton;
    private final Button closeButton;
    /**
     * Never attached to confirmButton directly; a null value means confirm is hidden.
     */
    private View.OnClickListener confirmListener;

    public ActionDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        confirmButton = new Button(context);
        cancelButton = new Button(context);
        closeButton = new Button(context);
        // Wired once here, so later setConfirmListener calls only need to swap the field.
        confirmButton.setOnClickListener(new ClickForwarder(this));
        confirmButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        layout.addView(confirmButton);
        layout.addView(cancelButton);
        layout.addView(closeButton);
        setContentView(layout);
        // The back key and outside touches do not dismiss the dialog, which leaves closing to code
        // such as the button listeners.
        setCancelable(false);
    }

    /**
     * Static accessor that reads the current field value at call time, so listener changes are
     * seen immediately.
     */
    public static View.OnClickListener getConfirmListener(ActionDialog dialog) {
        return dialog.confirmListener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        confirmButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
        cancelButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public void setCloseListener(View.OnClickListener listener) {
        // Unlike the other setters, this one leaves visibility unchanged, so close stays visible
        // even with a null listener.
        closeButton.setOnClickListener(listener);
    }
}
