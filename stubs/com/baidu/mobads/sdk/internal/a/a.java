// Stand-in for the Baidu ad SDK's internal event bridge: an event that a handler answers.
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;

public interface a extends IOAdEvent {
    IAdInterListener getDelegator();

    Object handleEvent(String event, String type, Object[] args);
}
