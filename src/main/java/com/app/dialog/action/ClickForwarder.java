/*
 * Forwards each click to the confirm listener of the given ActionDialog, passing the clicked view,
 * and does nothing while that dialog has no confirm listener set.
 */
package com.app.dialog.action;

import android.view.View;

import com.o.O.ui.dialog.ActionDialog;

public class ClickForwarder implements View.OnClickListener {
    public final ActionDialog target;

    public ClickForwarder(ActionDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (ActionDialog.getConfirmListener(target) != null) {
            ActionDialog.getConfirmListener(target).onClick(v);
        }
    }
}
