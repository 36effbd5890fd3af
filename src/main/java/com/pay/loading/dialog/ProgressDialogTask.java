/*
 * Shows a progress dialog on the activity held by the AdManager singleton and stores it in the
 * PayManager's loadingDialog field, choosing the title and message by a country test.
 */
package com.pay.loading.dialog;

import android.app.ProgressDialog;

import com.jalnerex.device.DeviceInfo;
import com.pay.sdk.core.PayManager;
import com.Oo.oo.OOoO.NativeStringDecoder;

import analytics.reporting.AdManager;
import app.security.strings.codec.impl.StringDecoder;

public class ProgressDialogTask implements Runnable {
    public final PayManager host;

    public ProgressDialogTask(PayManager payManager) {
        this.host = payManager;
    }

    @Override
    public void run() {
        // With no current activity there is nothing to attach the dialog to, so the task returns
        // and loadingDialog keeps its earlier value.
        if (AdManager.sharedInstance().getActivity() == null) {
            return;
        }
        String title;
        String message;
        // Dialog texts depend on the device's country
        if (DeviceInfo.getCountry2().equals(StringDecoder.decode(new byte[]{}, 10))) {
            title = StringDecoder.decode(new byte[]{}, 183);
            message = NativeStringDecoder.decodeString(new byte[]{}, 136);
        } else {
            title = NativeStringDecoder.decodeString(new byte[]{}, 217);
            message = StringDecoder.decode(new byte[]{}, 66);
        }
        // Replaces any dialog reference already stored on host.
        host.loadingDialog = ProgressDialog.show(
                AdManager.sharedInstance().getActivity(), title, message);
    }
}
