/*
 * Runnable that maps its stored type through mapSpecialPayType and makes the result the handler's
 * default pay type, skipping the write when the two already match.
 */
package com.quararo.checkout.task;

import com.pay.sdk.core.PayManager;

public class PollTask implements Runnable {
    public final int mType;
    public final PayManager mHandler;

    public PollTask(PayManager handler, int type) {
        mHandler = handler;
        mType = type;
    }

    @Override
    public void run() {
        int payType = mHandler.mapSpecialPayType(mType);
        if (payType != mHandler.getDefaultPayType()) {
            mHandler.setDefaultPayType(payType);
        }
    }
}
