// Stand-in for Volcengine's security-SDK token observer (com.volcengine.mobsecBiz), which no registry serves.
package com.volcengine.mobsecBiz.metasec.listener;

public interface PglITokenObserver {
    void onTokenLoaded(String token);
}
