/*
 * Starts payment of one order through a PayManager. It caches the order's pay type, then fails the
 * order with result status 1 when the quota tracker's checkQuota returns true for its id, or when
 * the id is not positive. Otherwise it looks up the channel for the pay type: an uninitialised
 * channel is initialised and the order failed, an initialised one receives the order, and a
 * missing channel or one with pay type 0 fails the order. Each failure goes back through
 * handleOrderResult.
 */
package com.core.request.task;

import com.soltefen.OO.pay.BasePay;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.pay.sdk.core.PayManager;
import com.syvolor.QuotaManager;
import com.payment.params.model.PayParams;

import analytics.reporting.AdManager;
import app.storage.LogUtils;
import framework.text.codec.string.decoder.StringDecoder;

public class PayOrderTask implements Runnable {
    public final PayManager owner;
    public final PayParams orderInfo;

    public PayOrderTask(PayManager owner, PayParams orderInfo) {
        this.owner = owner;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        int orderId = orderInfo.getResultCode();
        int payType = orderInfo.getPayType();
        // The pay type is cached before any check, so even an order failed below changes what
        // later reads of the cached type return.
        owner.setCachedPayType(payType);

        QuotaManager paymentTracker = owner.paymentTracker;
        // With no tracker the quota step is skipped and the id check below decides alone.
        if (paymentTracker != null && paymentTracker.checkQuota(orderId)) {
            LogUtils.log(PayManager.getLogTag(owner), StringDecoder.decodeString(new byte[]{}, 16) + orderId);
            orderInfo.setResultStatus(1);
            orderInfo.setMessage(NativeStringDecoder.decodeString(new byte[]{}, 100));
            owner.handleOrderResult(orderInfo);
            return;
        }

        // An id of 0 or -5 ends here, after the quota check has already run on it.
        if (orderId <= 0) {
            LogUtils.log(PayManager.getLogTag(owner), StringDecoder.decodeString(new byte[]{}, 182) + orderId);
            orderInfo.setResultStatus(1);
            orderInfo.setMessage(NativeStringDecoder.decodeString(new byte[]{}, 60));
            owner.handleOrderResult(orderInfo);
            return;
        }

        BasePay payer = owner.getPayChannelByType(payType);
        if (payer != null && payer.getPayType() != 0) {
            orderInfo.applyResult(payer);
            // An uninitialised channel is initialised and this order reported as failed, so only a
            // later order can pay through it.
            if (!payer.isInited()) {
                LogUtils.log(PayManager.getLogTag(owner), NativeStringDecoder.decodeString(new byte[]{}, 152));
                payer.init(AdManager.getInstance().getContext());
                orderInfo.setResultStatus(1);
                orderInfo.setMessage(NativeStringDecoder.decodeString(new byte[]{}, 117));
                owner.handleOrderResult(orderInfo);
                return;
            }
            String logTag = PayManager.getLogTag(owner);
            String prefix = StringDecoder.decodeString(new byte[]{}, 80);
            LogUtils.log(logTag, prefix + orderInfo.getOrderNo());
            LogUtils.log(PayManager.getLogTag(owner), StringDecoder.decodeString(new byte[]{}, 131) + payer.getPayType());
            payer.pay(AdManager.getInstance().getActivity(), orderInfo);
            return;
        }

        // The log suffix is the channel's pay type when a channel was found, and empty when none
        // was.
        LogUtils.log(PayManager.getLogTag(owner), StringDecoder.decodeString(new byte[]{}, 111) + (payer != null ? "" + payer.getPayType() : ""));
        orderInfo.setResultStatus(1);
        orderInfo.setMessage(NativeStringDecoder.decodeString(new byte[]{}, 49));
        owner.handleOrderResult(orderInfo);
    }
}
