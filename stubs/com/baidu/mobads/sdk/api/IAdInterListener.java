// Stand-in for the Baidu ad SDK's IAdInterListener: the SDK's remote part, which takes commands and event listeners.
package com.baidu.mobads.sdk.api;

public interface IAdInterListener {
    void addEventListener(IOAdEventListener listener);

    Object handleEvent(String event, String type, Object[] args);
}
