// Stand-in for the GDT ad SDK's LiteAbstractAD: what its ads share (extra info, eCPM 0, win/loss notices).
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public String getApkInfoUrl() {
        return null;
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
