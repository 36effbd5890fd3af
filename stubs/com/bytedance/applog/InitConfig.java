// Stand-in for ByteDance AppLog's InitConfig (com.bytedance.applog), which no registry serves: holds the settings.
package com.bytedance.applog;

public final class InitConfig {
    private final String appId;
    private final String channel;
    private int uriConfig;
    private boolean logEnable;
    private boolean enablePlay;
    private ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public InitConfig setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
        return this;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public InitConfig setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
        return this;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }
}
