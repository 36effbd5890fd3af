/*
 * Callback contract through which an implementer receives a payment result as PayParams.
 */
package com.paycore.agent.record;

import com.payment.params.model.PayParams;

public interface PayAgentRecord {
    void onPayResult(PayParams payResult);
}
