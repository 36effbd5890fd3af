/*
 * Fetches channel orders from an OrderManager and tells the listener the load succeeded. It then
 * logs each order's name, converts it to PayParams and hands it to the PayManager instance.
 */
package com.pay.order.loader;

import com.payment.params.model.PayParams;
import com.mapping.order.util.OrderConverter;
import com.orders.sync.OrderManager;
import com.pay.sdk.core.PayManager;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;

import app.storage.LogUtils;
import framework.core.service.model.ChannelInfo;
import app.security.strings.codec.impl.StringDecoder;

public class ListLoaderTask implements Runnable {
    public final OrderManager loader;
    public final OrderManager.LoadListener listener;

    public ListLoaderTask(OrderManager orderManager, OrderManager.LoadListener loadListener) {
        this.loader = orderManager;
        this.listener = loadListener;
    }

    @Override
    public void run() {
        List<ChannelInfo> fetchedOrders = loader.fetchOrders();
        // Null and empty lists are handled the same way, with one log line and an early return, so
        // the listener is not called in that case.
        if (fetchedOrders == null || fetchedOrders.size() == 0) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 207));
            return;
        }
        if (listener != null) {
            // The listener receives true before any order is handled, so it signals that orders
            // were fetched, not that handling finished.
            listener.onResult(true);
        }
        for (ChannelInfo order : fetchedOrders) {
            String orderInfo = NativeStringDecoder.decodeString(new byte[]{}, 132) + order.getName();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 111), orderInfo);
            PayParams config = OrderConverter.toConfig(order);
            PayManager.getInstance3().handleOrder(config);
        }
    }
}
