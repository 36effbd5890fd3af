/*
 * Ends a load with a failure. It stores an ErrorResult on the request, then reports the code,
 * message and cause to the callback of every request waiting under the same request key, as
 * gathered by QueueHandler. If no waiting list exists, only this request's callback is told. The
 * list is then emptied and its key removed, so a later request for the key starts a fresh load.
 */
package com.bytedance.sdk.component.x.flow;

import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.image.core.ErrorResult;
import com.bytedance.sdk.component.image.core.Request2;

import java.util.List;
import java.util.Map;

import guard.strings.codec.runtime.decode.StringDecoder;

public class ErrorHandler extends Handler2 {
    private int code;
    private String message;
    private Throwable cause;

    public ErrorHandler(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    /**
     * A request without a callback is skipped.
     */
    private void notifyError(Request2 request) {
        Callback2 callback2 = request.getCallback();
        if (callback2 != null) {
            callback2.onError(code, message, cause);
        }
    }

    @Override
    public void process(Request2 request) {
        request.setResult(new ErrorResult(code, message, cause));

        String key = request.getRequestKey();
        Map<String, List<Request2>> queue = request.getContext().getRequestQueue();
        List<Request2> requests = queue.get(key);
        if (requests == null) {
            notifyError(request);
        } else {
            // Takes the same list lock QueueHandler holds while adding, so no request joins the
            // list while its members are being notified and cleared.
            synchronized (requests) {
                for (Request2 r : requests) {
                    notifyError(r);
                }
                requests.clear();
                queue.remove(key);
            }
        }
    }

    @Override
    public String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 151);
    }
}
