// Stand-in for the Baidu ad SDK's internal event bridge: sends commands to the SDK's remote part and passes its events to a handler.
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IAdInterListener;

import java.util.HashMap;
import java.util.Map;

public class c implements a {
    private final IAdInterListener delegator;
    private final a handler;
    private final Map<String, Object> data = new HashMap<>();
    private Object target;

    private c(IAdInterListener delegator, a handler) {
        this.delegator = delegator;
        this.handler = handler;
    }

    public static c a(IAdInterListener listener, a handler) {
        c bridge = new c(listener, handler);
        listener.addEventListener(new d(bridge, handler));
        return bridge;
    }

    public Object a(String command, Object... args) {
        return delegator.handleEvent(command, null, args);
    }

    @Override
    public IAdInterListener getDelegator() {
        return delegator;
    }

    @Override
    public Object handleEvent(String event, String type, Object[] args) {
        return handler.handleEvent(event, type, args);
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public Object getTarget() {
        return target;
    }

    @Override
    public void setTarget(Object target) {
        this.target = target;
    }
}
