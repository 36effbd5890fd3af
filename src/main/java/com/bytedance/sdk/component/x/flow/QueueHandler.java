/*
 * Merges concurrent requests with the same request key into one shared list in the context's
 * queue. The first request added to a list proceeds to DispatchHandler. Each later one is only
 * appended, gets no new step, and waits until ResultHandler or ErrorHandler delivers to the whole
 * list.
 */
package com.bytedance.sdk.component.x.flow;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.image.core.Request2;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class QueueHandler extends Handler2 {

    @Override
    public void process(Request2 request) {
        String key = request.getRequestKey();
        Map<String, List<Request2>> queue = request.getContext().getRequestQueue();
        List<Request2> requests;

        // The map lock covers only looking up or creating the list; adding to it and publishing it
        // happen under the list's own lock, which ResultHandler and ErrorHandler also take.
        synchronized (queue) {
            requests = queue.get(key);
            if (requests == null) {
                requests = new LinkedList<>();
            }
        }
        synchronized (requests) {
            requests.add(request);
            queue.put(key, requests);
            // Only the first request for a key starts loading; later ones wait for its result
            if (requests.size() > 1) {
                return;
            }
            request.setStep(new DispatchHandler());
        }
    }


    @Override
    public String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 17);
    }
}
