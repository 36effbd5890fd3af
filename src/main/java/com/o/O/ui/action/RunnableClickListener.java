/*
 * Click listener that forwards every click to the held PayManager's runRefreshCallback, whichever
 * view was clicked.
 */
package com.o.O.ui.action;

import android.view.View;

import com.pay.sdk.core.PayManager;

public class RunnableClickListener implements View.OnClickListener {
    public final PayManager manager;

    public RunnableClickListener(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.runRefreshCallback();
    }
}
