// Stand-in for the Baidu ad SDK's IOAdEvent: an event passed between the SDK and its remote part.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
    String getType();

    int getCode();

    String getMessage();

    Map<String, Object> getData();

    Object getTarget();

    void setTarget(Object target);
}
