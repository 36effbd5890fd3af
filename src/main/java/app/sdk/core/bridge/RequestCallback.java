/*
 * Wraps a session from the underlying SDK and forwards each call to it unchanged. setUserId,
 * sendEvent and fetchData call the matching interface methods, which pass the same arguments to
 * the delegate and return its result.
 */
package app.sdk.core.bridge;

import java.util.Map;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

public final class RequestCallback implements n0.pgla {

    public final n0.pgla delegate;

    public RequestCallback(m0 internalSession) {
        this.delegate = internalSession;
    }

    public void setUserId(String userId) {
        o00oOoOO(userId);
    }

    public void sendEvent(String eventId) {
        oooO0oo0(eventId);
    }

    public Map<String, String> fetchData(String taskId, byte[] response) {
        return o0oooO(taskId, response);
    }

    @Override
    public void o00oOoOO(String taskId) {
        delegate.o00oOoOO(taskId);
    }

    @Override
    public Map<String, String> o0oooO(String taskId, byte[] response) {
        return delegate.o0oooO(taskId, response);
    }

    @Override
    public void oooO0oo0(String eventId) {
        delegate.oooO0oo0(eventId);
    }
}
