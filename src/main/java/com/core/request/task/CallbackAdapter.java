/*
 * Turns any handled request into a call of onResult(true) on the given ResultCallback, whatever
 * the request and channel hold; a null callback makes it do nothing.
 */
package com.core.request.task;

import com.orders.sync.OrderManager;

import app.net.callback.RequestHandler;
import framework.core.service.model.ChannelInfo;
import framework.core.service.model.RequestInfo;

public class CallbackAdapter implements RequestHandler {
    public final OrderManager.ResultCallback listener;

    public CallbackAdapter(OrderManager orderManager, OrderManager.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void handle(RequestInfo request, ChannelInfo channel) {
        if (listener != null) {
            listener.onResult(true);
        }
    }
}
