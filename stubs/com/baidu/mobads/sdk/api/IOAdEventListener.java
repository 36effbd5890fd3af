// Stand-in for the Baidu ad SDK's IOAdEventListener.
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
    void run(IOAdEvent event);
}
