/*
 * Handles the outcome of a payment order passed to OrderHandler.onOrder. It stores the params on
 * the held PayManager, reads and then clears that manager's pay-enabled flag to pick a state
 * string, logs, and reports the status to the manager. For status 0, 1 or 2 it then dispatches an
 * AppMessage of type 11 through AdError2.observer(), unless a success matches a value saved in
 * preferences.
 */
package com.elrarix.pay.handler;

import android.text.TextUtils;

import com.payment.params.model.PayParams;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.sdk.pay.manager.PayManager;
import com.pay.sdk.core.PayManager.OrderHandler;

import app.message.AppMessage;
import events.bus.core.AdError2;

import app.storage.LogUtils;
import app.storage.PrefsUtils;
import app.text.builder.helper.StringBuilderHelper;
import app.text.codec.strings.decoder.StringDecoder;

public class PayResultHandler implements OrderHandler {

    public final PayManager mHandler;

    public PayResultHandler(PayManager handler) {
        mHandler = handler;
    }

    @Override
    public void onOrder(PayParams params) {
        String orderId = params.getOrderNo();
        String payUrl = params.getPayInfo();
        // Null and empty pay info both fall back to the return URL, and the URL chosen is logged.
        if (TextUtils.isEmpty(payUrl)) {
            payUrl = params.getReturnUrl();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 227), StringBuilderHelper.appendDecodedString(new byte[]{}, 81, new StringBuilder(), payUrl));
        }
        // The notify URL is used as the order key for reporting, for the preference match and as a
        // message field.
        String mOrderId = params.getNotifyUrl();
        PayManager.setPayParams(mHandler, params);
        String payState;
        if (PayManager.isPayEnabled(mHandler)) {
            payState = NativeStringDecoder.decodeString(new byte[]{}, 37);
        } else {
            payState = StringDecoder.decode(new byte[]{}, 96);
        }
        // The flag is read above before it is cleared here, so payState reflects the value at
        // entry, and a later call sees false unless something sets it again.
        PayManager.setPayEnabled(mHandler, false);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 234), StringBuilderHelper.appendDecodedValue(new byte[]{}, 82, new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 99)).append(params).append(StringDecoder.decode(new byte[]{}, 187)).append(params.getResultStatus()), payState));
        AppMessage msg;
        // Status 0, 1 and 2 are reported as 1, 2 and 3, each with a final argument of 1.
        switch (params.getResultStatus()) {
            case 0:
                mHandler.reportPayResult(mOrderId, params.getPayType(), 1, 1);
                String localId = PrefsUtils.getString(StringDecoder.decode(new byte[]{}, 76), NativeStringDecoder.decodeString(new byte[]{}, 234), "");
                StringBuilder idBuilder = new StringBuilder();
                StringBuilderHelper.appendDecoded(new byte[]{}, 59, idBuilder, localId);
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 79), StringBuilderHelper.appendDecodedValue(new byte[]{}, 222, idBuilder, mOrderId));
                // If the stored preference string, "" when absent, already contains the notify
                // URL, TJChargeResult is called and the method returns without dispatching; the
                // report above has still been made.
                if (localId.contains(mOrderId)) {
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 14), NativeStringDecoder.decodeString(new byte[]{}, 8));
                    mHandler.TJChargeResult(mOrderId);
                    return;
                }
                msg = new AppMessage(11, NativeStringDecoder.decodeString(new byte[]{}, 29), orderId, payUrl, mOrderId, NativeStringDecoder.decodeString(new byte[]{}, 141), payState);
                break;
            case 1:
                mHandler.reportPayResult(mOrderId, params.getPayType(), 2, 1);
                msg = new AppMessage(11, NativeStringDecoder.decodeString(new byte[]{}, 45), orderId, payUrl, mOrderId, NativeStringDecoder.decodeString(new byte[]{}, 203), payState);
                break;
            case 2:
                mHandler.reportPayResult(mOrderId, params.getPayType(), 3, 1);
                msg = new AppMessage(11, StringDecoder.decode(new byte[]{}, 23), orderId, payUrl, mOrderId, StringDecoder.decode(new byte[]{}, 48), payState);
                break;
            // Any other status returns before any report or dispatch.
            default:
                return;
        }
        AdError2.observer().dispatch(msg);
    }
}
