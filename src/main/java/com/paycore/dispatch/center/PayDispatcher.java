/*
 * Process-wide singleton that forwards payment events to the PayManager singleton. A finished
 * channel initialization becomes notifyChannelReady, and a payment result becomes
 * handleOrderResult. Update notices are only written to the debug log. It holds no state of its
 * own, so its methods may be called in any order.
 */
package com.paycore.dispatch.center;

import com.pay.sdk.core.PayManager;
import com.payment.params.model.PayParams;
import com.soltefen.OO.pay.BasePay;

import lib.support.common.core.util.LogUtil;
import lib.support.update.model.UpdateInfo;
import lib.support.update.model.UpdateResult;

public class PayDispatcher {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final PayDispatcher INSTANCE = new PayDispatcher();

    public static PayDispatcher getInstance() {
        return INSTANCE;
    }

    public void onPayInitFinish(BasePay pay) {
        PayManager.getInstance().notifyChannelReady(pay);
    }

    public void onPayFinish(PayParams payResult) {
        PayManager.getInstance().handleOrderResult(payResult);
    }

    public void dispatchUpdate(UpdateInfo info, UpdateResult result) {
        LogUtil.d("PayDispatcher", "update " + info + " " + result);
    }
}
