package com.quararo.checkout.task;

import com.pay.order.core.PayController;

public class PollTask implements Runnable {
    public final int mType;
    public final PayController mHandler;

    public PollTask(PayController handler, int type) {
        mHandler = handler;
        mType = type;
    }

    @Override
    public void run() {
        int payType = mHandler.mapPayType(mType);
        if (payType != mHandler.getDefaultPayType()) {
            mHandler.setDefaultPayType(payType);
        }
    }
}
