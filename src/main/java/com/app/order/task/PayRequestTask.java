/*
 * Runs a request dispatch for an OrderManager and routes each result it reports. The callback logs
 * a non-null request, then hands the result to the caller's listener when the cached pay type is
 * 10 or 11. Otherwise it picks a method name, consumes results whose id the owner has recorded
 * under that method, and passes all other results to the owner's own listener.
 */
package com.app.order.task;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.orders.sync.OrderManager;
import com.pay.sdk.core.PayManager;

import app.storage.LogUtils;
import app.net.callback.RequestHandler;
import framework.core.service.model.ChannelInfo;
import framework.core.service.model.RequestInfo;

public class PayRequestTask implements Runnable {
    public final OrderManager owner;
    public final RequestHandler listener;

    public PayRequestTask(OrderManager owner, RequestHandler listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        OrderManager.dispatchFor(owner, new RequestHandler() {
            @Override
            public void handle(RequestInfo request, ChannelInfo channel) {
                if (request != null) {
                    String logMessage = NativeStringDecoder.decodeString(new byte[]{}, 61) + request.toString();
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 159), logMessage);
                }
                // Pay type 10 or 11 short-circuits only when a listener was given; with a null
                // listener the flow falls through to the order check below.
                int payType = PayManager.getInstance().getCachedPayType();
                if (11 == payType || 10 == payType) {
                    if (listener != null) {
                        listener.handle(request, channel);
                        return;
                    }
                }
                // An empty or null method falls back to the channel name, so a request with method
                // "" on a channel named X is matched under X.
                String method = request.getMethod();
                if (TextUtils.isEmpty(method)) {
                    method = channel.getName();
                }
                // A matched result is logged and removed here and never reaches the owner's
                // listener.
                if (owner.containsOrderId(NativeStringDecoder.decodeString(new byte[]{}, 230), method)) {
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 35), NativeStringDecoder.decodeString(new byte[]{}, 93));
                    owner.removeOrderId(NativeStringDecoder.decodeString(new byte[]{}, 176), method);
                    return;
                }
                if (OrderManager.getListener(owner) != null) {
                    OrderManager.getListener(owner).handle(request, channel);
                }
            }
        });
    }
}
