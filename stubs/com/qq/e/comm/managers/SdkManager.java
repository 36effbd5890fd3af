// Stand-in for the GDT ad SDK's SdkManager: holds the app id given at init; there is no SDK plugin, so getPOFactory() gives null.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.pi.POFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SdkManager {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final SdkManager INSTANCE = new SdkManager();
    private volatile Context context;
    private volatile String appId;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    void init(Context context, String appId) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    public boolean isEnabled() {
        return isInitialized();
    }

    public String getAppId() {
        return appId;
    }

    public SdkManager getConfig() {
        return this;
    }

    public SdkManager getPluginManager() {
        return this;
    }

    public POFactory getPOFactory() {
        return null;
    }
}
