// Stand-in for PlayListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves:
// what a ugeno video view tells its host about playback starting and stopping.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public interface PlayListener {
    void start();
    void stop();
    void onClose();
    void handleAction();
}
