/*
 * Builds a new PayParams from either a ChannelInfo or a PayOrder. Each method copies only the
 * source name into the order number and sets the result status to 0. Apart from the source type,
 * the two methods are identical.
 */
package com.mapping.order.util;

import com.payment.params.model.PayParams;

import app.core.billing.model.PayOrder;
import framework.core.service.model.ChannelInfo;

public class OrderConverter {

    public static PayParams toConfig(ChannelInfo order) {
        PayParams params = new PayParams();
        params.setOrderNo(order.getName());
        // Every converted order starts with result status 0.
        params.setResultStatus(0);
        return params;
    }

    public static PayParams toPayParams(PayOrder order) {
        PayParams params = new PayParams();
        params.setOrderNo(order.getName());
        params.setResultStatus(0);
        return params;
    }
}
