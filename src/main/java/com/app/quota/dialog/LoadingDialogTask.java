/*
 * Builds and shows a centered dialog displaying a message, using the context held by AdManager.
 * The window wraps its content, the inflated layout is set at four fifths of the screen width, and
 * the layout's close view cancels the dialog. Android needs this to run on a thread with a looper,
 * such as the main thread; the QuotaManager argument is not stored.
 */
package com.app.quota.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cxt.skwfml.R;
import com.syvolor.QuotaManager;

import analytics.reporting.AdManager;
import framework.core.app.support.util.DeviceInfo;

public class LoadingDialogTask implements Runnable {
    public final String message;

    public LoadingDialogTask(QuotaManager dialogController, String message) {
        this.message = message;
    }

    @Override
    public void run() {
        final Dialog dialog = new Dialog(AdManager.getInstance().getContext(), R.style.gto);
        dialog.setCancelable(true);
        // The back key cancels the dialog, but touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params;
            // Removing the window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(null);
            params = window.getAttributes();
            if (params != null) {
                // -2 is WRAP_CONTENT, so the window shrinks to fit its content in both directions.
                params.height = -2;
                params.width = -2;
                params.gravity = Gravity.CENTER;
            }
            window.setAttributes(params);
        }

        LinearLayout layout = (LinearLayout) LayoutInflater
                .from(AdManager.getInstance().getContext()).inflate(R.layout.fs9, null);
        TextView titleText = layout.findViewById(R.id.j1k);
        TextView closeButton = layout.findViewById(R.id.q1a);
        // For a screen 1080 pixels wide the content width is 4 * 1080 / 5 = 864; integer division
        // rounds any remainder down.
        int screenWidth = DeviceInfo.getScreenSize(AdManager.getInstance().getContext()).getWidth();

        // Dialog takes four fifths of the screen width
        dialog.setContentView(layout, new LinearLayout.LayoutParams((4 * screenWidth) / 5, -2));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() sends the dialog's cancel message before dismissing it, unlike a plain
                // dismiss.
                dialog.cancel();
            }
        });
        titleText.setText(message);
        dialog.show();
    }
}
